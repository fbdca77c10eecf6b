/*
 * Callback invoked with each receipt result when it is queued for printing.
 */
package it.solvatia.talritec.printers

import it.solvatia.talritec.printers.receipt.PrinterReceiptResult

interface PrintPayloadObserver {
    fun onQueued(result: PrinterReceiptResult)
}
