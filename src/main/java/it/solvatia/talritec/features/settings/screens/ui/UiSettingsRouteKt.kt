/*
 * Connects UiSettingsRoute to Compose navigation: one extension navigates to it, and the other
 * registers it in a navigation graph.
 */
@file:JvmName("UiSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

fun NavController.navigateToUiSettings(navOptions: NavOptions) =
    navigate(UiSettingsRoute, navOptions)

@Suppress("unused")
fun NavGraphBuilder.settingsUi() {
    // The screen body comes from routeContent rather than an inline lambda.
    composable<UiSettingsRoute>(content = UiSettingsRouteComposables.routeContent)
}
