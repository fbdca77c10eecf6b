/*
 * Renders McqSettingsScreen with a default McqSettingsUiState and a no-op action handler, wrapped
 * in KmTheme, for each ThemePreviews configuration.
 */
package it.solvatia.talritec.features.settings.screens.mcq

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme

@ThemePreviews
@Composable
private fun McqSettingsScreenPreview() {
    KmTheme {
        McqSettingsScreen(
            uiState = McqSettingsUiState(),
            onAction = {}
        )
    }
}
