/*
 * Navigation extensions for the settings destination and the start-up wizard route. The navigate
 * helpers push the route with NavOptions supplied by the caller, and the graph-builder helpers
 * register its composable content. SettingsWrapperUi reads the application mode from a
 * Hilt-provided SettingsViewModel and passes it to SettingsScreen.
 */
@file:JvmName("SettingsRouteKt")

package it.solvatia.talritec.features.settings.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.features.settings.SettingsScreen
import it.solvatia.talritec.features.settings.SettingsViewModel
import it.solvatia.talritec.features.startup.wizard.navigation.StartUpWizardRoute
import it.solvatia.talritec.features.startup.wizard.navigation.StartUpWizardWrapperUi

internal fun NavController.navigateToSettings(navOptions: NavOptions) =
    navigate(
        route = SettingsRoute,
        navOptions = navOptions
    )

internal fun NavGraphBuilder.settingsScreen() =
    composable<SettingsRoute> {
        SettingsWrapperUi()
    }

/**
 * Content of the settings destination: shows the settings screen for the current application mode.
 */
@Composable
internal fun SettingsWrapperUi() {
    val viewModel: SettingsViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each new mode recomposes
    // SettingsScreen through the delegated state.
    val appMode by viewModel.appMode.collectAsStateWithLifecycle()
    SettingsScreen(appMode, Modifier.fillMaxSize())
}

/**
 * Despite its name this targets StartUpWizardRoute, the same route that startUpWizard below
 * registers.
 */
internal fun NavController.navigateToQuickSettings(navOptions: NavOptions) =
    navigate(
        route = StartUpWizardRoute,
        navOptions = navOptions
    )

internal fun NavGraphBuilder.startUpWizard(onDismiss: () -> Unit) = composable<StartUpWizardRoute> {
    StartUpWizardWrapperUi(onDismiss)
}
