/*
 * Registers the waiter-call settings destination and picks what it shows: an empty full-size box
 * while the application mode is unknown, a guard that navigates away when the mode may not access
 * it, and otherwise the screen. The screen obtains its view model from Hilt, collects its state
 * with lifecycle awareness, and forwards every action to the view model.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.features.settings.navigation.SettingsLevelDestination
import it.solvatia.talritec.features.settings.navigation.canAccessSettingsDestination
import kotlinx.serialization.Serializable

@Serializable
data object WaiterCallSettingsRoute

fun NavGraphBuilder.settingsWaiterCall(
    appMode: ApplicationMode?,
    onNavigateToSafeRoute: () -> Unit,
) {
    composable<WaiterCallSettingsRoute> { _ ->
        if (appMode == null) {
            Box(Modifier.fillMaxSize())
            return@composable
        }
        val screenAllowed = canAccessSettingsDestination(
            destination = SettingsLevelDestination.WAITER_CALL,
            mode = appMode,
        )
        if (!screenAllowed) {
            WaiterCallRouteGuard(onNavigateToSafeRoute = onNavigateToSafeRoute)
            return@composable
        }

        WaiterCallSettingsScreen()
    }
}

@Composable
fun WaiterCallSettingsScreen() {
    val viewModel: WaiterCallSettingsViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Remembered per view model, so the lambda keeps its identity across recompositions.
    val onAction = remember(viewModel) {
        { action: WaiterCallSettingsAction -> viewModel.onAction(action) }
    }

    WaiterCallSettingScreen(
        uiState = uiState,
        onAction = onAction,
    )
}

// Leaves the destination once, as soon as it is shown for a mode that may not access it.
@Composable
private fun WaiterCallRouteGuard(onNavigateToSafeRoute: () -> Unit) {
    // Reads the latest callback, so a new lambda passed on recomposition is used without
    // restarting the effect.
    val navigateToSafeRoute by rememberUpdatedState(onNavigateToSafeRoute)
    LaunchedEffect(Unit) {
        navigateToSafeRoute()
    }
}
