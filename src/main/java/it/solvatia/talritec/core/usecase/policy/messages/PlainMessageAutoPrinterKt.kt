/*
 * Turns a plain message's text into printer raw lines. A line holding just "---" becomes a
 * separator, and a blank line becomes an empty line. Any other line is word-wrapped into
 * left-justified, normal-style lines.
 */
@file:JvmName("PlainMessageAutoPrinterKt")

package it.solvatia.talritec.core.usecase.policy.messages

import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.raw.PrinterRawLine
import it.solvatia.talritec.printers.raw.PrinterRawLineType
import it.solvatia.talritec.printers.raw.PrinterStringJustification

internal fun PlainMessage.toRawContent(lineWidth: Int): PrinterRawContent {
    val rawLines = content.lines()
        .flatMap { line ->
            when {
                // Trimming lets "---" with surrounding spaces still count as a separator.
                line.trim() == "---" -> listOf(
                    PrinterRawLine(lineType = PrinterRawLineType.SEPARATOR),
                )

                line.isBlank() -> listOf(
                    PrinterRawLine(lineType = PrinterRawLineType.EMPTY),
                )

                else -> line.wrapWords(lineWidth).map { wrappedLine ->
                    PrinterRawLine(
                        text = wrappedLine,
                        fontStyle = PrinterLineFontStyle.NORMAL,
                        justification = PrinterStringJustification.LEFT,
                    )
                }
            }
        }

    return PrinterRawContent(rawLines)
}

// Greedily joins words into lines no longer than lineWidth; longer words stay on their own line
private fun String.wrapWords(lineWidth: Int): List<String> {
    // A width of zero or less is treated as 1, so every word lands on its own line.
    val safeLineWidth = lineWidth.coerceAtLeast(1)
    // Trimming first stops leading spaces from producing an empty first word; for "a bb c" at
    // width 4 the result is "a bb", "c".
    val words = trim().split(Regex("\\s+"))
    val lines = mutableListOf<String>()

    words.forEach { word ->
        val currentLine = lines.lastOrNull()
        if (currentLine != null && currentLine.length + 1 + word.length <= safeLineWidth) {
            lines[lines.lastIndex] = "$currentLine $word"
        } else {
            lines.add(word)
        }
    }

    return lines
}
