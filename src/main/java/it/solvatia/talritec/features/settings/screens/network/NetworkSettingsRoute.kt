package it.solvatia.talritec.features.settings.screens.network

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import kotlinx.serialization.Serializable

/**
 * Serializable object used as a type-safe navigation destination carrying no arguments.
 */
@Serializable
data object NetworkSettingsRoute

fun NavController.navigateToNetworkSettings(navOptions: NavOptions) =
    navigate(route = NetworkSettingsRoute, navOptions)

fun NavGraphBuilder.settingsNetwork(){
    // All transitions are null, so this screen gets no enter, exit or pop animation.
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
