/*
 * Renders a design-time preview of the general settings content inside the app theme, using fixed
 * sample state and a callback that ignores every action.
 */
@file:JvmName("GeneralSettingsScreenPreviewKt")

package it.solvatia.talritec.features.settings.screens.general

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.common.os.Language
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme

@ThemePreviews
@Composable
private fun GeneralSettingScreenPreview() {
	KmTheme {
		MonitorScreenContainer {
			// Takes plain values, so the preview needs no view model.
			GeneralSettingsScreenContent(
				isSimpleMode = false,
				isSimpleModePasswordDialogVisible = false,
				isSimpleModePasswordInputValid = false,
				simpleModePassword = "",
				language = Language.ENGLISH,
				onGeneralSettingsAction = {}
			)
		}
	}
}
