package it.solvatia.talritec.features.settings.screens.mcq

import androidx.compose.runtime.Composable

/**
 * Lambda-to-Composable singletons for MCQ settings UI preview.
 */
object ComposableSingletonsMcqSettingsScreenPreview {
    /**
     * Cached preview lambda instance.
     */
    internal val screenPreview: @Composable () -> Unit = {
        McqSettingsScreen(
            uiState = McqSettingsUiState(true, "192.168.1.50:8080"),
            onAction = {}
        )
    }
}
