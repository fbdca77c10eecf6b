/*
 * Defines the immutable UI state for the operability settings screen, and every field has a
 * default, so an instance needs only the values that differ.
 */
package it.solvatia.talritec.features.settings.screens.operability

import it.solvatia.talritec.core.models.usecase.FunctionalityMode

/**
 * maxInactivityMinutes is held as a String that defaults to empty, while mode defaults to
 * DIVIDED_ORDER and every flag defaults to false.
 */
data class OperabilitySettingUiState(
    val disableSequences: Boolean = false,
    val mode: FunctionalityMode = FunctionalityMode.DIVIDED_ORDER,
    val lockOrderModifications: Boolean = false,
    val blockMessages: Boolean = false,
    val autoCompleteWithoutConfirm: Boolean = false,
    val skipRemoteCompleted: Boolean = false,
    val maxInactivityMinutes: String = "",
    val autoDeleteObsolete: Boolean = false,
    val hasCompactSequence: Boolean = false,
    val isSharedModeReadOnly: Boolean = false,
    val keepOrdersWithCompletedLines: Boolean = false,
    val isAutoCompleteLocked: Boolean = false,
    val isMcqEnabled: Boolean = false,
    val isAutoCompleteLockedByKeepOrders: Boolean = false,
    val isAutoCompleteLockedByMcq: Boolean = false,
)
