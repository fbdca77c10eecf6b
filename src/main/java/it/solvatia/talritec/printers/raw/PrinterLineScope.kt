/*
 * A mutable builder for the settings of one printed line. The style shortcuts only overwrite the
 * font style or the justification, so when several are called the last one wins.
 */
package it.solvatia.talritec.printers.raw

@PrinterDsl
class PrinterLineScope(text: String = "") {
    var amount: Double = 0.0
    var isTruncated: Boolean = false
    var parentOrderLineId: Int? = null
    var quantity: Double = 0.0
    var sourceOrderLineId: Int? = null
    var text: String = text
    var text2: String = ""
    var additionalText = ""
    var role = PrinterRawLineRole.OTHER

    /**
     * Internal, so code outside the module changes these only through the methods below. They
     * start as NORMAL and UNSPECIFIED.
     */
    internal var fontStyle = PrinterLineFontStyle.NORMAL
    internal var justification = PrinterStringJustification.UNSPECIFIED

    fun fontStyle(style: PrinterLineFontStyle) {
        fontStyle = style
    }

    fun justification(value: PrinterStringJustification) {
        justification = value
    }

    /**
     * Each style shortcut replaces the whole font style. Calling bold() and then italic() leaves
     * ITALIC, so mixed looks need a combined value such as BOLD_DOUBLE_HEIGHT_WIDTH.
     */
    fun bold() {
        fontStyle(PrinterLineFontStyle.BOLD)
    }

    fun italic() {
        fontStyle(PrinterLineFontStyle.ITALIC)
    }

    fun doubleHeight() {
        fontStyle(PrinterLineFontStyle.DOUBLE_HEIGHT)
    }

    fun doubleHeightWidth() {
        fontStyle(PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH)
    }

    fun boldDoubleHeightWidth() {
        fontStyle(PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH)
    }

    fun left() {
        justification(PrinterStringJustification.LEFT)
    }

    fun centered() {
        justification(PrinterStringJustification.CENTER)
    }

    fun right() {
        justification(PrinterStringJustification.RIGHT)
    }
}
