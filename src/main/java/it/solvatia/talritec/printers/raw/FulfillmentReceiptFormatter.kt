/*
 * Turns an order's take-away or delivery fulfillment data into raw printer lines: a customer
 * block, fulfillment and command numbers, an optional pickup token and source details, closed by a
 * separator. fulfillment is the entry point. Inside the printerContent DSL it calls addCustomer,
 * addNumbers and addSource in that order. Each helper checks a PrinterConfig flag before adding a
 * field and sends values through addValue, which drops blank values. With detailed set on a
 * DELIVERY order, an expanded layout uses short labels, no colons and a closing '=' line. Every
 * label text comes from the getString callback by resource id.
 */
package it.solvatia.talritec.printers.raw

import it.solvatia.talritec.core.models.CustomerInfo
import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.FulfillmentType
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SourceInfo
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.printers.R
import java.util.Locale

/**
 * Used as the label of the customer-notes line, with no colon, so a note prints as "! " followed
 * by the trimmed note.
 */
private const val ADDITIONAL_LINE_PREFIX = "!"

fun fulfillment(
    order: OrderWithLines,
    cfg: PrinterConfig,
    getString: (Int) -> String,
    detailed: Boolean = false,
    compact: Boolean = false,
): PrinterRawContent {
    // Empty content comes back when there is no fulfillment JSON, printing is disabled, or the
    // type is not in supportedFulfillmentTypes.
    val data = order.order.fulfillmentJson
        ?.takeIf { cfg.printFulfillment && it.type in supportedFulfillmentTypes }
        ?: return PrinterRawContent(emptyList())

    val content = printerContent {
        // Only detailed DELIVERY receipts get the expanded layout; a detailed TAKE_AWAY receipt
        // keeps the regular labels and only gains the section headings.
        val useDeliveryExpandedLayout = detailed && data.type == FulfillmentType.DELIVERY
        addCustomer(data.customer, cfg, getString, useDeliveryExpandedLayout)
        if (useDeliveryExpandedLayout) separator()
        addNumbers(data, cfg, getString, detailed)
        if (cfg.printPickupToken) {
            data.pickupToken?.value?.let { pickupToken ->
                addValue(
                    value = pickupToken,
                    label = if (useDeliveryExpandedLayout) {
                        getString(R.string.printer_pickup_short)
                    } else {
                        getString(R.string.printer_pickup_token)
                    },
                    useColon = !useDeliveryExpandedLayout,
                )
            }
        }
        addSource(data.source, cfg, getString, detailed, useDeliveryExpandedLayout)
        separator(if (useDeliveryExpandedLayout) '=' else '-')
    }
    // Only the closing separator was produced: nothing to print
    if (content.lines.size == 1) return PrinterRawContent(emptyList())
    // compact drops EMPTY lines from the built content; separators and text lines stay.
    return if (compact) {
        PrinterRawContent(content.lines.filterNot { it.lineType == PrinterRawLineType.EMPTY })
    } else {
        content
    }
}

private fun PrinterContentScope.addCustomer(
    customer: CustomerInfo?,
    cfg: PrinterConfig,
    getString: (Int) -> String,
    useDeliveryExpandedLayout: Boolean,
) {
    customer ?: return
    // Pairs of value and label in the fixed order name, phone, address, notes; a value may be
    // null, and addValue skips it later.
    val values = buildList {
        if (cfg.printCustomerName) add(customer.name to getString(R.string.printer_customer))
        if (cfg.printCustomerPhone) add(customer.bestPhone() to getString(R.string.printer_phone))
        if (cfg.printCustomerAddress) add(customer.address to getString(R.string.printer_address))
        if (cfg.printCustomerNotes) add(customer.notes to getString(R.string.printer_customer_notes))
    }
    // The delivery branch is used only if at least one collected value is non-blank, for example a
    // non-blank phone with a null name.
    val useDeliveryLayout = useDeliveryExpandedLayout && values.any { !it.first.isNullOrBlank() }
    values.forEach { (value, label) ->
        when {
            // Notes are recognised by their label text and always print as a NOTE-role line,
            // whatever the layout.
            label == getString(R.string.printer_customer_notes) -> addValue(
                value = value,
                label = ADDITIONAL_LINE_PREFIX,
                role = PrinterRawLineRole.NOTE,
                useColon = false
            )

            useDeliveryLayout -> addDeliveryCustomerValue(value, label, getString)
            else -> addValue(value = value, label = label)
        }
    }
}

private fun PrinterContentScope.addDeliveryCustomerValue(
    value: String?,
    label: String,
    getString: (Int) -> String,
) {
    // Labels are matched against the same resource strings that addCustomer used. The name prints
    // bold with no label. Phone and address print as short label, a space, then the value.
    when (label) {
        getString(R.string.printer_customer) ->
            addValue(
                value = value,
                label = "",
                style = PrinterLineFontStyle.BOLD,
            )

        getString(R.string.printer_phone) ->
            addValue(
                value = value,
                label = getString(R.string.printer_phone_short),
                useColon = false,
            )

        getString(R.string.printer_address) ->
            addValue(
                value = value,
                label = getString(R.string.printer_address_short),
                useColon = false,
            )

        else -> addValue(value = value, label = label)
    }
}

