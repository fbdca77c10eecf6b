@file:JvmName("PrinterSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import org.koin.androidx.compose.koinViewModel

internal fun NavController.navigateToPrinterSettings(navOptions: NavOptions) = navigate(PrinterSettingsRoute, navOptions)

internal fun NavGraphBuilder.settingsPrinter() {
    // The view model is resolved inside the destination, so it is scoped to this back stack entry.
    composable<PrinterSettingsRoute> {
        val viewModel = koinViewModel<PrinterSettingsViewModel>()
        // Collection stops while the screen is below the started state, so the state is not read
        // in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        PrinterSettingsRoute(
            configRepository = viewModel.configRepository,
            uiState = uiState,
            onAction = viewModel::onAction,
        )
    }
}
