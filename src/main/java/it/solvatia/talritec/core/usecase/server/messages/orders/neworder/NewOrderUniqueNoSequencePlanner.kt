/*
 * Builds a NewOrderPlan.UniqueNoSequence from an order's current lines and the incoming lines. The
 * old lines are snapshotted, the incoming lines are merged against that snapshot into updates and
 * inserts, and completed old lines are copied for the existing order. A sorted list of lines to
 * reinsert is built only when a priority line appears on either side; otherwise it is null.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus

object NewOrderUniqueNoSequencePlanner {
    fun plan(
        existingOrder: Order,
        oldLines: List<OrderLine>,
        incoming: List<OrderLine>,
        orderToUpdate: Order,
        lineOrder: Comparator<OrderLine>,
        allowCompletedIncoming: Boolean = false,
        recomputeStatus: Boolean = false,
    ): NewOrderPlan.UniqueNoSequence {
        // mergeIncoming runs on this snapshot, so the snapshot must exist first.
        val old = OldLinesSnapshot.from(oldLines)
        val merge = old.mergeIncoming(existingOrder, incoming)

        // The same list is returned as completedCopiesToInsert and is also appended to the
        // reordered list.
        val finalNonSeq = old.completed.map { it.completedCopyFor(existingOrder) }

        // A full reordered list is only built when a priority line is involved
        val finalList = if (oldLines.any { it.isPriority } || incoming.any { it.isPriority }) {
            (old.pendingByExternalId.values.flatten()
                .map { it.normalizedForInsert(existingOrder) } +
                merge.inserts
                    .filter { allowCompletedIncoming || it.status != OrderLineStatus.COMPLETED }
                    .map { it.normalizedForInsert(existingOrder) } +
                finalNonSeq
            ).sortedWith(lineOrder)
        } else null

        // merge.inserts is passed here unfiltered, while the reordered list drops COMPLETED
        // inserts unless allowCompletedIncoming is set.
        return NewOrderPlan.UniqueNoSequence(
            orderToUpdate = orderToUpdate.withTransferStatusIfNeeded(
                existingOrder = existingOrder,
                snapshot = old,
                merged = merge,
                recomputeStatus = recomputeStatus,
            ),
            lineUpdates = merge.updates,
            incomingInserts = merge.inserts,
            completedCopiesToInsert = finalNonSeq,
            linesToReinsert = finalList,
            allowCompletedIncoming = allowCompletedIncoming,
        )
    }
}
