/*
 * Turns one PrinterRawLine into the physical lines to print at a configured column width. A
 * double-width font is first swapped for a narrower style when the text plus quantity prefix would
 * not fit. The width is then divided by the font's width factor. The line is then either kept as a
 * single line or word-wrapped, with variant and note lines and their continuations indented by
 * role. Only the first output line keeps the quantity, and each piece is finished by
 * formatNonFiscalLine at the effective width.
 */
package it.solvatia.talritec.printers

import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterRawLine
import it.solvatia.talritec.printers.raw.PrinterRawLineRole
import it.solvatia.talritec.printers.raw.PrinterRawLineType
import it.solvatia.talritec.printers.raw.PrinterStringJustification

/**
 * quantity is 0.0 and isContinuation is true on every wrapped line after the first.
 */
data class RenderedPrinterLine(
    val text: String,
    val fontStyle: PrinterLineFontStyle,
    val justification: PrinterStringJustification,
    val role: PrinterRawLineRole,
    val sourceOrderLineId: Int?,
    val parentOrderLineId: Int?,
    val isContinuation: Boolean,
    val quantity: Double
)

/**
 * The style is adapted before the EMPTY check, so even an empty line carries the adapted style.
 */
fun renderPhysicalLines(
    line: PrinterRawLine,
    configuredWidth: Int
): List<RenderedPrinterLine> {
    val style = line.adaptiveStyle(configuredWidth)
    /**
     * For example, 40 configured columns with DOUBLE_WIDTH give 20.
     */
    val effectiveColumns = effectiveColumns(configuredWidth, style)
    if (line.lineType == PrinterRawLineType.EMPTY) {
        return listOf(line.copy(fontStyle = style).rendered("", false, line.quantity))
    }
    return if (line.isTruncated) {
        renderTruncatedLine(line, style, effectiveColumns)
    } else {
        renderWrappedLines(line, style, effectiveColumns)
    }
}

private fun renderTruncatedLine(
    line: PrinterRawLine,
    style: PrinterLineFontStyle,
    width: Int
): List<RenderedPrinterLine> {
    // No wrapping happens here: the trimmed text is formatted once at the effective width and
    // becomes the only output line.
    val content = line.copy(text = line.text.trim(), fontStyle = style)
    return listOf(content.rendered(content.formatNonFiscalLine(width), false, line.quantity))
}

private fun renderWrappedLines(
    line: PrinterRawLine,
    style: PrinterLineFontStyle,
    width: Int
): List<RenderedPrinterLine> {
    val normalizedText = line.text.trim()
    // The quantity prefix takes the formatted quantity plus three separator columns, so a
    // two-character quantity reserves 5; a zero quantity reserves none.
    val quantityPrefixWidth = if (line.quantity == 0.0) 0 else formatQuantity(line.quantity).length + QUANTITY_SEPARATOR_LENGTH
    // For example, a width of 40 minus 5 for the quantity and 2 for a variant indent leaves 33
    // columns on the first line.
    val firstWidth = (width - quantityPrefixWidth - line.firstIndentLength()).coerceAtLeast(1)
    // Continuation lines carry no quantity, so they start from the full width.
    val continuationWidth = width
    // Indentation applied to every wrapped line after the first one
    val continuationIndent = when (line.role) {
        PrinterRawLineRole.PRODUCT,
        PrinterRawLineRole.VARIANT -> "  "
        // A note with a source order line id is indented like a variant; otherwise "Note: no salt"
        // indents by 6 spaces, and text with no space gets no indent.
        PrinterRawLineRole.NOTE -> if (line.sourceOrderLineId != null) {
            "  "
        } else {
            // Align continuation lines after the note's first word
            " ".repeat((line.text.indexOf(' ') + 1).takeIf { it > 0 } ?: 0)
        }
        PrinterRawLineRole.OTHER -> ""
    }
    // Continuation width is reduced by the indent so that indented lines still fit the width.
    return wrapText(normalizedText, firstWidth, (continuationWidth - continuationIndent.length))
        .mapIndexed { index, text ->
            val renderedQuantity = if (index == 0) line.quantity else 0.0
            val renderedText = when (index) {
                // This two-space prefix matches the 2 columns that firstIndentLength subtracts
                // from the first width.
                0 -> if (line.role == PrinterRawLineRole.VARIANT || (line.role == PrinterRawLineRole.NOTE && line.sourceOrderLineId != null)) "  $text" else text
                else -> continuationIndent + text
            }
            line.copy(quantity = renderedQuantity, text = renderedText, fontStyle = style)
                .rendered(line.copy(quantity = renderedQuantity, text = renderedText, fontStyle = style).formatNonFiscalLine(width), index > 0, renderedQuantity)
        }
}

