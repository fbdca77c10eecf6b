/*
 * Closed set of outcomes for printing selected lines; only Sent carries data, a printed line count
 * and the printed line ids.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.printers

sealed interface PrintSelectedOrderLinesResult {
    data object EmptySelection : PrintSelectedOrderLinesResult

    data object InvalidPrinterIp : PrintSelectedOrderLinesResult

    data class Sent(
        val printedLineCount: Int,
        val printedLineIds: List<Int>,
    ) : PrintSelectedOrderLinesResult
}
