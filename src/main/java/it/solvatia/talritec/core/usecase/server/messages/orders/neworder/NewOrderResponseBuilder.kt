/*
 * Reads back the stored lines of a saved order and wraps them with the order into a response,
 * optionally reordering them. A separate method reports the save to telemetry, and its failures
 * never reach the caller.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import android.util.Log

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderResponse

import javax.inject.Inject

class NewOrderResponseBuilder @Inject constructor(
    private val lineRepo: OrderLineRepository,
    private val telemetry: NewOrderTelemetry,
) {
    suspend fun build(
        order: Order,
        sortForUniqueSequence: Boolean,
        uniqueLinesComparator: Comparator<OrderLine>,
    ): NewOrderResponse {
        // A null result throws, but an empty list passes through as an order with no lines.
        val savedLines = lineRepo.getLinesByOrderId(order.id)
            ?: throw IllegalStateException("Saved lines not found")

        // SEQUENCE lines stay fixed in place as separators, and each run of lines between them is
        // sorted on its own with the comparator; with a description-based comparator, [b, a, S, d,
        // c] becomes [a, b, S, c, d].
        val linesWithId = if (sortForUniqueSequence) {
            val out = mutableListOf<OrderLine>()
            val buffer = mutableListOf<OrderLine>()

            fun flush() {
                if (buffer.isNotEmpty()) {
                    out.addAll(buffer.sortedWith(uniqueLinesComparator))
                    buffer.clear()
                }
            }

            for (line in savedLines) {
                if (line.type == OrderLineType.SEQUENCE) {
                    // The run before this SEQUENCE line must be emitted first, so the separator
                    // keeps its position.
                    flush()
                    out.add(line)          // resta FERMO
                } else {
                    buffer.add(line)
                }
            }
            // Sorts the lines after the last SEQUENCE line, or all lines if there is none.
            flush()
            out
        } else {
            savedLines
        }

        return NewOrderResponse(orderWithLines = OrderWithLines(order, linesWithId))
    }

    fun emitTelemetry(
        order: Order,
        functionalityMode: FunctionalityMode,
    ) {
        // runCatching catches any Throwable from the telemetry call and only logs it, so the saved
        // order is unaffected.
        runCatching {
            telemetry.newOrderSaved(order, functionalityMode)
        }.onFailure { Log.e(TAG, "NewOrder telemetry failed", it) }
    }

    private companion object {
        private const val TAG = "NewOrderResponseBuilder"
    }
}
