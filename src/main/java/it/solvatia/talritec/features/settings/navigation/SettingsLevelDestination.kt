/*
 * Lists the settings sections as enum entries, each pairing a selected and an unselected icon, a
 * label string, a title string and a route class. Entry order is declaration order, so values()
 * and ordinal follow the list from GENERAL to MCQ. Every entry shares the same title string and
 * leaves isAlwaysVisible at true, so only the label, the icons and the route differ between
 * entries.
 */
package it.solvatia.talritec.features.settings.navigation

import androidx.compose.ui.graphics.vector.ImageVector
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.features.settings.screens.general.GeneralSettingsRoute
import it.solvatia.talritec.features.settings.screens.logs.LogsSettingsRoute
import it.solvatia.talritec.features.settings.screens.mcq.McqSettingsRoute
import it.solvatia.talritec.features.settings.screens.network.NetworkSettingsRoute
import it.solvatia.talritec.features.settings.screens.notification.NotificationsSettingsRoute
import it.solvatia.talritec.features.settings.screens.operability.OperabilitySettingsRoute
import it.solvatia.talritec.features.settings.screens.printer.PrinterSettingsRoute
import it.solvatia.talritec.features.settings.screens.status.StatusSettingsRoute
import it.solvatia.talritec.features.settings.screens.ui.UiSettingsRoute
import it.solvatia.talritec.features.settings.screens.waiterCall.WaiterCallSettingsRoute
import kotlin.reflect.KClass

/**
 * route is typed KClass<*>, so any class compiles here; nothing in this enum ties it to a route
 * type, and a wrong class only shows up where it is used. iconTextId and titleTextId hold Android
 * string resource ids from the module's R class, not text.
 */
enum class SettingsLevelDestination(
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val iconTextId: Int,
    val titleTextId: Int,
    val route: KClass<*>,
    val isAlwaysVisible: Boolean = true
) {
    /**
     * GENERAL is declared first, so its ordinal is 0; reordering entries changes ordinals and the
     * order of entries() and values().
     */
    GENERAL(
        iconTextId = R.string.feature_settings_title_general,
        selectedIcon = KmIcons.settings,
        unselectedIcon = KmIcons.settingsBoarder,
        titleTextId = R.string.feature_settings_title,
        route = GeneralSettingsRoute::class
    ),
    NETWORK(
        iconTextId = R.string.feature_settings_title_network,
        selectedIcon = KmIcons.wifi,
        unselectedIcon = KmIcons.wifiBoarder,
        titleTextId = R.string.feature_settings_title,
        route = NetworkSettingsRoute::class
    ),
    UI(
        iconTextId = R.string.feature_settings_title_ui,
        selectedIcon = KmIcons.phone,
        unselectedIcon = KmIcons.phoneBoarder,
        titleTextId = R.string.feature_settings_title,
        route = UiSettingsRoute::class
    ),
    STATUS(
        iconTextId = R.string.feature_settings_title_status,
        selectedIcon = KmIcons.status,
        unselectedIcon = KmIcons.statusBoarder,
        titleTextId = R.string.feature_settings_title,
        route = StatusSettingsRoute::class
    ),
    OPERABILITY(
        iconTextId = R.string.feature_settings_title_operability,
        selectedIcon = KmIcons.operability,
        unselectedIcon = KmIcons.operabilityBoarder,
        titleTextId = R.string.feature_settings_title,
        route = OperabilitySettingsRoute::class
    ),
    NOTIFICATION(
        iconTextId = R.string.feature_settings_title_notification,
        selectedIcon = KmIcons.notifications,
        unselectedIcon = KmIcons.notificationsBoarder,
        titleTextId = R.string.feature_settings_title,
        route = NotificationsSettingsRoute::class
    ),
    /**
     * WAITER_CALL sits between NOTIFICATION and PRINTER, which gives it ordinal 6.
     */
    WAITER_CALL(
        iconTextId = R.string.feature_settings_title_waiter_call,
        selectedIcon = KmIcons.call,
        unselectedIcon = KmIcons.callBoarder,
        titleTextId = R.string.feature_settings_title,
        route = WaiterCallSettingsRoute::class
    ),
    PRINTER(
        iconTextId = R.string.feature_settings_title_printer,
        selectedIcon = KmIcons.printer,
        unselectedIcon = KmIcons.printerBoarder,
        titleTextId = R.string.feature_settings_title,
        route = PrinterSettingsRoute::class
    ),
    /**
     * LOGS is the one entry whose label id is feature_settings_logs_title rather than following
     * the feature_settings_title_ pattern, so renaming that resource means editing this id.
     */
    LOGS(
        iconTextId = R.string.feature_settings_logs_title,
        selectedIcon = KmIcons.report,
        unselectedIcon = KmIcons.reportBoarder,
        titleTextId = R.string.feature_settings_title,
        route = LogsSettingsRoute::class
    ),
    /**
     * MCQ is last, ordinal 9 of ten entries; a new entry added after it takes ordinal 10 and
     * leaves earlier ordinals unchanged.
     */
    MCQ(
        iconTextId = R.string.feature_settings_title_mcq,
        selectedIcon = KmIcons.screenShare,
        unselectedIcon = KmIcons.screenShareBoarder,
        titleTextId = R.string.feature_settings_title,
        route = McqSettingsRoute::class
    )
}
