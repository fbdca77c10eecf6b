/*
 * Holds the printer options, labels, layout choices and printer operation state as one read-only
 * value, each field with a default, so a no-argument constructor gives a complete starting state.
 */
package it.solvatia.talritec.features.settings.screens.printer

import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate

/**
 * With only val fields, a change is made through copy() naming the altered fields, which keeps the
 * rest. Equality compares every field, the Set by contents. printerPort and maxPrintLineLength are
 * Strings defaulting to "9100" and "40", so nothing here checks that they are numeric or in range,
 * and empty text is accepted. No code here ties isCompleteLinesOnCustomPrintReadOnly to
 * completeLinesOnCustomPrint.
 */
data class PrinterSettingUiState(
    val printCompletedOrders: Boolean = false,
    val printOrderOnLineCompletion: Boolean = false,
    val completeLinesOnCustomPrint: Boolean = false,
    val isCompleteLinesOnCustomPrintReadOnly: Boolean = false,
    val autoPrintPlainMessageEventTypes: Set<PlainMessageEventType> = emptySet(),
    val printerIp: String = "",
    val printerPort: String = "9100",
    val maxPrintLineLength: String = "40",
    val headerTitle: String = "",
    val operatorLabel: String = "",
    val orderNumberLabel: String = "",
    val template: PrinterTemplate = PrinterTemplate.CLASSIC,
    val printFulfillment: Boolean = false,
    val printCustomerName: Boolean = false,
    val printCustomerPhone: Boolean = false,
    val printCustomerAddress: Boolean = false,
    val printCustomerNotes: Boolean = false,
    val printFulfillmentNumber: Boolean = false,
    val printCommandNumber: Boolean = false,
    val printPickupToken: Boolean = false,
    val printSource: Boolean = false,
    val headerAlignment: PrinterHeaderAlignment = PrinterHeaderAlignment.CENTER,
    val fontSize: PrinterFontSize = PrinterFontSize.LARGE,
    val headerStyle: PrinterHeaderStyle = PrinterHeaderStyle.BOLD,
    val printerOperationState: PrinterOperationState = PrinterOperationState.IDLE,
)
