/*
 * Defines the plans a new-order request can resolve into, along with the line helpers that build
 * them. mergeIncoming walks the incoming lines against an OldLinesSnapshot. It folds each line
 * into a pending row with the same merge key and a compatible transfer, or queues it for insert,
 * and it rewrites the snapshot's pending map as it goes. withTransferStatusIfNeeded must run after
 * that merge, because it reads the rewritten pending map together with the inserts to decide
 * whether the order is now completed.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.isProductLine

sealed interface NewOrderPlan {
    /** Solo aggiornamento della testata. */
    data class OrderUpdateOnly(
        val orderToUpdate: Order
    ) : NewOrderPlan

    /** Aggiornamenti, inserimenti e copie completate separati. */
    data class UniqueNoSequence(
        val orderToUpdate: Order,
        val lineUpdates: List<OrderLine>,
        val incomingInserts: List<OrderLine>,
        val completedCopiesToInsert: List<OrderLine>,
        val linesToReinsert: List<OrderLine>? = null,
        val allowCompletedIncoming: Boolean = false
    ) : NewOrderPlan

    /** Aggiornamento della testata e reinserimento delle righe. */
    data class UniqueSequenceRebuild(
        val orderToUpdate: Order,
        val linesToInsert: List<OrderLine>
    ) : NewOrderPlan

    /** Inserimento della testata e delle righe. */
    data class DividedInsert(
        val order: Order,
        val linesToInsert: List<OrderLine>
    ) : NewOrderPlan
}

internal fun OrderLine.mergeKey(): LineMergeKey {
    return LineMergeKey(externalId, status, lineNote)
}

/**
 * Canceled incoming lines merge only when the transferId is exactly equal, so null against 7 is
 * refused. Other statuses also accept a null on either side, so null against 7 merges.
 */
private fun canMergeTransfer(incoming: OrderLine, existing: OrderLine): Boolean {

    if (
        incoming.status == OrderLineStatus.CANCELED
        && incoming.transferId != existing.transferId
    ) {
        return false
    }

    return incoming.transferId == null ||
            existing.transferId == null ||
            incoming.transferId == existing.transferId
}

internal fun OldLinesSnapshot.mergeIncoming(
    existingOrder: Order,
    incoming: List<OrderLine>,
    preserveIncomingPrintState: Boolean = false
): IncomingMerge {

    val updates = mutableListOf<OrderLine>()
    val inserts = mutableListOf<OrderLine>()

    val targetEnum = existingOrder.target.value

    incoming.forEach { line ->

        if (
            line.status == OrderLineStatus.COMPLETED &&
            line.mergeKey() in completedKeys
        ) {
            return@forEach
        }

        val pending =
            pendingByExternalId[line.externalId].orEmpty()

        if (pending.isEmpty()) {
            inserts += line.normalizedForInsert(existingOrder)
            return@forEach
        }

        // A miss gives idx -1, and getOrNull then yields null, which sends the line to inserts.
        val idx = pending.indexOfFirst {
            it.mergeKey() == line.mergeKey()
        }

        val old = pending.getOrNull(idx)

        if (old != null && canMergeTransfer(line, old)) {

            // Example: old quantity 2 with printCount 1, merged with incoming quantity 3 with
            // printCount 0, gives quantity 5 and printCount 1, or 0 when
            // preserveIncomingPrintState is set. An existing transferId is kept over the incoming
            // one.
            val merged = old.copy(
                quantity = old.quantity + line.quantity,
                target = targetEnum,

                // priorità sempre allineata al payload incoming
                isPriority = line.isPriority,

                // con preserveIncomingPrintState usa lo stato di stampa incoming,
                // altrimenti il massimo tra riga esistente e incoming.
                printCount = if (preserveIncomingPrintState) {
                    line.printCount
                } else {
                    maxOf(old.printCount, line.printCount)
                },

                lastPrintedAt = if (preserveIncomingPrintState) {
                    line.lastPrintedAt
                } else {
                    listOfNotNull(
                        old.lastPrintedAt,
                        line.lastPrintedAt
                    ).maxOrNull()
                },

                transferId = old.transferId ?: line.transferId
            )

            updates += merged

            val newList =
                pending.toMutableList().also {
                    it[idx] = merged
                }

            // Writing the merged row back lets a later incoming line with the same key add onto
            // the running total, and this is the map withTransferStatusIfNeeded reads afterwards.
            pendingByExternalId[line.externalId] = newList

        } else {
            inserts += line.normalizedForInsert(existingOrder)
        }
    }

    return IncomingMerge(
        updates = updates,
        inserts = inserts
    )
}

/**
 * Resets id to 0 and rebinds the line to the order and the order's current target.
 */
internal fun OrderLine.normalizedForInsert(order: Order): OrderLine {
    return copy(
        id = 0,
        orderId = order.id,
        target = order.target.value
    )
}

/**
 * Like normalizedForInsert, but keeps the line's own target.
 */
internal fun OrderLine.completedCopyFor(order: Order): OrderLine {
    return copy(
        id = 0,
        orderId = order.id
    )
}

internal fun Order.withTransferStatusIfNeeded(
    existingOrder: Order,
    snapshot: OldLinesSnapshot,
    merged: IncomingMerge,
    recomputeStatus: Boolean
): Order {

    if (!recomputeStatus) return this

    // Merged updates already sit in pendingByExternalId, so they are not added again here.
    val allLinesAfterReplay =
        snapshot.completed +
                snapshot.pendingByExternalId.values.flatten() +
                merged.inserts

    val productLines =
        allLinesAfterReplay.filter { it.isProductLine }

    // COMPLETED results only when at least one product line exists and all of them are completed;
    // otherwise the existing order's status is kept, not this copy's.
    val computedStatus =
        if (
            productLines.isNotEmpty() &&
            productLines.all {
                it.status == OrderLineStatus.COMPLETED
            }
        ) {
            OrderStatus.COMPLETED
        } else {
            existingOrder.status
        }

    return copy(
        status = computedStatus
    )
}
