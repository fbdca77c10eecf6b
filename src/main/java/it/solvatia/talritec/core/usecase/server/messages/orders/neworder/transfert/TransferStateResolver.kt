/*
 * Turns the destination side of an order transfer into order lines that carry the status,
 * quantities and print data recorded for their source lines. Requests without transfer context
 * come back unchanged, as do requests whose resource and session match the transfer source. For
 * the destination, the lineage is validated and snapshots are reserved from the store; the suspend
 * variant first recovers missing ones through a callback. The caller then receives the reservation
 * and the order is rewritten, and any throwable after reserving releases the reservation and is
 * rethrown. Rewriting splits each line into one line per allocation, then sets the order sequence
 * and, when every actionable line qualifies, a COMPLETED status.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.TransferContext
import it.solvatia.talritec.core.usecase.contracts.messages.orders.TransferLineOrigin
import javax.inject.Inject
import kotlin.math.min

/**
 * Only these line types count when deciding whether the rewritten order is COMPLETED.
 */
private fun OrderLineType.isTransferActionable(): Boolean = when (this) {
    OrderLineType.ORDER_LINE,
    OrderLineType.UNSET,
    OrderLineType.NOTIFICATION -> true

    else -> false
}

/**
 * Because V is non-null, a null from get means the key is absent, and the default is returned.
 */
private fun <K, V : Any> Map<K, V>.getOrDefaultCompat(key: K, defaultValue: V): V =
    get(key) ?: defaultValue

/**
 * Stores value when the key is absent; otherwise stores remappingFunction(current, value). For
 * example, current 2.0, value 3.0 and addition give 5.0.
 */
private fun <K, V : Any> MutableMap<K, V>.mergeCompat(key: K, value: V, remappingFunction: (V, V) -> V) {
    val current = get(key)
    put(key, if (current == null) value else remappingFunction(current, value))
}

