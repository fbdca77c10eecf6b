/*
 * Connects the notification settings screen to navigation: navigating pushes the route, the graph
 * entry renders the screen, and the screen gets the Hilt view model, collects its UI state and
 * sends user actions back to it.
 */
@file:JvmName("NotificationsSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

/**
 * Naviga alla schermata delle impostazioni delle notifiche.
 */
fun NavController.navigateToNotificationsSettings(
    navOptions: NavOptions,
) {
    navigate(NotificationsSettingsRoute, navOptions)
}

fun NavGraphBuilder.settingsNotifications() {
    composable<NotificationsSettingsRoute> {
        NotificationSettingsScreen()
    }
}

@Composable
fun NotificationSettingsScreen() {
    val hiltViewModel: NotificationSettingsViewModel = hiltViewModel()
    // Collection stops below the STARTED state, so the view model's WhileSubscribed(5000) flow can
    // stop its upstream five seconds later.
    val observeAsState by hiltViewModel.uiState.collectAsStateWithLifecycle()
    // Remembering the lambda keyed on the view model passes the same instance on every
    // recomposition.
    NotificationSettingSoundScreen(
        uiState = observeAsState,
        onAction = remember(hiltViewModel) {
            { action: NotificationSettingsAction ->
                hiltViewModel.onAction(action)
            }
        },
    )
}
