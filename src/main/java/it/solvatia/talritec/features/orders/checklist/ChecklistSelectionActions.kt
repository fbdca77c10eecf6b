/*
 * Bundles the two bulk-selection callbacks so they can be passed as one value.
 */
package it.solvatia.talritec.features.orders.checklist

internal data class ChecklistSelectionActions(
    val onSelectPrintable: () -> Unit,
    val onSelectNone: () -> Unit
)
