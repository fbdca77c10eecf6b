/*
 * Defines the intents the operability settings screen sends to its view model's onAction: one
 * functionality mode change and four boolean toggles.
 */
package it.solvatia.talritec.features.settings.screens.operability

import it.solvatia.talritec.core.models.usecase.FunctionalityMode

sealed interface OperabilitySettingsAction {
    data class ChangeMode(val mode: FunctionalityMode) : OperabilitySettingsAction
    /**
     * Each toggle carries a Boolean, and as data classes, equal values compare equal.
     */
    data class ToggleDisableSequences(val enabled: Boolean) : OperabilitySettingsAction
    data class ToggleCompactSequences(val enabled: Boolean) : OperabilitySettingsAction
    data class ToggleLockOrderModifications(val enabled: Boolean) : OperabilitySettingsAction
    data class ToggleAutoCompleteWithoutConfirm(val enabled: Boolean) : OperabilitySettingsAction
}
