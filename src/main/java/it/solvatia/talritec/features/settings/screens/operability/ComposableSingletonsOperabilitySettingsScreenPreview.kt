/*
 * Supplies preview content that renders the operability settings screen with sample state and an
 * action handler that ignores every action.
 */
package it.solvatia.talritec.features.settings.screens.operability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * remember keeps the same empty handler across recompositions, and every state field not set here
 * keeps its default.
 */
internal val `lambda$1495245906`: @Composable () -> Unit =
        {
            OperabilitySettingScreen(
                state = OperabilitySettingUiState(
                    lockOrderModifications = true,
                    maxInactivityMinutes = "30",
                    autoDeleteObsolete = true
                ),
                onAction = remember { { _: OperabilitySettingsAction -> } }
            )
        }
