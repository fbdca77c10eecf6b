/*
 * Shows UiSettingsScreen in design-time previews under ThemePreviews, wrapped in KmTheme, with
 * fixed state and a handler that does nothing.
 */
@file:JvmName("UiSettingsScreenPreviewKt")

package it.solvatia.talritec.features.settings.screens.ui

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme

@ThemePreviews
@Composable
private fun UiSettingsScreenPreview() = KmTheme {
    // Content state with AUTO mode and DEFAULT colour; intents are dropped, so the preview cannot
    // change state.
    UiSettingsScreen(
        state = UiSettingsState.Content(
            themeMode = ThemeMode.AUTO,
            themeColor = ThemeColor.DEFAULT,
        ),
        onIntent = {},
    )
}
