/*
 * Prints raw content to a network printer given its host, port and line width.
 */
package it.solvatia.talritec.printers

import it.solvatia.talritec.printers.raw.PrinterRawContent

interface PrinterEndpoint {
    suspend fun printRaw(
        host: String,
        port: Int,
        maxCharactersPerLine: Int,
        content: PrinterRawContent
    ): Boolean
}
