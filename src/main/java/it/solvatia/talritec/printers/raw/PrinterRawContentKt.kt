/*
 * Turns an order and its lines into raw printer content. toRawContent picks one of four templates
 * from cfg.template. Each template appends the header, fulfillment, body and footer sections in
 * that order, and each section is built as its own PrinterRawContent whose lines are copied into
 * the shared scope. MODERN adds a separator after the header, and COMPACT drops every EMPTY line.
 * Label text comes from the config and falls back to getString resource lookups when the config
 * value is blank.
 */
@file:JvmName("PrinterRawContentKt")

package it.solvatia.talritec.printers.raw

import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.PrinterConfig
import it.solvatia.talritec.core.models.app.PrinterFontSize
import it.solvatia.talritec.core.models.app.PrinterHeaderAlignment
import it.solvatia.talritec.core.models.app.PrinterHeaderStyle
import it.solvatia.talritec.core.models.app.PrinterTemplate
import it.solvatia.talritec.printers.R

/**
 * Convenience function to convert [OrderWithLines] data into receipt raw content.
 */
fun OrderWithLines.toRawContent(
    cfg: PrinterConfig,
    getString: (Int) -> String
): PrinterRawContent {
    // The template helpers take the builder as a parameter, not as a receiver, so
    // this@printerContent passes the scope explicitly.
    return printerContent {
        when (cfg.template) {
            PrinterTemplate.CLASSIC -> classicReceipt(this@printerContent, this@toRawContent, cfg, getString)
            PrinterTemplate.DETAILED -> detailedReceipt(this@printerContent, this@toRawContent, cfg, getString)
            PrinterTemplate.MODERN -> modernReceipt(this@printerContent, this@toRawContent, cfg, getString)
            PrinterTemplate.COMPACT -> compactReceipt(this@printerContent, this@toRawContent, cfg, getString)
        }
    }
}

private fun classicReceipt(
    content: PrinterContentScope,
    order: OrderWithLines,
    cfg: PrinterConfig,
    getString: (Int) -> String
) {
    // The order of these addLines calls is the printed order.
    content.addLines(order.header(cfg, getString).lines)
    content.addLines(fulfillment(order, cfg, getString).lines)
    content.addLines(order.body().lines)
    content.addLines(order.footer(cfg, getString).lines)
}

private fun detailedReceipt(
    content: PrinterContentScope,
    order: OrderWithLines,
    cfg: PrinterConfig,
    getString: (Int) -> String
) {
    content.addLines(order.header(cfg, getString).lines)
    // The only difference from the classic template is detailed = true on the fulfillment section.
    content.addLines(fulfillment(order, cfg, getString, detailed = true).lines)
    content.addLines(order.body().lines)
    content.addLines(order.footer(cfg, getString).lines)
}

private fun modernReceipt(
    content: PrinterContentScope,
    order: OrderWithLines,
    cfg: PrinterConfig,
    getString: (Int) -> String
) {
    content.addLines(order.header(cfg, getString).lines)
    // Uses the same separator rule as the footer: '=' for delivery orders and '-' for every other
    // target.
    content.separator(if (order.order.target == OrderTarget.DELIVERY) '=' else '-')
    content.addLines(fulfillment(order, cfg, getString).lines)
    content.addLines(order.body().lines)
    content.addLines(order.footer(cfg, getString).lines)
}

private fun compactReceipt(
    content: PrinterContentScope,
    order: OrderWithLines,
    cfg: PrinterConfig,
    getString: (Int) -> String
) {
    // The sections are built in a separate scope so that spacer lines can be removed before
    // anything reaches content. Fulfillment is also asked for its compact form.
    val sections = printerContent {
        addLines(order.header(cfg, getString).lines)
        addLines(fulfillment(order, cfg, getString, compact = true).lines)
        addLines(order.body().lines)
        addLines(order.footer(cfg, getString).lines)
    }.lines

    // Removes every line whose lineType is EMPTY, whichever section it came from.
    val compact = sections.filterNot { it.lineType == PrinterRawLineType.EMPTY }
    content.addLines(compact)
}

/**
 * Each order line produces its main line, then its variant lines, then an optional note line.
 */
private fun OrderWithLines.body(): PrinterRawContent {
    return printerContent {
        this@body.lines.forEach { line ->
            val descriptionRows = line.description.lineSequence().filter { it.isNotBlank() }.toList()
            // An order line whose description has no non-blank row is skipped entirely, together
            // with its variations and note. For example, a description of "\n  \n" prints nothing.
            val mainText = descriptionRows.firstOrNull() ?: return@forEach

            val lineFontStyle = line.toFontStyle()
            val lineJustification = line.toJustification()

            line {
                quantity = line.quantity
                text = mainText
                fontStyle(lineFontStyle)
                justification(lineJustification)
                // The role is PRODUCT for ORDER_LINE entries or any nonzero quantity. A line of
                // another type with quantity 0.0 becomes OTHER.
                role = if (line.type == OrderLineType.ORDER_LINE || line.quantity != 0.0)
                    PrinterRawLineRole.PRODUCT
                else PrinterRawLineRole.OTHER
                sourceOrderLineId = line.id
            }

            // Variants are the description rows after the first, followed by every row of
            // variation. Rows that are blank or equal to "+" after trimming are dropped. For
            // example, "Pizza\nextra cheese" with variation "+\nno onions" yields "extra cheese"
            // and "no onions". Kept rows are printed untrimmed.
            val variants = descriptionRows
                .drop(1)
                .plus(line.variation.lineSequence().toList())
                .asSequence()
                .filter { it.isNotBlank() && it.trim() != "+" }

            variants.forEach { variant ->
                line {
                    text = variant
                    // Variants are always left-aligned, whatever the main line uses. Both ids
                    // point at the order line so each variant can be tied to its parent.
                    left()
                    role = PrinterRawLineRole.VARIANT
                    sourceOrderLineId = line.id
                    parentOrderLineId = line.id
                }
            }

            // Printed only when the note is not blank, prefixed with "! ".
            if (line.lineNote.isNotBlank()) {
                text("! ${line.lineNote}") {
                    italic()
                    left()
                    role = PrinterRawLineRole.NOTE
                    sourceOrderLineId = line.id
                    parentOrderLineId = line.id
                }
            }
        }
    }
}

