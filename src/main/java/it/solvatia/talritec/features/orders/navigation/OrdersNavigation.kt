/*
 * Registers the orders destination and navigates to it with type-safe routes; the dock-tips flag
 * travels inside OrdersRoute and reaches OrderScreen as isTemporaryTipsActive.
 */
package it.solvatia.talritec.features.orders.navigation

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import it.solvatia.talritec.features.orders.OrderScreen

fun NavController.navigateToOrders(navOptions: NavOptions, showDockTips: Boolean = false) {
    navigate(OrdersRoute(showDockTips), navOptions)
}

fun NavGraphBuilder.ordersScreen(
    onBackClick: () -> Unit,
    onDockTipsFinished: () -> Unit,
    windowAdaptiveInfo: WindowAdaptiveInfo
) {
    // toRoute decodes the back stack entry's arguments, so dockTips equals the showDockTips value
    // given to navigateToOrders.
    composable<OrdersRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<OrdersRoute>()
        OrderScreen(
            onBackClick = onBackClick,
            isTemporaryTipsActive = route.dockTips,
            onFilterTipsFinished = onDockTipsFinished,
        )
    }
}
