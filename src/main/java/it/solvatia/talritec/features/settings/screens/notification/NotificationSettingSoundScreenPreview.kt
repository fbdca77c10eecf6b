/*
 * Renders the notification sound screen inside the app theme with default UI state and a no-op
 * action handler, once for each ThemePreviews configuration.
 */
package it.solvatia.talritec.features.settings.screens.notification

import androidx.compose.runtime.Composable

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme

@ThemePreviews
@Composable
private fun NotificationSettingSoundScreenPreview() {
    KmTheme {
        NotificationSettingSoundScreen(
            uiState = NotificationSettingUiState(),
            onAction = { },
        )
    }
}
