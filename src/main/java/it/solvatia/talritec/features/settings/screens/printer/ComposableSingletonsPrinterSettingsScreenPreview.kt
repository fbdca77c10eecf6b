/*
 * Supplies a fixed sample state for previewing the printer settings screen, with an empty action
 * handler so user actions have no effect.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.runtime.Composable

import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.app.PrinterTemplate

/**
 * The plugin is installed and enabled, loading is off, every print flag is true and two event
 * types are selected; port and characters per line are held as strings.
 */
internal val previewContent: @Composable (() -> Unit) = {
    PrinterSettingScreen(
        uiState = PrinterSettingUiState(
            isPluginInstalled = true,
            isEnabled = true,
            isLoading = false,
            enabledEventTypes = setOf(
                PlainMessageEventType.STEP_SEQUENCE,
                PlainMessageEventType.MODIFY_ORDER_RESOURCE
            ),
            host = "192.168.1.120",
            port = "9100",
            charactersPerLine = "40",
            footerMessage = "ORDINE PRONTO",
            operatorLabel = "Operatore",
            orderLabel = "Ordine",
            template = PrinterTemplate.CLASSIC,
            printGroupDivider = true,
            printItemTable = true,
            printNetTotals = true,
            printStockToRefill = true,
            printAllergenInstructions = true,
            printAllergenStopWarning = true,
            printAllergenBannerEnabled = true
        ),
        onAction = {}
    )
}
