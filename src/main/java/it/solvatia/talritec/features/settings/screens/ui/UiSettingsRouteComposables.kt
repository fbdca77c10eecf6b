/*
 * Supplies the navigation-route content for the UI settings screen: it obtains a Hilt-provided
 * UiSettingsViewModel, observes its uiState with lifecycle awareness, and renders UiSettingsScreen
 * with that state and the view model's action handler.
 */
package it.solvatia.talritec.features.settings.screens.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

@Suppress("FunctionNaming")
internal object UiSettingsRouteComposables {
    /**
     * State collection pauses while the lifecycle is below started.
     */
    internal val routeContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            val viewModel = hiltViewModel<UiSettingsViewModel>()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            UiSettingsScreen(
                uiState = state,
                onAction = viewModel::onAction,
            )
        }
}
