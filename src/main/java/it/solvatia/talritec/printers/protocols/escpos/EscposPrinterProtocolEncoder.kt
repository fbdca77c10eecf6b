/*
 * Turns non-fiscal printing requests into ESC/POS byte sequences carried in Strings, and turns the
 * printer's status reply into an error payload. Each text line maps its PrinterLineFontStyle
 * through toEscposStyle, then sends reverse and italic as their own commands because the style
 * byte holds neither. Command constants get their parameter byte through commandWithValue and
 * become text through toProtocolString. No state is kept between calls, so every line sends
 * reverse, justification and style again and never relies on an earlier line's settings.
 */
package it.solvatia.talritec.printers.protocols.escpos

import it.solvatia.talritec.printers.errors.PrinterErrorPayload
import it.solvatia.talritec.printers.errors.PrinterErrorType
import it.solvatia.talritec.printers.protocols.PrinterProtocolEncoder
import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterStringJustification
import it.solvatia.talritec.printers.utils.normalizeToASCII
import it.solvatia.talritec.printers.utils.toBitSet

import javax.inject.Inject

class EscposPrinterProtocolEncoder @Inject constructor() : PrinterProtocolEncoder {
    /**
     * All bytes here are below 0x80, so decoding them as UTF-8 gives the same characters as the
     * ISO_8859_1 conversion used for lines.
     */
    override fun encodeCheckStatus() = String(CHECK_STATUS, Charsets.UTF_8)

    /**
     * Opening a document only resets the printer, which clears any style left from earlier output.
     */
    override fun encodeOpenNonFiscalDocument() = String(CMD_INIT, Charsets.UTF_8)

    override fun encodeLineFeedCommand() = String(LINE_FEED, Charsets.UTF_8)

    override fun encodePaperCut() = String(CMD_CUT, Charsets.UTF_8)

    override fun encodeAddNonFiscalLine(
        lineContent: String,
        printerFontStyle: PrinterLineFontStyle,
        stringJustification: PrinterStringJustification
    ): String {
        // Italic is switched on just before the text and off just after it, so it cannot carry
        // into the next line.
        val preCommands = when (printerFontStyle) {
            PrinterLineFontStyle.ITALIC -> SET_ITALIC_FONT
            else -> byteArrayOf()
        }
        val postCommands = when (printerFontStyle) {
            PrinterLineFontStyle.ITALIC -> SET_ITALIC_FONT_DISABLED
            else -> byteArrayOf()
        }

        val initialFontStyle = printerFontStyle.toEscposStyle()
        // Every non-reverse line sends reverse off (value 0), which undoes a reversed line printed
        // before it.
        val (fontStyle, reverseCmd) = when (initialFontStyle) {
            EscposFontStyle.DOUBLE_H_W_REVERSE ->
                EscposFontStyle.DOUBLE_H_W to SET_REVERSE_FONT.commandWithValue(0x01)
            else -> initialFontStyle to SET_REVERSE_FONT.commandWithValue(0x00)
        }

        // Trailing spaces are dropped when the line is aligned or printed double width, so they
        // neither shift centred or right-aligned text nor take up doubled columns.
        val content = lineContent.normalizeToASCII().let {
            if (
                stringJustification != PrinterStringJustification.UNSPECIFIED ||
                fontStyle in listOf(
                    EscposFontStyle.DOUBLE_W,
                    EscposFontStyle.DOUBLE_H_W,
                    EscposFontStyle.DOUBLE_H_W_REVERSE,
                    EscposFontStyle.DOUBLE_H_W_BOLD
                )
            ) {
                it.trimEnd()
            } else it
        }

        val justificationCmd = SET_FONT_JUSTIFICATION.commandWithValue(stringJustification.toFormatByte())
        val styleCmd = SET_FONT_STYLE.commandWithValue(fontStyle.toFormatByte())

        // For "Hi", CENTER and BOLD this gives 1D 42 00, 1B 61 01, 1B 21 08, "Hi", 0A.
        return (
            reverseCmd.toProtocolString() +
            justificationCmd.toProtocolString() +
            styleCmd.toProtocolString() +
            preCommands.toProtocolString() +
            content +
            postCommands.toProtocolString() +
            LINE_FEED.toProtocolString()
        )
    }

    /**
     * An empty reply means NoResponse. Otherwise bits 2, 3, 5 and 6 of the reply's BitSet are
     * tested in that order, and the first set bit decides the result. If bits 2 and 5 are both
     * set, CoverOpen wins over PaperError. If none is set, the result is NoError.
     */
    override fun getErrors(response: String): PrinterErrorPayload {
        if (response.isEmpty())
            return PrinterErrorPayload(
                PrinterErrorType.NoResponse,
                "No response"
            )

        val list = listOf(
            Pair(COVER_STATUS_INDEX, PrinterErrorPayload(PrinterErrorType.CoverOpen, "Cover is open")),
            Pair(PAPER_FEED_MODE_INDEX, PrinterErrorPayload(PrinterErrorType.FeedModeError, "Paper feed by button")),
            Pair(PAPER_STATUS_INDEX, PrinterErrorPayload(PrinterErrorType.PaperError, "Paper not present")),
            Pair(ERROR_STATUS_INDEX, PrinterErrorPayload(PrinterErrorType.GenericError, "Unknown error"))
        )

        val bs = response.toByteArray().toBitSet()
        return list.firstOrNull { bs.get(it.first) }?.second
            ?: PrinterErrorPayload(PrinterErrorType.NoError, "No error")
    }

