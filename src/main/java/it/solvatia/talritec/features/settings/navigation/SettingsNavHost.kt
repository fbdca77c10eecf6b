/*
 * Builds the settings navigation graph on the controller held by SettingsState. It starts at the
 * general screen and registers each settings section, the status color editor and the start-up
 * wizard as destinations. Back actions pop the shared back stack. The waiter-call, logs and MCQ
 * screens get the application mode and a callback that goes to the general section through
 * SettingsState.navigateToSettings, so they use the same pop-up, single-top and restore options as
 * a menu selection.
 */
package it.solvatia.talritec.features.settings.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.features.settings.screens.general.GeneralSettingsRoute
import it.solvatia.talritec.features.settings.screens.general.settingsGeneralScreen
import it.solvatia.talritec.features.settings.screens.logs.settingsLogsScreen
import it.solvatia.talritec.features.settings.screens.mcq.settingsMcqScreen
import it.solvatia.talritec.features.settings.screens.network.settingsNetwork
import it.solvatia.talritec.features.settings.screens.notification.settingsNotifications
import it.solvatia.talritec.features.settings.screens.operability.settingsOperability
import it.solvatia.talritec.features.settings.screens.printer.settingsPrinter
import it.solvatia.talritec.features.settings.screens.status.navigateToStatusColorEditor
import it.solvatia.talritec.features.settings.screens.status.settingsStatus
import it.solvatia.talritec.features.settings.screens.status.settingsStatusColorEditor
import it.solvatia.talritec.features.settings.screens.ui.settingsUi
import it.solvatia.talritec.features.settings.screens.waiterCall.settingsWaiterCall

@Composable
internal fun SettingsNavHost(
    settingsState: SettingsState,
    mode: ApplicationMode?,
    modifier: Modifier = Modifier
) {
    // The host must use the same controller as SettingsState, otherwise navigateToSettings and
    // currentDestination would act on a different back stack from the one shown here.
    val navController = settingsState.navController
    // Wrapped in a lambda so the Boolean returned by popBackStack is dropped; the color editor and
    // the start-up wizard both leave by popping themselves off this stack.
    val onBackClick: () -> Unit = { navController.popBackStack() }
    NavHost(
        navController = navController,
        startDestination = GeneralSettingsRoute,
        modifier = modifier,
    ) {
        settingsGeneralScreen()
        settingsNetwork()
        settingsUi()
        settingsStatus(onOpenColorEditor = { navController.navigateToStatusColorEditor() })
        settingsStatusColorEditor(onBackClick = { onBackClick() })
        settingsOperability()
        settingsNotifications()
        settingsWaiterCall(
            appMode = mode,
            onNavigateToSafeRoute = { settingsState.navigateToSettings(SettingsLevelDestination.GENERAL) },
        )
        settingsPrinter()
        startUpWizard(onDismiss = onBackClick)
        settingsLogsScreen(
            appMode = mode,
            onNavigateToSafeRoute = { settingsState.navigateToSettings(SettingsLevelDestination.GENERAL) }
        )
        settingsMcqScreen(
            appMode = mode,
            onNavigateToSafeRoute = { settingsState.navigateToSettings(SettingsLevelDestination.GENERAL) }
        )
    }
}
