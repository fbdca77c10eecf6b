@file:JvmName("NotificationsSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.notification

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

/**
 * Registers the destination keyed by the serializable NotificationsSettingsRoute type, the same
 * object passed to navigate above.
 */
fun NavGraphBuilder.settingsNotifications() {
    composable<NotificationsSettingsRoute> {
        NotificationSettingsScreen()
    }
}
