/*
 * Maps an order line's type to its print styling: a font style and a text justification, each
 * decided from the type alone.
 */
package it.solvatia.talritec.printers.raw

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType

/**
 * Exhaustive over OrderLineType with no else, so a new type must be mapped here before it
 * compiles; only ORDER_LINE gets the bold double-size style.
 */
fun OrderLine.toFontStyle() : PrinterLineFontStyle {
    return when (type) {
        OrderLineType.UNSET -> PrinterLineFontStyle.NORMAL
        OrderLineType.ORDER_LINE -> PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH
        OrderLineType.NOTIFICATION -> PrinterLineFontStyle.NORMAL
        OrderLineType.SEQUENCE -> PrinterLineFontStyle.NORMAL
        OrderLineType.HEADER -> PrinterLineFontStyle.NORMAL
        OrderLineType.DIVIDER -> PrinterLineFontStyle.NORMAL
    }
}

/**
 * Also exhaustive; SEQUENCE is the only centred type, and UNSPECIFIED or RIGHT is never returned.
 */
fun OrderLine.toJustification() : PrinterStringJustification {
    return when (type) {
        OrderLineType.UNSET -> PrinterStringJustification.LEFT
        OrderLineType.ORDER_LINE -> PrinterStringJustification.LEFT
        OrderLineType.NOTIFICATION -> PrinterStringJustification.LEFT
        OrderLineType.SEQUENCE -> PrinterStringJustification.CENTER
        OrderLineType.HEADER -> PrinterStringJustification.LEFT
        OrderLineType.DIVIDER -> PrinterStringJustification.LEFT
    }
}
