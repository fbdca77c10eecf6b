/*
 * Groups the checklist's event handlers; only onPrintSelected takes data, the chosen line ids.
 */
package it.solvatia.talritec.features.orders.checklist

data class ChecklistCallbacks(
    val onToggleSequences: () -> Unit,
    val onToggleNotifications: () -> Unit,
    val onPrintCurrentSequence: () -> Unit,
    val onDismiss: () -> Unit,
    val onPrintSelected: (List<Int>) -> Unit,
)
