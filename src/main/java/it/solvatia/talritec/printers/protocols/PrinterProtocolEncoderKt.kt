/*
 * Builds the shared receipt footer from the encoder's own line-feed and add-line commands.
 */
@file:JvmName("PrinterProtocolEncoderKt")

package it.solvatia.talritec.printers.protocols

import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterStringJustification

/**
 * These feeds come after the date line, on top of the single feed before it, so the footer holds
 * five feeds in all.
 */
private const val FOOTER_LINE_FEEDS = 4

/**
 * Builds the standard non-fiscal receipt footer commands.
 */
fun PrinterProtocolEncoder.encodeNonFiscalFooter (

    dateTime : String

) : List<String> = buildList {

    add ( encodeLineFeedCommand() )

    add (
        encodeAddNonFiscalLine (
            lineContent = dateTime,
            printerFontStyle = PrinterLineFontStyle.NORMAL,
            stringJustification = PrinterStringJustification.CENTER
        )
    )

    repeat ( FOOTER_LINE_FEEDS ) {

        add ( encodeLineFeedCommand() )

    }

}
