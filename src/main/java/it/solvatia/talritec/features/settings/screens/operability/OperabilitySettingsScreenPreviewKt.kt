/*
 * Renders the screen content in themed previews with fixed sample inputs and a no-op action
 * handler, so no view model is needed.
 */
package it.solvatia.talritec.features.settings.screens.operability

import androidx.compose.runtime.Composable

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.models.usecase.FunctionalityMode

@ThemePreviews
@Composable
private fun OperabilitySettingScreenPreview() {
    KmTheme {
        // Only the keep-settings lock is true here, so the preview shows that locked case.
        OperabilitySettingsScreenContent(
            isReadOnly = false,
            isMcqLocked = false,
            isKeepSettingsLocked = true,
            currentMode = FunctionalityMode.NORMAL,
            state = OperabilitySettingsState(),
            onAction = {}
        )
    }
}
