/*
 * Builds the app's navigation host from the feature screens and the app state's controller, and
 * picks the first screen from the order card layout. The start destination is computed only once.
 * The graph builder is rebuilt only when the back action or the params change.
 */
package it.solvatia.talritec.app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.features.dashboard.navigation.dashboardScreen
import it.solvatia.talritec.features.messages.navigation.messagesScreen
import it.solvatia.talritec.features.orders.navigation.OrdersRoute
import it.solvatia.talritec.features.orders.navigation.ordersScreen
import it.solvatia.talritec.features.settings.navigation.settingsScreen
import it.solvatia.talritec.features.totals.navigation.totalsScreen
import it.solvatia.talritec.feauters.home.navigation.HomeRoute
import it.solvatia.talritec.feauters.home.navigation.homeScreen

@Composable
fun KmNavHost(
    params: KmNavHostParams,
    modifier: Modifier = Modifier,
) {
    val navController = params.appState.navController
    // Remembered per controller, so the lambda keeps its identity and does not invalidate the
    // graph builder on every recomposition.
    val navigateBack: () -> Unit =
        remember(navController) { { navController.popBackStack() } }

    // Local flag that hides the home tips once they finish, even before params.readyForTips
    // changes. It resets if this composable leaves composition.
    var tipsFinished by remember { mutableStateOf(false) }

    // The start destination is fixed once per composition so layout changes don't reset the graph
    val startDestination = remember { initialStartDestinationFor(params.orderCardLayout) }

    // params is a data class, so the key compares it field by field. A new windowAdaptiveInfo or a
    // new onTipsFinished lambda gives a new builder.
    val graphBuilder: NavGraphBuilder.() -> Unit = remember(navigateBack, params) {
        {
            // showTips is true only when readyForTips is set and the local tips flag is still
            // false.
            homeScreen(
                onBackClick = navigateBack,
                showTips = params.readyForTips && !tipsFinished,
                onTipsFinished = {
                    tipsFinished = true
                    params.onTipsFinished()
                },
            )
            ordersScreen(
                onBackClick = navigateBack,
                onDockTipsFinished = {},
                windowAdaptiveInfo = params.windowAdaptiveInfo,
            )
            totalsScreen(onClickLine = { _ -> })
            messagesScreen(navigateBack)
            dashboardScreen(navigateBack)
            settingsScreen()
        }
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        builder = graphBuilder,
    )
}

/**
 * The when expression must cover every OrderCardLayout case. VERTICAL creates a new OrdersRoute
 * instance on each call.
 */
fun startDestinationFor(orderCardLayout: OrderCardLayout): Any {
    return when (orderCardLayout) {
        OrderCardLayout.HORIZONTAL -> HomeRoute
        OrderCardLayout.VERTICAL -> OrdersRoute()
    }
}

internal fun initialStartDestinationFor(
    orderCardLayout: OrderCardLayout,
    rememberedStartDestination: Any? = null,
): Any {
    // A non-null remembered destination wins. For example, (VERTICAL, HomeRoute) returns
    // HomeRoute, while (VERTICAL, null) returns OrdersRoute(). KmNavHost passes only the layout.
    return rememberedStartDestination ?: startDestinationFor(orderCardLayout)
}
