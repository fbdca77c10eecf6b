/*
 * Registers the network settings destination in the navigation graph and hosts its screen. The
 * route object identifies the destination, the NavController extension opens it, and the graph
 * builder maps it to NetworkSettingsScreen. That composable gets its view model from Hilt and
 * collects the ui state with lifecycle awareness. It sends user actions back to onAction and shows
 * each one-shot event in a snackbar.
 */
package it.solvatia.talritec.features.settings.screens.network

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.core.designsystem.settings.asString
import kotlinx.serialization.Serializable

@Serializable
data object NetworkSettingsRoute

fun NavController.navigateToNetworkSettings(navOptions: NavOptions) =
    navigate(route = NetworkSettingsRoute, navOptions)

fun NavGraphBuilder.settingsNetwork(){
    // Null transitions leave animation to the enclosing NavHost's defaults.
    composable<NetworkSettingsRoute>(
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ){
        NetworkSettingsScreen()
    }
}

@Composable
fun NetworkSettingsScreen() {
    val viewModel: NetworkSettingsViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Connection results arrive as one-shot UiText events and are shown in the snackbar.
    LaunchedEffect(viewModel) {
        // showSnackbar suspends until the snackbar is dismissed, so later messages wait their
        // turn.
        viewModel.uiEvent.collect { message -> snackbarHostState.showSnackbar(message.asString(context)) }
    }
    NetworkSettingScreen(
        uiState = uiState,
        onAction = viewModel::onAction,
        snackbarHostState = snackbarHostState,
    )
}