/**
 * Prints the title, the resource description, the operator and the order target, each followed by
 * an empty line.
 */
private fun OrderWithLines.header(cfg: PrinterConfig, getString: (Int) -> String): PrinterRawContent {
    return printerContent {
        // Only the title takes its font and alignment from the config. The rows below use fixed
        // styles.
        text(cfg.labelText(PrinterLabelSlot.HEADER_TITLE, getString)) {
            fontStyle(getHeaderFontStyle(cfg))
            justification(getHeaderJustification(cfg))
        }
        emptyLine()
        text(order.resourceDescription) {
            boldDoubleHeightWidth()
            centered()
        }
        emptyLine()
        // The label comes from labelText, so a blank configured label falls back to its resource
        // string.
        text(cfg.labelText(PrinterLabelSlot.OPERATOR_LABEL, getString) + ": " + order.operatorName) {
            centered()
        }
        emptyLine()
        // The target label is uppercased only for DELIVERY orders.
        text(
            getString(order.target.toLabelRes()).run {
                if (order.target == OrderTarget.DELIVERY) uppercase() else this
            }
        ) {
            bold()
            centered()
        }
        emptyLine()
    }
}

private fun getHeaderJustification(cfg: PrinterConfig): PrinterStringJustification = when (cfg.headerAlignment) {
    PrinterHeaderAlignment.LEFT -> PrinterStringJustification.LEFT
    PrinterHeaderAlignment.CENTER -> PrinterStringJustification.CENTER
    PrinterHeaderAlignment.RIGHT -> PrinterStringJustification.RIGHT
}

/**
 * The font is chosen from headerStyle and fontSize together. For example, BOLD with LARGE gives
 * BOLD_DOUBLE_HEIGHT_WIDTH. DOUBLE_HEIGHT gives DOUBLE_HEIGHT_WIDTH for both MEDIUM and LARGE, so
 * only SMALL differs.
 */
private fun getHeaderFontStyle(cfg: PrinterConfig): PrinterLineFontStyle = when (cfg.headerStyle) {
    PrinterHeaderStyle.NORMAL -> when (cfg.fontSize) {
        PrinterFontSize.SMALL -> PrinterLineFontStyle.SHORT
        PrinterFontSize.MEDIUM -> PrinterLineFontStyle.NORMAL
        PrinterFontSize.LARGE -> PrinterLineFontStyle.DOUBLE_HEIGHT
    }

    PrinterHeaderStyle.BOLD -> when (cfg.fontSize) {
        PrinterFontSize.SMALL -> PrinterLineFontStyle.BOLD_SHORT
        PrinterFontSize.MEDIUM -> PrinterLineFontStyle.BOLD
        PrinterFontSize.LARGE -> PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH
    }

    PrinterHeaderStyle.DOUBLE_HEIGHT -> when (cfg.fontSize) {
        PrinterFontSize.SMALL -> PrinterLineFontStyle.DOUBLE_HEIGHT_SHORT
        PrinterFontSize.MEDIUM,
        PrinterFontSize.LARGE -> PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH
    }
}

/**
 * Prints an empty line, a separator, the centered order number and a closing empty line.
 */
private fun OrderWithLines.footer(cfg: PrinterConfig, getString: (Int) -> String): PrinterRawContent {
    return printerContent {
        emptyLine()
        separator(if (order.target == OrderTarget.DELIVERY) '=' else '-')
        text(cfg.labelText(PrinterLabelSlot.ORDER_NUMBER_LABEL, getString) + ": " + order.referenceId) {
            centered()
        }
        emptyLine()
    }
}

/**
 * The configured text is used unless it is empty or whitespace only. In that case the slot's
 * placeholder resource is resolved through getString.
 */
fun PrinterConfig.labelText(slot: PrinterLabelSlot, getString: (Int) -> String): String = when (slot) {
    PrinterLabelSlot.HEADER_TITLE -> headerTitle.ifBlank { getString(slot.toLabelRes()) }
    PrinterLabelSlot.OPERATOR_LABEL -> operatorLabel.ifBlank { getString(slot.toLabelRes()) }
    PrinterLabelSlot.ORDER_NUMBER_LABEL -> orderNumberLabel.ifBlank { getString(slot.toLabelRes()) }
}

/**
 * Maps each order target to the string resource shown in the header.
 */
private fun OrderTarget.toLabelRes(): Int = when (this) {
    OrderTarget.EAT_IN -> R.string.printer_order_target_eat_in
    OrderTarget.TAKE_AWAY -> R.string.printer_order_target_takeaway
    OrderTarget.DELIVERY -> R.string.printer_order_target_delivery
    OrderTarget.UNSPECIFIED -> R.string.printer_order_target_unspecified
}

/**
 * Gives the placeholder resource for each label slot. labelText uses it as the fallback when the
 * configured text is blank.
 */
fun PrinterLabelSlot.toLabelRes(): Int = when (this) {
    PrinterLabelSlot.HEADER_TITLE -> R.string.printer_header_title_placeholder
    PrinterLabelSlot.OPERATOR_LABEL -> R.string.printer_operator_label_placeholder
    PrinterLabelSlot.ORDER_NUMBER_LABEL -> R.string.printer_order_number_label_placeholder
}
