/*
 * Suspending callback that receives printed order lines and the print time in epoch milliseconds.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.printers

import it.solvatia.talritec.core.models.OrderLine

fun interface PrintedStateReporter {
    suspend fun report(
        lines: List<OrderLine>,
        printedAtEpochMs: Long,
    )

    companion object {
        // No-op reporter that ignores both arguments.
        val None = PrintedStateReporter { _, _ -> }
    }
}
