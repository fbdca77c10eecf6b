/*
 * Registers two type-safe Compose navigation destinations, the status settings screen and its
 * color editor, and adds NavController helpers to reach them. Each destination collects its view
 * model's UI state in a lifecycle-aware way and forwards user actions to onAction. Moving between
 * the screens is left to the callbacks the caller passes in.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToStatusSettings(navOptions: NavOptions) =
    navigate(route = StatusSettingsRoute, navOptions)

fun NavController.navigateToStatusColorEditor(navOptions: NavOptions? = null) =
    navigate(route = StatusColorEditorRoute, navOptions)

fun NavGraphBuilder.settingsStatus(
    onOpenColorEditor: () -> Unit
) = composable<StatusSettingsRoute> {
    val viewModel: StatusSettingsViewModel = hiltViewModel()
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()

    StatusSettingsScreen(
        uiState = uiState,
        onAction = viewModel::onAction,
        onOpenColorEditor = onOpenColorEditor
    )
}

fun NavGraphBuilder.settingsStatusColorEditor(
    onBackClick: () -> Unit
) = composable<StatusColorEditorRoute> {
    // hiltViewModel() is scoped to this destination's back stack entry, so this is a separate
    // instance from the settings screen's.
    val viewModel: StatusSettingsViewModel = hiltViewModel()
    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()

    StatusColorEditorScreen(
        uiState = uiState,
        onAction = viewModel::onAction,
        onNavigateBack = onBackClick
    )
}
