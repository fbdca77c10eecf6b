/*
 * Holds the navigation controller for the settings section and gives a single entry point for
 * switching between its sections. The composable getters read the back stack as state, so callers
 * recompose when it changes, and currentSettingsDestination is derived from currentDestination.
 * rememberSettingsState keeps one SettingsState per controller and scope across recompositions,
 * and SettingsNavHost must be given that same controller.
 */
package it.solvatia.talritec.features.settings.navigation

import android.os.Trace
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import it.solvatia.talritec.features.settings.navigation.SettingsLevelDestination.*
import it.solvatia.talritec.features.settings.screens.general.navigateToGeneralSettings
import it.solvatia.talritec.features.settings.screens.logs.navigateToLogsSettings
import it.solvatia.talritec.features.settings.screens.mcq.navigateToMcqSettings
import it.solvatia.talritec.features.settings.screens.network.navigateToNetworkSettings
import it.solvatia.talritec.features.settings.screens.notification.navigateToNotificationsSettings
import it.solvatia.talritec.features.settings.screens.operability.navigateToOperabilitySettings
import it.solvatia.talritec.features.settings.screens.printer.navigateToPrinterSettings
import it.solvatia.talritec.features.settings.screens.status.navigateToStatusSettings
import it.solvatia.talritec.features.settings.screens.ui.navigateToUiSettings
import it.solvatia.talritec.features.settings.screens.waiterCall.navigateToWaiterCallSettings
import kotlinx.coroutines.CoroutineScope

@Stable
class SettingsState(
    val navController: NavHostController,
) {
    // The last known non-null destination
    private val previousDestination = mutableStateOf<NavDestination?>(null)

    /**
     * Each emitted entry's destination is stored before it is returned, so a later null read, such
     * as the initial value of a fresh collection, yields that stored destination.
     */
    val currentDestination: NavDestination?
        @Composable get() = navController.currentBackStackEntryFlow
            .collectAsState(initial = null).value?.destination
            // Fall back to the last known destination while there is no current entry
            .also { if (it != null) previousDestination.value = it }
            ?: previousDestination.value

    /**
     * Picks the first enum entry whose route matches the current destination, or null when there
     * is no destination yet or no entry matches it.
     */
    val currentSettingsDestination: SettingsLevelDestination?
        @Composable get() =
            SettingsLevelDestination.entries.firstOrNull { level ->
                // hasRoute() will match [SettingsLevel] to the destination's route
                currentDestination?.hasRoute(level.route) == true
            }

    fun navigateToSettings(destination: SettingsLevelDestination) {
        // The finally block ends the trace section even if navigation throws, which keeps begin
        // and end calls balanced.
        Trace.beginSection("Settings Navigation: ${destination.name}")
        try {
            // Example: with general as the start and network on top, choosing STATUS pops network
            // while saving its state and then pushes status. Choosing NETWORK later restores the
            // saved network state, and choosing GENERAL leaves a single general entry because of
            // single-top.
            val navOptions = navOptions {
                // Pop up to the start destination of the graph to
                // avoid building up a large stack of destinations
                // on the back stack as users select items
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                // Avoid multiple copies of the same destination when
                // reselecting the same item
                launchSingleTop = true
                // Restore state when reselecting a previously selected item
                restoreState = true
            }

            // The when covers every enum entry, so any new SettingsLevelDestination value needs a
            // new branch here.
            when (destination) {
                GENERAL -> navController.navigateToGeneralSettings(navOptions)
                NETWORK -> navController.navigateToNetworkSettings(navOptions)
                UI -> navController.navigateToUiSettings(navOptions)
                STATUS -> navController.navigateToStatusSettings(navOptions)
                WAITER_CALL -> navController.navigateToWaiterCallSettings(navOptions)
                OPERABILITY -> navController.navigateToOperabilitySettings(navOptions)
                NOTIFICATION -> navController.navigateToNotificationsSettings(navOptions)
                PRINTER -> navController.navigateToPrinterSettings(navOptions)
                LOGS -> navController.navigateToLogsSettings(navOptions)
                MCQ -> navController.navigateToMcqSettings(navOptions)
            }
        } finally {
            Trace.endSection()
        }
    }
}

/**
 * A new SettingsState is created only when the controller or scope instance changes; otherwise the
 * remembered one, with its previousDestination, survives recomposition.
 */
@Composable
fun rememberSettingsState(
    scope: CoroutineScope = rememberCoroutineScope(),
    controller: NavHostController = rememberNavController(),
): SettingsState = remember(controller, scope) {
    SettingsState(controller)
}
