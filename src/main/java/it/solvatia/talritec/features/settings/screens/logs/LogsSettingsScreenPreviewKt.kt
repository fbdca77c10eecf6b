/*
 * Shows the logs settings screen inside KmTheme for the ThemePreviews annotation. The sample state
 * has NORMAL rigor and a "production" environment, its other fields keep their defaults, and every
 * action is ignored.
 */
@file:JvmName("LogsSettingsScreenPreviewKt")

package it.solvatia.talritec.features.settings.screens.logs

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.models.telemetry.TelemetryRigor

@Composable
@ThemePreviews
private fun LogsSettingsScreenPreview() {
    KmTheme {
        Surface {
            LogsSettingsScreen(
                uiState = LogsSettingsUiState(
                    rigor = TelemetryRigor.NORMAL,
                    environmentName = "production",
                ),
                onAction = {},
            )
        }
    }
}
