package it.solvatia.talritec.features.settings.screens.operability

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
