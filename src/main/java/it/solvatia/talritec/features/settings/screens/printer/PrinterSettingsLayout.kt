/*
 * Bundles everything the printer settings screen draws at once: the UI state, the receipt preview,
 * the raw test content and the selected tab.
 */
package it.solvatia.talritec.features.settings.screens.printer

import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult

data class PrinterSettingsLayout(
    val uiState: PrinterSettingUiState,
    val previewReceipt: PrinterReceiptResult,
    val testRaw: PrinterRawContent,
    val selectedTab: PrinterSettingsTab,
)
