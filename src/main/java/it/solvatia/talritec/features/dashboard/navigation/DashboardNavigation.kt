/*
 * Connects the dashboard to type-safe Compose navigation: one extension navigates to
 * DashboardRoute, the other registers that destination, gets a Hilt view model and hands its state
 * and callbacks to DashboardScreen.
 */
package it.solvatia.talritec.features.dashboard.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.features.dashboard.DashboardScreen
import it.solvatia.talritec.features.dashboard.DashboardViewModel

/**
 * Extension function per navigare alla dashboard dal NavController.
 */
fun NavController.navigateToDashboard(navOptions: NavOptions) {
    // Passing the route object lets the serializer build the destination, while the caller's
    // options control back stack handling.
    navigate(DashboardRoute, navOptions)
}

/**
 * Registra la dashboard nel NavGraph.
 */
fun NavGraphBuilder.dashboardScreen(onBackClick: () -> Unit) {
    composable<DashboardRoute> {
        val viewModel: DashboardViewModel = hiltViewModel()
        // Collection stops while the lifecycle is below STARTED, so the screen gets no updates
        // while hidden.
        val state by viewModel.state.collectAsStateWithLifecycle()
        DashboardScreen(
            state = state,
            onPeriodSelected = viewModel::setPeriod,
            onFilterToggled = viewModel::toggleFilter,
            availableFilters = viewModel.availableFilters
        )
    }
}
