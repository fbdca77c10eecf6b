/*
 * Describes one line for raw printing: its texts, quantity and amount, layout kind, styling, role,
 * and the ids of its source order line and that line's parent.
 */
package it.solvatia.talritec.printers.raw

/**
 * Every field has a default, so PrinterRawLine() is a NORMAL line with UNSPECIFIED justification
 * and null order line ids.
 */
data class PrinterRawLine(
    val quantity: Double = 0.0,
    val text: String = "",
    val text2: String = "",
    val additionalText: String = "",
    val amount: Double = 0.0,
    val isTruncated: Boolean = false,
    val lineType: PrinterRawLineType = PrinterRawLineType.NORMAL,
    val fontStyle: PrinterLineFontStyle = PrinterLineFontStyle.NORMAL,
    val justification: PrinterStringJustification = PrinterStringJustification.UNSPECIFIED,
    val role: PrinterRawLineRole = PrinterRawLineRole.OTHER,
    val sourceOrderLineId: Int? = null,
    val parentOrderLineId: Int? = null,
    val separatorCharacter: Char = '-'
)