class TransferStateResolver @Inject constructor(
    private val store: TransferStateStore,
    private val allocationPolicy: TransferStateAllocationPolicy
) {

    /**
     * Unlike resolveIfNeeded, this variant can recover missing snapshots. The default
     * recoverSnapshot returns null, so without a callback any missing snapshot ends in an error.
     * onDestinationReservation runs after reserving and before rewriting.
     */
    internal suspend fun resolveIfNeededRecoverable(
        request: NewOrderRequest,
        onDestinationReservation: (DestinationTransferReservation) -> Unit = {},
        recoverSnapshot: suspend (
            transfer: TransferContext,
            line: TransferLineOrigin,
            requestedQuantity: Double
        ) -> TransferStateSnapshot? = { _, _, _ -> null }
    ): NewOrderRequest {
        // Without transfer context, the request is returned with no validation at all.
        val transfer = request.context?.transfer ?: return request
        // Validation runs before the side check, so blank ids throw IllegalArgumentException on
        // either side.
        validateTransfer(transfer)

        return if (isSourceSide(request, transfer)) {
            request
        } else {
            resolveDestination(
                request = request,
                transfer = transfer,
                onDestinationReservation = onDestinationReservation,
                recoverSnapshot = recoverSnapshot
            )
        }
    }

    /**
     * Has no recovery: if store.reserve returns null, the call fails at once with
     * IllegalStateException.
     */
    internal fun resolveIfNeeded(
        request: NewOrderRequest,
        onDestinationReservation: (DestinationTransferReservation) -> Unit = {}
    ): NewOrderRequest {
        val transfer = request.context?.transfer ?: return request
        validateTransfer(transfer)

        return if (isSourceSide(request, transfer)) {
            request
        } else {
            resolveDestinationWithoutRecovery(
                request = request,
                transfer = transfer,
                onDestinationReservation = onDestinationReservation
            )
        }
    }

    private fun resolveDestinationWithoutRecovery(
        request: NewOrderRequest,
        transfer: TransferContext,
        onDestinationReservation: (DestinationTransferReservation) -> Unit
    ): NewOrderRequest {
        validateDestinationLineage(request, transfer)
        // The source ids follow lineage order and are reused unchanged for both reserve and
        // release.
        val sourceExternalIds = transfer.lines.map(TransferLineOrigin::sourceExternalId)
        val reservation = store.reserve(
            transferId = transfer.transferId,
            destinationId = request.order.destinationId,
            sourceExternalIds = sourceExternalIds
        ) ?: error(
            "Transfer snapshot was already reserved or unavailable for " +
                "transferId=${transfer.transferId} destinationId=${request.order.destinationId}"
        )
        // If the callback or the rewrite throws, for example on a quantity mismatch, the same ids
        // and reservation object are handed to store.release before rethrowing.
        try {
            onDestinationReservation(reservation)
            return rewriteOrder(request, transfer, reservation.snapshots)
        } catch (throwable: Throwable) {
            store.release(
                transferId = transfer.transferId,
                destinationId = request.order.destinationId,
                sourceExternalIds = sourceExternalIds,
                reservation = reservation
            )
            throw throwable
        }
    }

    private suspend fun resolveDestination(
        request: NewOrderRequest,
        transfer: TransferContext,
        onDestinationReservation: (DestinationTransferReservation) -> Unit,
        recoverSnapshot: suspend (
            transfer: TransferContext,
            line: TransferLineOrigin,
            requestedQuantity: Double
        ) -> TransferStateSnapshot?
    ): NewOrderRequest {
        validateDestinationLineage(request, transfer)
        val sourceExternalIds = transfer.lines.map(TransferLineOrigin::sourceExternalId)
        var reservation = store.reserve(
            transferId = transfer.transferId,
            destinationId = request.order.destinationId,
            sourceExternalIds = sourceExternalIds
        )
        // Missing snapshots are recovered, stored, and the reservation is attempted again.
        if (
            reservation == null &&
            sourceExternalIds.any { sourceExternalId ->
                store.peek(transfer.transferId, request.order.destinationId, sourceExternalId) == null
            }
        ) {
            // Recovery runs only when reserve failed and at least one snapshot is absent. If every
            // snapshot is present but reserve still returns null, the call goes straight to the
            // error below. The lineage checks guarantee that single finds exactly one requested
            // line. A null from the callback throws before anything is saved, because map finishes
            // before saveAll.
            val recoveredSnapshots = transfer.lines
                .filter { mapping ->
                    store.peek(
                        transferId = transfer.transferId,
                        destinationId = request.order.destinationId,
                        sourceExternalId = mapping.sourceExternalId
                    ) == null
                }
                .map { mapping ->
                    val requested = request.orderLines.single { line ->
                        line.externalId == mapping.destinationExternalId
                    }
                    recoverSnapshot(transfer, mapping, requested.quantity) ?: error(
                        "Transfer snapshot was unavailable for transferId=${transfer.transferId} " +
                            "destinationId=${request.order.destinationId} " +
                            "sourceExternalId=${mapping.sourceExternalId}"
                    )
                }
            // The recovered snapshots are saved, then the reservation is tried once more. A second
            // null fails below.
            store.saveAll(transfer.transferId, request.order.destinationId, recoveredSnapshots)
            reservation = store.reserve(
                transferId = transfer.transferId,
                destinationId = request.order.destinationId,
                sourceExternalIds = sourceExternalIds
            )
        }
        val reserved = reservation ?: error(
            "Transfer snapshot was already reserved or unavailable for " +
                "transferId=${transfer.transferId} destinationId=${request.order.destinationId}"
        )
        try {
            onDestinationReservation(reserved)
            return rewriteOrder(request, transfer, reserved.snapshots)
        } catch (throwable: Throwable) {
            store.release(
                transferId = transfer.transferId,
                destinationId = request.order.destinationId,
                sourceExternalIds = sourceExternalIds,
                reservation = reserved
            )
            throw throwable
        }
    }

    /**
     * getValue throws NoSuchElementException if the reservation lacks a source id named in the
     * lineage.
     */
    private fun rewriteOrder(
        request: NewOrderRequest,
        transfer: TransferContext,
        snapshots: Map<Int, TransferStateSnapshot>
    ): NewOrderRequest {
        // Tracks, per source id, the quantity per status already given to earlier lines, so the
        // next line sees only what remains.
        val allocationTracker = mutableMapOf<Int, Map<OrderLineStatus, Double>>()
        val rewritten = request.orderLines.flatMap { line ->
            val mapping = transfer.lines.single { it.destinationExternalId == line.externalId }
            val sourceExternalId = mapping.sourceExternalId
            val snapshot = snapshots.getValue(sourceExternalId)
            // Each snapshot must come from the same resource and session as the transfer source.
            validateSnapshotSource(snapshot, transfer)
            // Zero is rejected here, even though allocate accepts a zero move.
            require(line.quantity > 0 && line.quantity.isFinite()) {
                "Invalid destination transfer quantity: ${line.quantity}"
            }
            val alreadyAllocated = allocationTracker[sourceExternalId].orEmpty()
            val currentSnapshot = snapshot.copy(
                quantitiesByStatus = snapshot.quantitiesByStatus.subtractAllocated(alreadyAllocated),
                lineStates = snapshot.lineStates.subtractAllocatedLineStates(alreadyAllocated)
            )
            // allocate requires line.quantity to equal the remaining total, so each destination
            // line must take all that is left of its source.
            val allocations = allocationPolicy.allocate(currentSnapshot, line.quantity)
            allocationTracker[sourceExternalId] = alreadyAllocated.addAllocated(allocations)
            // Yields one output line per allocation, each keeping the original externalId. For
            // example, a 5.0 line over 2.0 REQUESTED and 3.0 COMPLETED becomes 2.0 REQUESTED and
            // 3.0 COMPLETED.
            allocations.map { allocation ->
                line.copy(
                    quantity = allocation.quantity,
                    status = allocation.status,
                    printCount = allocation.printCount,
                    lastPrintedAt = allocation.lastPrintedAt
                )
            }
        }
        // Every mapped source must report the same sourceOrderSequence. The order keeps its own
        // sequence only when singleOrNull yields null.
        val sourceSequences = transfer.lines
            .map { snapshots.getValue(it.sourceExternalId).sourceOrderSequence }
            .distinct()
        require(sourceSequences.size <= 1) {
            "Transferred lines must share one source order sequence"
        }
        // Completion is judged after the rewrite, on the allocated line statuses.
        return request.copy(
            order = request.order.copy(sequence = sourceSequences.singleOrNull() ?: request.order.sequence),
            orderLines = rewritten
        ).completedTransferRequest()
    }

    /**
     * The order is marked COMPLETED only when at least one transfer-actionable line exists and all
     * of them are COMPLETED. Other line types do not affect this, and an order with only those
     * lines is left unchanged.
     */
    private fun NewOrderRequest.completedTransferRequest(): NewOrderRequest {
        val actionableLines = orderLines.filter { line -> line.type.isTransferActionable() }
        if (actionableLines.isEmpty() || actionableLines.any { it.status != OrderLineStatus.COMPLETED }) {
            return this
        }
        return copy(order = order.copy(status = OrderStatus.COMPLETED))
    }

    private fun validateTransfer(transfer: TransferContext) {
        require(transfer.transferId.isNotBlank()) { "Transfer id is required" }
        require(transfer.source.sessionUniqueId.isNotBlank()) { "Transfer source session is required" }
    }

    private fun validateDestinationLineage(request: NewOrderRequest, transfer: TransferContext) {
        require(transfer.lines.isNotEmpty()) { "Destination transfer lineage is required" }
        val requestedIds = request.orderLines.map(OrderLine::externalId)
        val destinationIds = transfer.lines.map(TransferLineOrigin::destinationExternalId)
        val sourceIds = transfer.lines.map(TransferLineOrigin::sourceExternalId)
        requireDistinct(requestedIds, "Duplicate destination external id in transfer request")
        requireDistinct(destinationIds, "Duplicate destination transfer mapping")
        requireDistinct(sourceIds, "Duplicate source transfer mapping")
        require(requestedIds.toSet() == destinationIds.toSet()) {
            "Transfer lineage must map every destination line exactly once"
        }
    }

    private fun validateSnapshotSource(snapshot: TransferStateSnapshot, transfer: TransferContext) {
        require(
            snapshot.sourceResourceId == transfer.source.resourceId &&
                snapshot.sourceSessionUniqueId == transfer.source.sessionUniqueId
        ) {
            "Transfer snapshot source does not match request source"
        }
    }

    /**
     * Compares the size before and after distinct, so duplicates are found by equals.
     */
    private fun <T> requireDistinct(values: List<T>, message: String) {
        require(values.distinct().size == values.size) { message }
    }

    /**
     * Both resource and session must match; the same resource with another session is treated as
     * the destination.
     */
    private fun isSourceSide(request: NewOrderRequest, transfer: TransferContext): Boolean =
        request.order.resourceId == transfer.source.resourceId &&
            request.order.sessionUniqueId == transfer.source.sessionUniqueId

    /**
     * Keeps only the receiver's keys and clamps each at zero. For example, 3.0 REQUESTED minus 5.0
     * REQUESTED gives 0.0.
     */
    private fun Map<OrderLineStatus, Double>.subtractAllocated(
        allocated: Map<OrderLineStatus, Double>
    ): Map<OrderLineStatus, Double> = mapValues { (status, quantity) ->
        (quantity - allocated.getOrDefaultCompat(status, 0.0)).coerceAtLeast(0.0)
    }

    /**
     * Adds each allocation to the running total for its status. For example, 2.0 plus a 1.5
     * REQUESTED allocation gives 3.5.
     */
    private fun Map<OrderLineStatus, Double>.addAllocated(
        allocations: List<TransferStateAllocation>
    ): Map<OrderLineStatus, Double> = toMutableMap().also { mutable ->
        allocations.forEach { allocation ->
            mutable[allocation.status] = (mutable[allocation.status] ?: 0.0) + allocation.quantity
        }
    }

    /**
     * Consumes each status's allocated amount from its line states in list order and drops lines
     * left at most EPSILON. For example, REQUESTED lines of 2.0 and 3.0 with 4.0 allocated leave
     * one REQUESTED line of 1.0.
     */
    private fun List<TransferLineState>.subtractAllocatedLineStates(
        allocations: Map<OrderLineStatus, Double>
    ): List<TransferLineState> {
        // An empty list stays empty, which keeps allocate on its per-status path.
        if (isEmpty()) return emptyList()
        val remainingAllocations = allocations.toMutableMap()
        return mapNotNull { state ->
            val allocated = min(state.quantity, remainingAllocations.getOrDefaultCompat(state.status, 0.0))
            remainingAllocations[state.status] = remainingAllocations.getOrDefaultCompat(state.status, 0.0) - allocated
            state.copy(quantity = state.quantity - allocated)
                .takeIf { it.quantity > EPSILON }
        }
    }

    private companion object {
        /**
         * Same tolerance value as the allocation policy, held as a separate constant.
         */
        const val EPSILON = 1e-6
    }
}