private fun PrinterContentScope.addNumbers(
    data: FulfillmentParams,
    cfg: PrinterConfig,
    getString: (Int) -> String,
    detailed: Boolean,
) {
    val numbers = data.numbers ?: return
    // For TAKE_AWAY the takeAway number counts; any other type uses the delivery number.
    val hasVisibleFulfillmentNumber = cfg.printFulfillmentNumber &&
        if (data.type == FulfillmentType.TAKE_AWAY) !numbers.takeAway.isNullOrBlank()
        else !numbers.delivery.isNullOrBlank()
    val hasVisibleCommandNumber = cfg.printCommandNumber && !numbers.command.isNullOrBlank()
    // fulfillment only passes TAKE_AWAY or DELIVERY here, so this heading appears on detailed
    // take-away receipts, and only when at least one number will actually print.
    if (detailed && data.type != FulfillmentType.DELIVERY && (hasVisibleFulfillmentNumber || hasVisibleCommandNumber)) {
        text(getString(R.string.printer_numbers_section).uppercase(Locale.ROOT)) {
            bold()
            left()
        }
    }
    // DELIVERY always gets the short delivery-number label without a colon, detailed or not;
    // TAKE_AWAY gets numberLabel followed by a colon.
    if (cfg.printFulfillmentNumber) {
        addValue(
            if (data.type == FulfillmentType.TAKE_AWAY) numbers.takeAway else numbers.delivery,
            if (data.type == FulfillmentType.DELIVERY) getString(R.string.printer_delivery_number_short)
            else numberLabel(data.type, getString),
            useColon = data.type != FulfillmentType.DELIVERY,
        )
    }
    if (cfg.printCommandNumber) addValue(
        numbers.command,
        getString(R.string.printer_command_number),
    )
}

private fun PrinterContentScope.addSource(
    source: SourceInfo?,
    cfg: PrinterConfig,
    getString: (Int) -> String,
    detailed: Boolean,
    useDeliveryExpandedLayout: Boolean,
) {
    val data = source?.takeIf { cfg.printSource } ?: return
    // The heading is added in the expanded delivery layout too, just before the joined source
    // line.
    if (detailed && listOf(data.system, data.externalOrderId, data.externalCommandId).any { !it.isNullOrBlank() }) {
        text(getString(R.string.printer_source_section).uppercase(Locale.ROOT)) {
            bold()
            left()
        }
    }
    // Trimmed non-empty parts share one line. For example, system "App", order id "  " and command
    // "42" give "App | 42". The return skips the labelled lines below.
    if (useDeliveryExpandedLayout) {
        val sourceParts = listOf(data.system, data.externalOrderId, data.externalCommandId)
            .mapNotNull { value -> value?.trim()?.takeIf(String::isNotEmpty) }
        if (sourceParts.isNotEmpty()) {
            text(sourceParts.joinToString(" | ")) { left() }
        }
        return
    }
    addValue(data.system, getString(R.string.printer_source))
    addValue(data.externalOrderId, getString(R.string.printer_external_order))
    addValue(data.externalCommandId, getString(R.string.printer_external_command))
}

private fun PrinterContentScope.addValue(
    value: String?,
    label: String,
    role: PrinterRawLineRole = PrinterRawLineRole.OTHER,
    style: PrinterLineFontStyle = PrinterLineFontStyle.NORMAL,
    useColon: Boolean = true,
) {
    // A value that is null or empty after trimming adds no line at all.
    val text = value?.trim()?.takeIf { it.isNotEmpty() } ?: return
    // A blank label leaves the bare text. Otherwise the result is "label: text", or "label text"
    // without the colon; for example label "Phone" and value " 123 " give "Phone: 123".
    val label = label
        .takeIf { it.isNotBlank() }
        ?.let { if (useColon) "$it: $text" else "$it $text" }
        ?: text
    // Every line is left-justified with the given style and role.
    this.text(label) {
        left(); fontStyle(style); this.role = role
    }
}

/**
 * Skips blank numbers. sortedByDescending puts primary phones first, keeping list order among
 * equals. A non-blank extension is appended as " ext. X". Returns null when no number is left. For
 * example, [" 555 " not primary, "777" primary with extension "12"] gives "777 ext. 12".
 */
private fun CustomerInfo.bestPhone(): String? =
    phones.asSequence().filter { it.number.isNotBlank() }
        .sortedByDescending { it.isPrimary }.map { "${it.number.trim()}${it.extension?.takeIf { it.isNotBlank() }
            ?.let { " ext. $it" }.orEmpty()}" }.firstOrNull()

private fun label(type: FulfillmentType, getString: (Int) -> String) = when (type) {
    FulfillmentType.TAKE_AWAY -> getString(R.string.printer_takeaway)
    FulfillmentType.DELIVERY -> getString(R.string.printer_delivery)
    else -> getString(R.string.printer_fulfillment_type)
}

/**
 * Among the shown callers, only TAKE_AWAY reaches this function; any other type falls back to the
 * command-number label.
 */
private fun numberLabel(type: FulfillmentType, getString: (Int) -> String) = when (type) {
    FulfillmentType.TAKE_AWAY -> getString(R.string.printer_takeaway_number)
    FulfillmentType.DELIVERY -> getString(R.string.printer_delivery_number)
    else -> getString(R.string.printer_command_number)
}

/**
 * Any fulfillment type outside this set makes fulfillment return empty content.
 */
private val supportedFulfillmentTypes = setOf(FulfillmentType.TAKE_AWAY, FulfillmentType.DELIVERY)
