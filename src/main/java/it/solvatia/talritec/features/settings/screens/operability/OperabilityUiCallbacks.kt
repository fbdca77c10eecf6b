/*
 * Bundles the action dispatcher with three argument-less callbacks for read-only and lock
 * messages.
 */
package it.solvatia.talritec.features.settings.screens.operability

data class OperabilityUiCallbacks(
    val onAction: (OperabilitySettingsAction) -> Unit,
    val showReadOnlyWarning: () -> Unit,
    val showKeepLockedMessage: () -> Unit,
    val showMcqLockedMessage: () -> Unit
)
