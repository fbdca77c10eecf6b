/*
 * Contract for turning an order, printer settings, a string lookup, a line width and a footer
 * timestamp into a printable receipt.
 */
package it.solvatia.talritec.printers.receipt

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.PrinterConfig

interface PrinterReceiptEngine {
    fun build(
        order: OrderWithLines,
        config: PrinterConfig,
        getString: (Int) -> String,
        maxCharactersPerLine: Int,
        footerDateTime: String
    ): PrinterReceiptResult
}
