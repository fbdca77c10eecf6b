/*
 * Builds a NewOrderPlan.UniqueSequenceRebuild in which every line is regrouped by its sequence
 * number, with a new header line heading each group. The old lines are snapshotted and the
 * incoming lines are merged against them. The pending old lines, the merged inserts and the
 * completed copies are then combined, stripped of existing SEQUENCE lines, grouped, and sorted.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.toSequenceHeader

object NewOrderUniqueSequenceRebuildPlanner {
    fun plan(
        existingOrder: Order,
        oldLines: List<OrderLine>,
        incoming: List<OrderLine>,
        orderToUpdate: Order,
        lineOrder: Comparator<OrderLine>,
        recomputeStatus: Boolean = false,
    ): NewOrderPlan.UniqueSequenceRebuild {
        val old = OldLinesSnapshot.from(oldLines)
        val merge = old.mergeIncoming(existingOrder, incoming)

        // Each line going into the rebuild needs a non-null sequence, because the grouping uses
        // sequence!! and throws on null. toSortedMap orders the groups in ascending order, so
        // sequences 2 and 1 give header 1 and its lines, then header 2 and its lines.
        val pendingMerged =
            old.pendingByExternalId.values.flatten() +
                merge.inserts

        // Drop existing headers, then emit a fresh header before each sequence group
        val rebuilt = (pendingMerged + old.completed.map { it.completedCopyFor(existingOrder) })
            .filter { it.type != OrderLineType.SEQUENCE }
            .groupBy { it.sequence!! }
            .toSortedMap()
            .flatMap { (seq, lines) ->
                listOf(existingOrder.id.toSequenceHeader(seq)) +
                    lines.sortedWith(lineOrder).map { it.normalizedForInsert(existingOrder) }
            }

        return NewOrderPlan.UniqueSequenceRebuild(
            orderToUpdate = orderToUpdate.withTransferStatusIfNeeded(
                existingOrder = existingOrder,
                snapshot = old,
                merged = merge,
                recomputeStatus = recomputeStatus,
            ),
            linesToInsert = rebuilt,
        )
    }
}
