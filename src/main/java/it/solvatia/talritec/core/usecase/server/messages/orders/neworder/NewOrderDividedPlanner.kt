/*
 * Builds the insert plan for a divided order. The header's sequence is sanitized first, then lines
 * are either normalized for insert directly or, when sequences are used, deduplicated and grouped
 * under a header generated for each sequence.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.toSequenceHeader
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest

internal object NewOrderDividedPlanner {

    fun plan(params: NewOrderRequest, useSequence: Boolean): NewOrderPlan.DividedInsert {
        // The sanitized order supplies each line's orderId and target in normalizedForInsert.
        val order = params.order.copy(sequence = NewOrderRules.sanitizeHeaderSequence(params.order.sequence))
        val linesToInsert = if (!useSequence) {
            params.orderLines.map { it.normalizedForInsert(order) }
        } else {
            buildSequenceInsertList(order, params.orderLines)
        }

        return NewOrderPlan.DividedInsert(
            order = order,
            linesToInsert = linesToInsert
        )
    }

    // Righe senza duplicati, raggruppate per sequence in ordine crescente, ciascun gruppo preceduto dalla sua testata
    private fun buildSequenceInsertList(order: Order, lines: List<OrderLine>): List<OrderLine> {
        val seenMergeKeys = HashSet<Any>()
        // HashSet.add returns false for a key already seen, so only the first line for each merge
        // key survives.
        val uniqueLines = lines.filter { seenMergeKeys.add(it.mergeKey()) }
        val bySeq = uniqueLines.groupBy { it.sequence }
        return buildList {
            for ((seq, group) in bySeq.toSortedMap()) {
                // Every kept line must carry a non-null sequence, because a null one makes this
                // grouping throw.
                add(order.id.toSequenceHeader(seq!!))
                addAll(group.map { it.normalizedForInsert(order) })
            }
        }
    }
}
