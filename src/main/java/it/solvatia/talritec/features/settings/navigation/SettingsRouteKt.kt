@file:JvmName("SettingsRouteKt")

package it.solvatia.talritec.features.settings.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.features.startup.wizard.navigation.StartUpWizardRoute
import it.solvatia.talritec.features.startup.wizard.navigation.StartUpWizardWrapperUi

/**
 * Callers supply the NavOptions, so back-stack behaviour is decided at each call site.
 */
internal fun NavController.navigateToSettings(navOptions: NavOptions) =
    navigate(
        route = SettingsRoute,
        navOptions = navOptions
    )

/**
 * Registers the settings wrapper as one destination of an outer graph; the inner settings pages
 * live in SettingsNavHost.
 */
internal fun NavGraphBuilder.settingsScreen() =
    composable<SettingsRoute> {
        SettingsWrapperUi()
    }

/**
 * Quick settings reuses the start-up wizard route, so both entry points show the same screen.
 */
internal fun NavController.navigateToQuickSettings(navOptions: NavOptions) =
    navigate(
        route = StartUpWizardRoute,
        navOptions = navOptions
    )

internal fun NavGraphBuilder.startUpWizard(onDismiss: () -> Unit) = composable<StartUpWizardRoute> {
    StartUpWizardWrapperUi(onDismiss = onDismiss)
}
