/*
 * Turns raw receipt content into an EscposDocument, using whatever command strings the extended
 * PrinterProtocolEncoder produces. Each raw line is first adjusted by its type and then handed to
 * renderPhysicalLines, which may yield any number of physical lines. The flattened result is kept
 * in the document and also drives one add-line command per physical line. The commands follow a
 * fixed order: open, every line, the footer from encodeNonFiscalFooter, a paper cut, then a status
 * check.
 */
@file:JvmName("EscposDocumentKt")

package it.solvatia.talritec.printers.protocols

import it.solvatia.talritec.printers.lineOfChars
import it.solvatia.talritec.printers.renderPhysicalLines
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.raw.PrinterRawLineType
import it.solvatia.talritec.printers.raw.PrinterStringJustification

/**
 * Encodes a non-fiscal receipt document.
 *
 * The returned commands start by opening a non-fiscal document, then add the
 * rendered lines, the standard footer, a paper cut and a final status check.
 */
fun PrinterProtocolEncoder.encodeNonFiscalDocument (

    content : PrinterRawContent,
    maxCharactersPerLine : Int,
    footerDateTime : String

) : EscposDocument {

    // A zero or negative width throws IllegalArgumentException before any rendering, since both
    // lineOfChars and renderPhysicalLines receive this width.
    require ( maxCharactersPerLine > 0 ) {
        "maxCharactersPerLine must be positive"
    }

    val physicalLines = content.lines.flatMap { line ->

        val renderedText = when ( line.lineType ) {

            PrinterRawLineType.NORMAL -> line.text
            PrinterRawLineType.SEPARATOR -> lineOfChars (
                character = line.separatorCharacter,
                maxCharactersPerLine = maxCharactersPerLine
            )
            PrinterRawLineType.EMPTY -> lineOfChars (
                character = ' ',
                maxCharactersPerLine = maxCharactersPerLine
            )

        }

        // Separator and empty lines drop their second text, so only normal lines keep text2.
        val renderedText2 = when ( line.lineType ) {

            PrinterRawLineType.NORMAL -> line.text2
            PrinterRawLineType.SEPARATOR -> ""
            PrinterRawLineType.EMPTY -> ""

        }

        // Separators are always centered, whatever the raw line asks for; normal and empty lines
        // keep their own justification.
        val renderedJustification = when ( line.lineType ) {

            PrinterRawLineType.SEPARATOR -> PrinterStringJustification.CENTER
            PrinterRawLineType.NORMAL,
            PrinterRawLineType.EMPTY -> line.justification

        }

        // A separator never stays marked truncated, even when the raw line says so; all other
        // fields are copied unchanged.
        val renderedLine = line.copy (
            text = renderedText,
            text2 = renderedText2,
            justification = renderedJustification,
            isTruncated = line.lineType != PrinterRawLineType.SEPARATOR && line.isTruncated
        )

        renderPhysicalLines (
            line = renderedLine,
            configuredWidth = maxCharactersPerLine
        )

    }

    val commands = buildList {

        add ( encodeOpenNonFiscalDocument() )

        physicalLines.forEach { line ->

            add (
                encodeAddNonFiscalLine (
                    lineContent = line.text,
                    printerFontStyle = line.fontStyle,
                    stringJustification = line.justification
                )
            )

        }

        // The footer adds several commands, so they are appended as a list after the last line
        // command.
        addAll ( encodeNonFiscalFooter ( footerDateTime ) )

        add ( encodePaperCut() )
        add ( encodeCheckStatus() )

    }

    return EscposDocument (
        physicalLines = physicalLines,
        commands = commands
    )

}
