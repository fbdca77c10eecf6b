package it.solvatia.talritec.features.settings.screens.mcq

/**
 * User actions available on the MCQ settings screen.
 */
sealed interface McqSettingsAction {
    /**
     * Enables or disables MCQ order handling.
     */
    data class ToggleEnabled(val enabled: Boolean) : McqSettingsAction

    /**
     * Updates the MCQ server address draft.
     */
    data class ChangeServerAddressEditing(val value: String) : McqSettingsAction

    /**
     * Persists the edited MCQ server address.
     */
    data object CommitServerAddress : McqSettingsAction

    /**
     * Cancels editing and restores the saved address.
     */
    data object CancelServerAddressEditing : McqSettingsAction
}
