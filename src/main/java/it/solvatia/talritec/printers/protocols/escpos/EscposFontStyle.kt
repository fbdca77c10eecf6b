/*
 * Lists the font styles the ESC/POS encoder can set and maps each generic PrinterLineFontStyle
 * onto one of them. Several generic styles share a target, for example SHORT and BOLD_SHORT both
 * become FONT_SMALL_BOLD.
 */
package it.solvatia.talritec.printers.protocols.escpos

import it.solvatia.talritec.printers.raw.PrinterLineFontStyle

/**
 * Internal ESC/POS font styles.
 */
enum class EscposFontStyle {
    NORMAL,

    DOUBLE_H,

    BOLD,

    DOUBLE_W,

    DOUBLE_H_BOLD,

    DOUBLE_H_W,

    DOUBLE_H_W_BOLD,
    FONT_SMALL_DH,

    FONT_SMALL_BOLD,

    /**
     * The style byte has no reverse bit, so the encoder sends this as DOUBLE_H_W plus a separate
     * reverse-on command.
     */
    DOUBLE_H_W_REVERSE
}

fun PrinterLineFontStyle.toEscposStyle(): EscposFontStyle = when (this) {
    PrinterLineFontStyle.NORMAL -> EscposFontStyle.NORMAL
    PrinterLineFontStyle.BOLD -> EscposFontStyle.BOLD
    PrinterLineFontStyle.SHORT -> EscposFontStyle.FONT_SMALL_BOLD
    PrinterLineFontStyle.DOUBLE_HEIGHT -> EscposFontStyle.DOUBLE_H
    PrinterLineFontStyle.DOUBLE_WIDTH -> EscposFontStyle.DOUBLE_W
    // ITALIC maps to NORMAL because the encoder wraps the text in separate italic on and off
    // commands.
    PrinterLineFontStyle.ITALIC -> EscposFontStyle.NORMAL
    PrinterLineFontStyle.DOUBLE_HEIGHT_SHORT -> EscposFontStyle.FONT_SMALL_DH
    PrinterLineFontStyle.BOLD_SHORT -> EscposFontStyle.FONT_SMALL_BOLD
    PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_SHORT -> EscposFontStyle.FONT_SMALL_DH
    PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH -> EscposFontStyle.DOUBLE_H_W
    PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH -> EscposFontStyle.DOUBLE_H_W_BOLD
    PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH_REVERSE -> EscposFontStyle.DOUBLE_H_W_REVERSE
}
