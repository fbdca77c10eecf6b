package it.solvatia.talritec.printers

import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult
import kotlinx.coroutines.flow.StateFlow

interface Printer {

    val functionality: StateFlow<PrinterFunctionality>

    suspend fun printRaw(content: PrinterRawContent): Boolean

    /**
     * Prints a [PrinterReceiptResult]; by default only its raw content is printed.
     */
    suspend fun printReceipt(result: PrinterReceiptResult): Boolean = printRaw(result.rawContent)

}
