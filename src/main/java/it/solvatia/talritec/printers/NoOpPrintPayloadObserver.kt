/*
 * Observer that ignores every queued receipt, for when capture is unwanted.
 */
package it.solvatia.talritec.printers

import it.solvatia.talritec.printers.receipt.PrinterReceiptResult

object NoOpPrintPayloadObserver : PrintPayloadObserver {
    override fun onQueued(result: PrinterReceiptResult) = Unit
}
