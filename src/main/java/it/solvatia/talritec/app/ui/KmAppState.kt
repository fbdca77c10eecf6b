/*
 * Holds app-wide UI state for a Compose app. rememberKmAppState builds one KmAppState for a given
 * navigation controller, coroutine scope and set of stores. KmAppState passes through the
 * connection, sync and websocket state flows from those stores, and derives an offline flag from
 * the connection state. It reads the current destination from the navigation back stack and maps
 * it to a top-level destination. Top-level switches go through navigateToTopLevelDestination,
 * which pops back to the graph's start destination and saves and restores each tab's state.
 */
package it.solvatia.talritec.app.ui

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
import it.solvatia.talritec.app.navigation.TopLevelDestination
import it.solvatia.talritec.core.common.ConnectionState
import it.solvatia.talritec.features.messages.navigation.navigateToMessages
import it.solvatia.talritec.features.orders.navigation.navigateToOrders
import it.solvatia.talritec.features.settings.navigation.navigateToSettings
import it.solvatia.talritec.features.totals.navigation.navigateToTotals
import it.solvatia.talritec.feauters.home.navigation.navigateToHome
import it.solvatia.talritec.network.common.ConnectionStateStore
import it.solvatia.talritec.network.common.WsConnectionStatus
import it.solvatia.talritec.network.common.WsConnectionStatusStore
import it.solvatia.talritec.sync.SyncUiState
import it.solvatia.talritec.sync.SyncUiStateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Keyed on all five inputs, so a new controller, scope or store yields a fresh KmAppState, while
 * recomposing with the same inputs keeps the same instance.
 */
@Composable
fun rememberKmAppState(
    connectionStateStore: ConnectionStateStore,
    syncUiStateStore: SyncUiStateStore,
    wsConnectionStatusStore: WsConnectionStatusStore,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController(),
): KmAppState = remember(navController, coroutineScope, connectionStateStore, syncUiStateStore, wsConnectionStatusStore) {
    KmAppState(
        navController = navController,
        coroutineScope = coroutineScope,
        connectionStateStore = connectionStateStore,
        syncUiStateStore = syncUiStateStore,
        wsConnectionStatusStore = wsConnectionStatusStore,
    )
}

@Stable
class KmAppState(
    val navController: NavHostController,
    coroutineScope: CoroutineScope,
    connectionStateStore: ConnectionStateStore,
    syncUiStateStore: SyncUiStateStore,
    wsConnectionStatusStore: WsConnectionStatusStore,
) {
    /**
     * Keeps the isOffline upstream running for 5,000 ms after its last collector leaves, so a
     * collector that returns within that window reuses it instead of restarting the mapping.
     */
    private val stopTimeOutMillis = 5_000L

    /**
     * Plain state owned by this instance rather than remembered in a composable, so the fallback
     * destination lasts as long as the KmAppState itself.
     */
    private val previousDestination = mutableStateOf<NavDestination?>(null)

    val connectionState: StateFlow<ConnectionState> = connectionStateStore.state

    /**
     * Reads false until the upstream has been collected and mapped, so the UI treats the app as
     * online before the first mapped connection state arrives.
     */
    val isOffline: StateFlow<Boolean> = connectionState
        .map { it.isBlockingOffline }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(stopTimeOutMillis),
            initialValue = false,
        )

    val syncUiState: StateFlow<SyncUiState> = syncUiStateStore.state
    val wsConnectionStatus: StateFlow<WsConnectionStatus> = wsConnectionStatusStore.state

    // Falls back to the last known destination while the back stack has no current entry.
    val currentDestination: NavDestination?
        @Composable get() {
            // collectAsState yields null before the back stack flow first emits, which is the case
            // the fallback below covers.
            val entry = navController.currentBackStackEntryFlow
                .collectAsState(initial = null)

            val current = entry.value?.destination
            if (current != null) {
                previousDestination.value = current
            }
            return current ?: previousDestination.value
        }

    val currentTopLevelDestination: TopLevelDestination?
        @Composable get() {
            // Entries are checked in declaration order and the first whose route matches wins; the
            // result is null when no destination is known or none matches.
            for (destination in TopLevelDestination.entries) {
                if (currentDestination?.hasRoute(destination.route) == true) {
                    return destination
                }
            }
            return null
        }

    val topLevelDestinations: List<TopLevelDestination> = TopLevelDestination.entries

    fun navigateToTopLevelDestination(topLevelDestination: TopLevelDestination) {
        Trace.beginSection("Navigation: ${topLevelDestination.name}")

        // The trace section is closed in finally, so it ends even if building options or
        // navigating throws.
        try {
            // Popping to the start destination with saveState stops the back stack from growing on
            // each switch. launchSingleTop avoids a duplicate copy when the current tab is
            // reselected. restoreState brings back the target tab's saved stack.
            val topLevelNavOptions = navOptions {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }

            // The when covers every enum entry, so adding a TopLevelDestination without routing it
            // here fails to compile.
            when (topLevelDestination) {
                TopLevelDestination.ORDERS -> navController.navigateToOrders(topLevelNavOptions)
                TopLevelDestination.TOTALS -> navController.navigateToTotals(topLevelNavOptions)
                TopLevelDestination.MESSAGES -> navController.navigateToMessages(topLevelNavOptions)
                TopLevelDestination.HOME -> navController.navigateToHome(topLevelNavOptions)
                TopLevelDestination.SETTINGS -> navController.navigateToSettings(topLevelNavOptions)
            }
        } finally {
            Trace.endSection()
        }
    }
}
