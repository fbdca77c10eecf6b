/*
 * Wraps the raw lines of one printout in their print order.
 */
package it.solvatia.talritec.printers.raw

data class PrinterRawContent(
    val lines: List<PrinterRawLine>
)
