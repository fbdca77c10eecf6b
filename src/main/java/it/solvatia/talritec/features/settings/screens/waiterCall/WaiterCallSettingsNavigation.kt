/*
 * Registers the waiter call settings screen as a navigation destination and lets a NavController
 * open it with caller-supplied options.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToWaiterCallSettings(navOptions: NavOptions) {
    navigate(WaiterCallSettingsRoute, navOptions)
}

fun NavGraphBuilder.settingsWaiterCall() {
    // The destination is keyed by the route type, so the navigate call above only works once this
    // builder has been added to the graph.
    composable<WaiterCallSettingsRoute>() {
        WaiterCallSettingsScreen()
    }
}
