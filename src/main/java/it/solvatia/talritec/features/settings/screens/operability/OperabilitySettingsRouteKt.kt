package it.solvatia.talritec.features.settings.screens.operability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToOperabilitySettings(navOptions: NavOptions) =
    navigate(OperabilitySettingsRoute, navOptions)

fun NavGraphBuilder.settingsOperability() {
    // The screen takes no arguments here, so it must obtain its own state rather than from the
    // back stack entry.
    composable<OperabilitySettingsRoute> {
        OperabilitySettingsScreen()
    }
}

/**
 * Navigation destination content. The ViewModel is obtained with
 * hiltViewModel(), and remember(viewModel) keeps the same onAction reference until the ViewModel
 * changes, so the screen is not handed a new lambda each recomposition.
 */
@Composable
fun OperabilitySettingsScreen() {
    val viewModel: OperabilitySettingsViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    OperabilitySettingScreen(state = state.value, onAction = remember(viewModel) { viewModel::onAction })
}
