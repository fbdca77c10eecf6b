/*
 * Describes each top-level screen of the app as one enum entry. An entry bundles its selected and
 * unselected icons, string resource ids for its label, top-bar title and tip, and the class of its
 * navigation route. Every shown entry uses the app name as its title and keeps the defaults for
 * baseRoute and isAlwaysVisible.
 */
package it.solvatia.talritec.app.navigation

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import it.solvatia.talritec.R
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.features.messages.navigation.MessagesRoute
import it.solvatia.talritec.features.orders.navigation.OrdersRoute
import it.solvatia.talritec.features.settings.navigation.SettingsRoute
import it.solvatia.talritec.features.totals.navigation.TotalsRoute
import it.solvatia.talritec.feauters.home.navigation.HomeRoute
import kotlin.reflect.KClass

/**
 * route holds the route type's class, not a route instance. baseRoute falls back to route when
 * omitted, so the two are equal unless an entry passes its own baseRoute. isAlwaysVisible is true
 * unless an entry passes false.
 */
enum class TopLevelDestination(
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    @StringRes val iconTextId: Int,
    @StringRes val titleTextId: Int,
    @StringRes val tipTitleId: Int,
    @StringRes val tipDescId: Int,
    val route: KClass<*>,
    val baseRoute: KClass<*> = route,
    val isAlwaysVisible: Boolean = true,
) {
    /**
     * The feature title string serves as both the icon label and the tip title, while the tip
     * description has its own string.
     */
    HOME(
        selectedIcon = KmIcons.home,
        unselectedIcon = KmIcons.homeBoarder,
        iconTextId = R.string.feature_home_title,
        titleTextId = R.string.app_name,
        tipTitleId = R.string.feature_home_title,
        tipDescId = R.string.feature_home_tip_description,
        route = HomeRoute::class,
    ),
    ORDERS(
        selectedIcon = KmIcons.dining,
        unselectedIcon = KmIcons.diningBoarder,
        iconTextId = R.string.feature_order_title,
        titleTextId = R.string.app_name,
        tipTitleId = R.string.feature_order_title,
        tipDescId = R.string.feature_orders_tip_description,
        route = OrdersRoute::class,
    ),
    TOTALS(
        selectedIcon = KmIcons.list,
        unselectedIcon = KmIcons.listBoarder,
        iconTextId = R.string.feature_totals_title,
        titleTextId = R.string.app_name,
        tipTitleId = R.string.feature_totals_title,
        tipDescId = R.string.feature_totals_tip_description,
        route = TotalsRoute::class,
    ),
    MESSAGES(
        selectedIcon = KmIcons.notifications,
        unselectedIcon = KmIcons.notificationsBoarder,
        iconTextId = R.string.feature_messages_title,
        titleTextId = R.string.app_name,
        tipTitleId = R.string.feature_messages_title,
        tipDescId = R.string.feature_messages_tip_description,
        route = MessagesRoute::class,
    ),
    /**
     * Declaration order fixes the order of entries() and ordinal, from HOME as 0 to SETTINGS as 4.
     */
    SETTINGS(
        selectedIcon = KmIcons.settings,
        unselectedIcon = KmIcons.settingsBoarder,
        iconTextId = R.string.feature_settings_title,
        titleTextId = R.string.app_name,
        tipTitleId = R.string.feature_settings_title,
        tipDescId = R.string.feature_settings_tip_description,
        route = SettingsRoute::class
    ),
}