    /**
     * UNSPECIFIED falls back to left alignment.
     */
    private fun PrinterStringJustification.toFormatByte() = when (this) {
        PrinterStringJustification.LEFT, PrinterStringJustification.UNSPECIFIED -> FONT_JUSTIFICATION_LEFT
        PrinterStringJustification.CENTER -> FONT_JUSTIFICATION_CENTER
        PrinterStringJustification.RIGHT -> FONT_JUSTIFICATION_RIGHT
    }

    private fun EscposFontStyle.toFormatByte() = when (this) {
        EscposFontStyle.NORMAL -> FONT_STYLE_NORMAL
        EscposFontStyle.DOUBLE_H -> FONT_STYLE_DOUBLE_H
        EscposFontStyle.DOUBLE_W -> FONT_STYLE_DOUBLE_W
        EscposFontStyle.BOLD -> FONT_STYLE_BOLD
        EscposFontStyle.DOUBLE_H_BOLD -> FONT_STYLE_DOUBLE_H_BOLD
        EscposFontStyle.DOUBLE_H_W -> FONT_STYLE_DOUBLE_H_W
        // encodeAddNonFiscalLine swaps this style for DOUBLE_H_W before calling, so this branch
        // only keeps the when exhaustive.
        EscposFontStyle.DOUBLE_H_W_REVERSE -> FONT_STYLE_NORMAL
        EscposFontStyle.FONT_SMALL_DH -> FONT_STYLE_FONT_SMALL_DH
        EscposFontStyle.FONT_SMALL_BOLD -> FONT_STYLE_FONT_SMALL_BOLD
        EscposFontStyle.DOUBLE_H_W_BOLD -> FONT_STYLE_DOUBLE_H_W_BOLD
    }

    /**
     * ISO_8859_1 maps every byte value 0 to 255 to exactly one char, so command bytes convert
     * without loss.
     */
    private fun ByteArray.toProtocolString() = String(this, Charsets.ISO_8859_1)

    /**
     * For example, SET_FONT_STYLE with 0x08 gives 1B 21 08.
     */
    private fun ByteArray.commandWithValue(value: Byte) = this + value

    private companion object {
        /**
         * These are bit positions in the BitSet built from the status reply.
         */
        private const val COVER_STATUS_INDEX = 2
        private const val PAPER_FEED_MODE_INDEX = 3
        private const val PAPER_STATUS_INDEX = 5
        private const val ERROR_STATUS_INDEX = 6

        /**
         * The style values combine flag bits: 0x08 bold, 0x10 double height, 0x20 double width and
         * 0x01 small font. For example, 0x38 is 0x08 | 0x10 | 0x20, and 0x11 is small font plus
         * double height.
         */
        private const val FONT_STYLE_NORMAL: Byte = 0x0
        private const val FONT_STYLE_DOUBLE_H: Byte = 0x10
        private const val FONT_STYLE_DOUBLE_W: Byte = 0x20
        private const val FONT_STYLE_BOLD: Byte = 0x08
        private const val FONT_STYLE_DOUBLE_H_BOLD: Byte = 0x18
        private const val FONT_STYLE_DOUBLE_H_W: Byte = 0x30
        private const val FONT_STYLE_DOUBLE_H_W_BOLD: Byte = 0x38
        private const val FONT_STYLE_FONT_SMALL_DH: Byte = 0x11
        private const val FONT_STYLE_FONT_SMALL_BOLD: Byte = 0x09

        private const val FONT_JUSTIFICATION_LEFT: Byte = 0x0
        private const val FONT_JUSTIFICATION_CENTER: Byte = 0x1
        private const val FONT_JUSTIFICATION_RIGHT: Byte = 0x2

        /**
         * These are the raw command prefixes. The style, justification and reverse commands still
         * need one parameter byte appended before they are sent.
         */
        private val CHECK_STATUS = byteArrayOf(0x10, 0x04, 0x02)
        private val LINE_FEED = byteArrayOf(0x0A)
        private val CMD_INIT = byteArrayOf(0x1B, 0x40)
        private val CMD_CUT = byteArrayOf(0x1D, 0x56, 0x01)
        private val SET_FONT_STYLE = byteArrayOf(0x1B, 0x21)
        private val SET_FONT_JUSTIFICATION = byteArrayOf(0x1B, 0x61)
        private val SET_REVERSE_FONT = byteArrayOf(0x1D, 0x42)
        private val SET_ITALIC_FONT = byteArrayOf(0x1B, 0x34)
        private val SET_ITALIC_FONT_DISABLED = byteArrayOf(0x1B, 0x35)
    }
}
