/*
 * Font styles a raw line can carry; addValue defaults to NORMAL, while delivery customer names use
 * BOLD.
 */
package it.solvatia.talritec.printers.raw

enum class PrinterLineFontStyle {
    NORMAL, BOLD, SHORT, DOUBLE_HEIGHT, DOUBLE_WIDTH, ITALIC,
    DOUBLE_HEIGHT_SHORT, BOLD_SHORT, BOLD_DOUBLE_HEIGHT_SHORT,
    DOUBLE_HEIGHT_WIDTH, BOLD_DOUBLE_HEIGHT_WIDTH, DOUBLE_HEIGHT_WIDTH_REVERSE
}
