/*
 * Renders a printer receipt preview and a printer test page, both without a saved configuration.
 * previewReceipt turns the unsaved form state into a PrinterConfig with toPreviewConfig. It then
 * passes that config and a fixed sample order to a receipt engine built on the ESC/POS encoder.
 * testPrinterRawContent builds a short centered test page that shows the connection's host and
 * port. displayQuantity prints whole quantities without a decimal part.
 */
package it.solvatia.talritec.features.settings.screens.printer

import it.solvatia.talritec.core.models.CustomerInfo
import it.solvatia.talritec.core.models.CustomerPhone
import it.solvatia.talritec.core.models.FulfillmentNumbers
import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.FulfillmentType
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderDeliveryService
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.printers.R
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder
import it.solvatia.talritec.printers.raw.printerContent
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.receipt.DefaultPrinterReceiptEngine
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult

import kotlinx.datetime.Instant

/**
 * Line width used when the form's maxPrintLineLength is not an integer, for example "" or "abc". A
 * value like "0" or "-5" still parses and is passed through unchanged.
 */
private const val DEFAULT_PREVIEW_WIDTH = 40
/**
 * A constant footer timestamp is passed instead of a clock reading, so the footer text does not
 * depend on when the preview is built.
 */
private const val PREVIEW_FOOTER_DATE_TIME = "01/01 12:00:00"

internal fun previewReceipt(
    uiState: PrinterSettingUiState,
    getString: (Int) -> String,
): PrinterReceiptResult {
    // A new engine and encoder are created on every call, so successive previews share no state.
    val engine = DefaultPrinterReceiptEngine(EscposPrinterProtocolEncoder())
    return engine.build(
        order = samplePrinterOrder,
        config = uiState.toPreviewConfig(),
        getString = getString,
        maxCharactersPerLine = uiState.maxPrintLineLength.toIntOrNull() ?: DEFAULT_PREVIEW_WIDTH,
        footerDateTime = PREVIEW_FOOTER_DATE_TIME,
    )
}

internal fun testPrinterRawContent(
    host: String,
    port: Int,
    getString: (Int) -> String,
): PrinterRawContent = printerContent {
    // The title is the only line in double height and width; the label below it is bold at normal
    // size.
    text(getString(R.string.printer_test_title)) {
        boldDoubleHeightWidth()
        centered()
    }
    text(getString(R.string.printer_test_label)) {
        bold()
        centered()
    }
    // Every line of the test page is centered, so it also shows whether alignment commands reach
    // the printer.
    text(getString(R.string.printer_test_connection_ok)) {
        centered()
    }
    // The host is inserted by literal replacement of the "%1$s" placeholder rather than by string
    // formatting. If the resource lacks that exact placeholder, the host is not printed.
    text(getString(R.string.printer_test_host).replace("%1\$s", host)) {
        centered()
    }
    // The port is written as decimal text into the "%1$d" placeholder, for example 9100 gives
    // "9100".
    text(getString(R.string.printer_test_port).replace("%1\$d", port.toString())) {
        centered()
    }
}

/**
 * Maps the unsaved form state to a config used only for rendering the preview; every print toggle
 * comes straight from the form.
 */
internal fun PrinterSettingUiState.toPreviewConfig(): PrinterConfig {
    // Every field is copied one-to-one from the form state, so the preview reflects edits that
    // have not been saved.
    return PrinterConfig(
        printerIp = printerIp,
        headerTitle = headerTitle,
        operatorLabel = operatorLabel,
        orderNumberLabel = orderNumberLabel,
        template = template,
        printFulfillment = printFulfillment,
        printCustomerName = printCustomerName,
        printCustomerPhone = printCustomerPhone,
        printCustomerAddress = printCustomerAddress,
        printCustomerNotes = printCustomerNotes,
        printFulfillmentNumber = printFulfillmentNumber,
        printCommandNumber = printCommandNumber,
        printPickupToken = printPickupToken,
        printSource = printSource,
        headerAlignment = headerAlignment,
        fontSize = fontSize,
        headerStyle = headerStyle,
    )
}

internal fun Double.displayQuantity(): String {
    // Whole values have a zero remainder modulo 1.0: 2.0 prints as "2", while 1.5 keeps
    // Double.toString and prints as "1.5".
    return if (this % 1.0 == 0.0) toInt().toString() else toString()
}

// Fixed sample order rendered in the receipt preview.
private val samplePrinterOrder = OrderWithLines(
    order = Order(
        id = 1234,
        resourceId = 1,
        resourceDescription = "KITCHEN",
        operatorName = "Luca",
        creationDateTime = Instant.parse("2025-05-12T14:32:00Z"),
        target = OrderTarget.TAKE_AWAY,
        status = OrderStatus.PREPARATION,
        sequence = 1,
        destinationId = 1,
        referenceId = 1234,
        covertNumber = 1,
        orderDeliveryService = OrderDeliveryService.UNSET,
        takeAwayOrderId = 1234L,
        fulfillmentJson = FulfillmentParams(
            type = FulfillmentType.TAKE_AWAY,
            customer = CustomerInfo(
                name = "Mario Rossi",
                phones = listOf(CustomerPhone(number = "333 1234567", isPrimary = true)),
                address = "Via Roma 15, Rimini",
                notes = "Call customer when ready",
            ),
            numbers = FulfillmentNumbers(
                command = "42",
                takeAway = "181",
            ),
        ),
        sessionUniqueId = "preview",
    ),
    lines = listOf(
        OrderLine(
            description = "Margherita\nNo basil",
            quantity = 1.0,
            type = OrderLineType.ORDER_LINE,
        ),
        OrderLine(
            description = "Coca Cola 33cl",
            quantity = 2.0,
            type = OrderLineType.ORDER_LINE,
        ),
    ),
)
