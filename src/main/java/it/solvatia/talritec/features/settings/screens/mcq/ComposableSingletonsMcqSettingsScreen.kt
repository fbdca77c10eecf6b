package it.solvatia.talritec.features.settings.screens.mcq

import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.features.settings.R

/**
 * Lambda-to-Composable singletons for MCQ settings UI model.
 */
object ComposableSingletonsMcqSettingsScreen {
    /**
     * Cached lambda instance.
     */
    internal val lambda: @Composable () -> Unit = {
        SettingsTopBar(R.string.feature_settings_title_mcq)
    }
}
