/*
 * printerContent runs a block on a fresh PrinterContentScope and returns its lines. toRawLine
 * copies a line builder's fields one to one into a PrinterRawLine.
 */
package it.solvatia.talritec.printers.raw

fun printerContent(block: PrinterContentScope.() -> Unit): PrinterRawContent =
    PrinterContentScope().apply(block).build()

/**
 * Always yields a NORMAL line.
 */
internal fun PrinterLineScope.toRawLine(): PrinterRawLine =
    PrinterRawLine(
        quantity = quantity,
        text = text,
        text2 = text2,
        additionalText = additionalText,
        amount = amount,
        isTruncated = isTruncated,
        lineType = PrinterRawLineType.NORMAL,
        fontStyle = fontStyle,
        justification = justification,
        role = role,
        sourceOrderLineId = sourceOrderLineId,
        parentOrderLineId = parentOrderLineId,
    )
