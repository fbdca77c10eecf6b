/*
 * Adds the logs settings page to Compose Navigation and provides a NavController shortcut to open
 * it. For each entry, appMode picks one of three results: a blank full-size Box, a redirect guard,
 * or the real screen. The real screen reads state from a Hilt view model and sends its actions
 * back to that view model.
 */
@file:JvmName("LogsSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.logs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.features.settings.navigation.SettingsLevelDestination
import it.solvatia.talritec.features.settings.navigation.canAccessSettingsDestination

/** Registra la schermata logs rispettando la guardia di accesso. */
fun NavGraphBuilder.settingsLogsScreen(appMode: ApplicationMode?, onNavigateToSafeRoute: () -> Unit) {
    composable<LogsSettingsRoute> {
        when {
            // A null appMode is never passed to the access check, so the blank placeholder is
            // drawn instead.
            appMode == null -> Box(Modifier.fillMaxSize())
            !canAccessSettingsDestination(SettingsLevelDestination.LOGS, appMode) -> {
                LogsRouteGuard(onNavigateToSafeRoute)
            }
            else -> {
                val model: LogsSettingsViewModel = hiltViewModel()
                // Collection pauses while the lifecycle is below STARTED, and each new state
                // recomposes the screen.
                val uiState by model.uiState.collectAsStateWithLifecycle()
                LogsSettingsScreen(uiState = uiState, onAction = model::onAction)
            }
        }
    }
}

// Evita side effect durante la composizione e consente una sola navigazione verso la route sicura.
@Composable
private fun LogsRouteGuard(onNavigateToSafeRoute: () -> Unit) {
    val currentNavigateToSafeRoute by rememberUpdatedState(onNavigateToSafeRoute)
    // Keyed on Unit, this runs once per entry into composition, and rememberUpdatedState makes it
    // call the latest callback.
    LaunchedEffect(Unit) { currentNavigateToSafeRoute() }
}

/** Naviga alla pagina logs. */
fun NavController.navigateToLogsSettings(navOptions: NavOptions) {
    navigate(LogsSettingsRoute, navOptions)
}
