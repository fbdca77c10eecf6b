/*
 * Registers the printer settings screen under its serializable route, and offers a helper that
 * navigates there with navigation options supplied by the caller.
 */
@file:JvmName("PrinterSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.printer

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

internal fun NavController.navigateToPrinterSettings(navOptions: NavOptions) = navigate(PrinterSettingsRoute, navOptions)

internal fun NavGraphBuilder.settingsPrinter() {
    composable<PrinterSettingsRoute>(content = printerSettingsRouteContent)
}
