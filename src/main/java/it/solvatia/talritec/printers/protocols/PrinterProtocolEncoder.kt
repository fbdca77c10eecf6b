package it.solvatia.talritec.printers.protocols

import it.solvatia.talritec.printers.errors.PrinterError
import it.solvatia.talritec.printers.raw.PrinterLineFontStyle
import it.solvatia.talritec.printers.raw.PrinterStringJustification

/**
 * Each method returns one encoded command string; callers concatenate them in order.
 */
interface PrinterProtocolEncoder : PrinterError {

    /**
     * Protocol command to begin printing a non-fiscal receipt.
     */
    fun encodeOpenNonFiscalDocument () : String

    /**
     * Protocol command to print a line, given its content, font, and justification.
     */
    fun encodeAddNonFiscalLine ( lineContent: String, printerFontStyle: PrinterLineFontStyle, stringJustification : PrinterStringJustification ) : String

    /**
     * Protocol command to advance the paper one line.
     */
    fun encodeLineFeedCommand () : String

    /**
     * Protocol command to cut the paper.
     */
    fun encodePaperCut () : String

    /**
     * Protocol command to check the printer status.
     */
    fun encodeCheckStatus () : String

}