fun effectiveColumns(baseColumns: Int, style: PrinterLineFontStyle): Int = (baseColumns / style.widthMultiplier()).coerceAtLeast(1)

/**
 * Single-width styles, and double-width ones that fit, are kept. For 40 columns, DOUBLE_WIDTH and
 * 25 characters without a quantity, 25 exceeds 20, so the style becomes NORMAL.
 */
private fun PrinterRawLine.adaptiveStyle(configuredWidth: Int): PrinterLineFontStyle {
    val quantityPrefixWidth = if (quantity == 0.0) 0 else formatQuantity(quantity).length + QUANTITY_SEPARATOR_LENGTH
    val requiredWidth = text.length + quantityPrefixWidth
    if (fontStyle.widthMultiplier() == 1 || requiredWidth <= effectiveColumns(configuredWidth, fontStyle)) return fontStyle
    return when (fontStyle) {
        PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH,
        PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH_REVERSE -> PrinterLineFontStyle.DOUBLE_HEIGHT
        PrinterLineFontStyle.DOUBLE_WIDTH -> PrinterLineFontStyle.NORMAL
        PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH -> PrinterLineFontStyle.BOLD
        else -> fontStyle
    }
}

/**
 * Must stay in step with the first-line prefixes added in renderWrappedLines.
 */
private fun PrinterRawLine.firstIndentLength(): Int = when (role) {
    PrinterRawLineRole.VARIANT -> 2
    PrinterRawLineRole.NOTE -> if (sourceOrderLineId != null) 2 else 0
    else -> 0
}

private fun PrinterLineFontStyle.widthMultiplier(): Int = when (this) {
    PrinterLineFontStyle.DOUBLE_WIDTH,
    PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH,
    PrinterLineFontStyle.DOUBLE_HEIGHT_WIDTH_REVERSE,
    PrinterLineFontStyle.BOLD_DOUBLE_HEIGHT_WIDTH -> 2
    else -> 1
}

// Splits text into lines, breaking at the last space when it falls in the second half of the line
private fun wrapText(text: String, firstWidth: Int, continuationWidth: Int): List<String> {
    // Empty text yields no lines, so a non-EMPTY line whose text trims to empty renders nothing.
    if (text.isEmpty()) return emptyList()
    val result = mutableListOf<String>()
    var remaining = text
    var width = firstWidth.coerceAtLeast(1)
    while (remaining.length > width) {
        // Taking width + 1 characters lets a space just after the last fitting character count as
        // a break.
        val window = remaining.take(width + 1)
        var breakIndex = window.lastIndexOf(' ')
        // A missing space (-1) or one in the first half forces a hard cut. For width 10, "abcdef
        // ghijkl" breaks at 6, giving "abcdef" and then "ghijkl".
        if (breakIndex < width / 2) breakIndex = width
        result += remaining.take(breakIndex).trimEnd()
        remaining = remaining.drop(breakIndex).trimStart()
        width = continuationWidth.coerceAtLeast(1)
    }
    if (remaining.isNotEmpty()) result += remaining.trimEnd()
    return result
}

/**
 * Metadata and fontStyle come from the receiver, so callers copy in the adapted style before
 * calling.
 */
private fun PrinterRawLine.rendered(
    text: String,
    continuation: Boolean,
    renderedQuantity: Double
): RenderedPrinterLine = RenderedPrinterLine(
    text = text,
    fontStyle = fontStyle,
    justification = justification,
    role = role,
    sourceOrderLineId = sourceOrderLineId,
    parentOrderLineId = parentOrderLineId,
    isContinuation = continuation,
    quantity = renderedQuantity
)

private const val QUANTITY_SEPARATOR_LENGTH = 3
