/*
 * Lists the actions the general settings screen can raise: toggling mode, choosing a language, and
 * driving the password dialog.
 */
package it.solvatia.talritec.features.settings.screens.general

import it.solvatia.talritec.core.common.os.Language

sealed interface GeneralSettingsAction {
	data object ToggleMode : GeneralSettingsAction
	data class ToggleLanguage(val language: Language) : GeneralSettingsAction

	data class PasswordInputChanged(val value: String) : GeneralSettingsAction
	data object ConfirmPassword : GeneralSettingsAction
	/**
	 * Carries the wanted visibility, so one action both opens and closes the dialog.
	 */
	data class ShowPasswordDialog(val show: Boolean) : GeneralSettingsAction
}
