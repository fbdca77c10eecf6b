/*
 * Keeps one shared composable that draws the settings top bar with the operability title string
 * resource.
 */
package it.solvatia.talritec.features.settings.screens.operability

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.features.settings.R

internal val `lambda$615925183`: @Composable () -> Unit =
        {
            SettingsTopBar(title = R.string.feature_settings_title_operability)
        }
