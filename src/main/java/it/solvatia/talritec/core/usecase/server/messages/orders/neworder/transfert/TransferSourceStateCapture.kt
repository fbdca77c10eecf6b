/*
 * Captures, for an order request that cancels lines on the source side of a transfer, how much of
 * each cancelled product is being moved and in which line states, and reserves that move in a
 * TransferStateStore. captureIfNeeded validates the request, checks that the transfer id is unused
 * for the destination, reserves the source ids and builds one snapshot per cancellation line,
 * releasing the reservation if any snapshot fails. The caller then either publishes the capture or
 * releases it. recoverSnapshot rebuilds the same kind of snapshot from cancellations already
 * persisted, using the moved quantity seen on the destination side.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.TransferContext
import it.solvatia.talritec.core.usecase.contracts.messages.orders.TransferLineOrigin

import javax.inject.Inject

import kotlin.collections.AbstractList
import kotlin.math.abs

class TransferSourceStateCapture @Inject constructor(
    private val orderRepository: OrderRepository,
    private val orderLineRepository: OrderLineRepository,
    private val store: TransferStateStore,
) {
    /**
     * Holds the snapshots together with the reservation that must later be published or released;
     * it also reads as a list of its snapshots, since size and get delegate to them. The
     * reservation is null only for the empty capture.
     */
    data class Capture(
        val snapshots: List<TransferStateSnapshot>,
        val reservation: SourceTransferReservation?,
    ) : AbstractList<TransferStateSnapshot>() {
        override val size: Int
            get() = snapshots.size

        override fun get(index: Int): TransferStateSnapshot = snapshots[index]
    }

    /**
     * Requests without a transfer context, and transfer requests that are not on the source side,
     * give the empty capture with no reservation.
     */
    internal suspend fun captureIfNeeded(request: NewOrderRequest): Capture {
        val transfer = request.context?.transfer
            ?: return emptyCapture()
        return transfer
            .captureTransferIfNeeded(request)
            ?: emptyCapture()
    }

    /**
     * Validation runs before the side check, so a blank transfer id or source session fails even
     * for destination-side requests.
     */
    private suspend fun TransferContext.captureTransferIfNeeded(request: NewOrderRequest): Capture? {
        validateTransfer()
        return if (request.isSourceSide(this)) {
            request.captureSource(this)
        } else {
            emptyCapture()
        }
    }

    private fun TransferContext.validateTransfer() {
        require(transferId.isNotBlank()) { "Transfer id is required" }
        require(source.sessionUniqueId.isNotBlank()) { "Transfer source session is required" }
    }

    /**
     * A request counts as the source side only when both the resource id and the session unique id
     * of its order equal the transfer source.
     */
    private fun NewOrderRequest.isSourceSide(transfer: TransferContext): Boolean =
        order.resourceId == transfer.source.resourceId &&
            order.sessionUniqueId == transfer.source.sessionUniqueId

    /**
     * Order matters: the request is validated and checked against persisted lines before the store
     * reservation is taken, so a rejected request never holds a reservation.
     */
    private suspend fun NewOrderRequest.captureSource(transfer: TransferContext): Capture {
        val cancellationLines = orderLines.filter { line ->
            line.status == OrderLineStatus.CANCELED
        }

        validateCancellations(cancellationLines)

        val persistedTransferLines = orderLineRepository.getLinesByTransferIdAndDestinationId(
            transferId = transfer.transferId,
            destinationId = order.destinationId,
        )

        // Any persisted line with this transfer id and destination means the transfer was already
        // applied, so it is rejected rather than captured twice.
        check(persistedTransferLines.isEmpty()) {
            "Transfer id is already used for destination ${order.destinationId}: ${transfer.transferId}"
        }

        // The reservation covers the external id of every cancellation line, and the release below
        // passes the same canceled ids.
        val reservation = store.reserveSource(
            transferId = transfer.transferId,
            destinationId = order.destinationId,
            sourceExternalIds = cancellationLines.map { line -> line.externalId },
        )

        try {
            val snapshots = cancellationLines.map { cancellationLine ->
                transfer.captureSnapshot(
                    destinationId = order.destinationId,
                    cancellationLine = cancellationLine,
                )
            }

            return Capture(
                snapshots = snapshots,
                reservation = reservation,
            )
        } catch (exception: Throwable) {
            // Free the reservation when any snapshot cannot be captured
            this.release(reservation = reservation)
            throw exception
        }
    }

    /**
     * Every canceled line in the request counts as a cancellation, so each request line is either
     * one of them or a non-product line. Each external id may appear once, since each produces its
     * own snapshot.
     */
    private fun NewOrderRequest.validateCancellations(cancellationLines: List<OrderLine>) {
        require(cancellationLines.isNotEmpty()) {
            "Source transfer requires at least one cancellation line"
        }

        require(orderLines.none { line ->
            line.status != OrderLineStatus.CANCELED && line.type in PRODUCT_LINE_TYPES
        }) {
            "Source transfer contains a non-cancellation commercial line"
        }

        val externalIds = cancellationLines.map { line ->
            line.externalId
        }

        require(externalIds.distinct().size == externalIds.size) {
            "Duplicate source external id in transfer request"
        }

        // abs(...).isFinite() rejects NaN and both infinities, and the second test requires a
        // value strictly below zero, so 0.0 fails.
        cancellationLines.forEach { line ->
            require(abs(line.quantity).isFinite() && line.quantity < 0) {
                "Source cancellation quantity must be finite and negative"
            }
        }
    }

    /**
     * Loads the source session's orders for this destination and their lines for the cancelled
     * external id, then computes the snapshot from them.
     */
    private suspend fun TransferContext.captureSnapshot(
        destinationId: Int,
        cancellationLine: OrderLine,
    ): TransferStateSnapshot {
        val sessionOrders = orderRepository.getListByKey(
            resourceId = source.resourceId,
            sessionUniqueId = source.sessionUniqueId,
            destinationId = destinationId,
        )

        val sessionLines = orderLineRepository.getLinesBySessionResourceDestination(
            sessionUniqueId = source.sessionUniqueId,
            externalId = cancellationLine.externalId,
            orderIds = sessionOrders.map { order ->
                order.id
            },
        )

        return snapshotFor(
            cancellationLine = cancellationLine,
            sessionLines = sessionLines,
            sessionOrders = sessionOrders,
            destinationId = destinationId,
        )
    }

    /**
     * Computes which states the cancelled quantity is taken from. Existing cancellations are first
     * subtracted from the active lines, then the requested quantity is drawn from what is left,
     * walking TRANSFERABLE_STATES in order. excludedCanceledLineId keeps one persisted
     * cancellation out of that subtraction.
     */
    private fun TransferContext.snapshotFor(
        cancellationLine: OrderLine,
        sessionLines: List<OrderLine>,
        sessionOrders: List<Order>,
        destinationId: Int,
        excludedCanceledLineId: Int? = null,
    ): TransferStateSnapshot {
        // Active lines ordered by transferable state priority, then by id
        val active = sessionLines.filter { line ->
            line.type in PRODUCT_LINE_TYPES &&
                line.status != OrderLineStatus.CANCELED &&
                line.quantity > 0.0
        }.sortedWith(
            compareBy<OrderLine> { line -> TRANSFERABLE_STATES.indexOf(line.status) }
                .thenBy { line -> line.id }
        )

        check(active.isNotEmpty()) {
            "No active source line for transferId=$transferId " +
                "destinationId=$destinationId "+
                "sourceExternalId=${cancellationLine.externalId}"
        }

        // A status outside TRANSFERABLE_STATES has index -1 and sorts first, but it is rejected
        // here before any quantity is computed.
        active.forEach { line ->
            check(line.status in TRANSFERABLE_STATES) {
                "Unsupported source line status for transferId=$transferId " +
                    "destinationId=$destinationId " +
                    "sourceExternalId=${cancellationLine.externalId}"
            }
        }

        // Only orders that own an active line take part in the sequence check and the reported
        // order sequence.
        val activeOrders = sessionOrders.filter { order ->
            active.any { line ->
                line.orderId == order.id
            }
        }

        val sequences = activeOrders
            .map { order -> order.sequence }
            .distinct()

        // All active lines must come from orders sharing a single sequence value.
        check(sequences.size <= 1) {
            "Mixed source sequences for transferId=$transferId " +
                "destinationId=$destinationId " +
                "sourceExternalId=${cancellationLine.externalId}"
        }

        // Sums the signed quantities of canceled product lines, so negative cancellations become
        // one positive total.
        var remainingCanceledQuantity = abs(
            sessionLines
                .filter { line ->
                    (excludedCanceledLineId == null || line.id != excludedCanceledLineId) &&
                        line.type in PRODUCT_LINE_TYPES &&
                        line.status == OrderLineStatus.CANCELED
                }
                .sumOf { line -> line.quantity }
        )

        // Quantities already canceled are taken off the active lines in priority order
        val reducedActive = active.map { line ->
            var quantity = line.quantity
            // With active REQUESTED 2 and PROCESSING 3 and 2.5 already canceled, REQUESTED drops
            // to 0 and PROCESSING to 2.5.
            if (remainingCanceledQuantity > EPSILON) {
                val reduction = minOf(
                    quantity,
                    remainingCanceledQuantity,
                )
                quantity -= reduction
                remainingCanceledQuantity -= reduction
            }
            line.copy(quantity = quantity)
        }

        // More canceled than active quantity means the session lines are inconsistent.
        check(remainingCanceledQuantity <= EPSILON) {
            "Canceled source quantity exceeds active quantity for transferId=$transferId " +
                "destinationId=$destinationId " +
                "sourceExternalId=${cancellationLine.externalId}"
        }

        var remainingMoveQuantity = abs(cancellationLine.quantity)
        // Continuing the example, a cancellation of -2 draws 2 from PROCESSING and adds one state
        // of that quantity carrying the line's print data. A cancellation of -3 would leave 0.5
        // unmatched and fail the check below.
        val transferredLines = buildList {
            TRANSFERABLE_STATES.forEach { status ->
                if (remainingMoveQuantity <= EPSILON) return@forEach

                reducedActive
                    .filter { line -> line.status == status }
                    .forEach { line ->
                        if (remainingMoveQuantity <= EPSILON) return@forEach
                        val quantity = minOf(
                            line.quantity,
                            remainingMoveQuantity,
                        )
                        // Lines emptied by the reduction step are skipped, so no zero-quantity
                        // state is added.
                        if (quantity <= EPSILON) return@forEach
                        add(
                            TransferLineState(
                                status = line.status,
                                quantity = quantity,
                                printCount = line.printCount,
                                lastPrintedAt = line.lastPrintedAt,
                            )
                        )
                        remainingMoveQuantity -= quantity
                    }
            }
        }

        check(transferredLines.isNotEmpty()) {
            "No transferable source quantity for transferId=$transferId " +
                "destinationId=$destinationId " +
                "sourceExternalId=${cancellationLine.externalId}"
        }

        check(remainingMoveQuantity <= EPSILON) {
            "Source cancellation exceeds transferable quantity for transferId=$transferId " +
                "destinationId=$destinationId " +
                "sourceExternalId=${cancellationLine.externalId}"
        }

        // Quantities are summed per status across lines. The order sequence comes from the active
        // order with the lowest id, or 0 when no active order is found.
        return TransferStateSnapshot(
            sourceResourceId = source.resourceId,
            sourceSessionUniqueId = source.sessionUniqueId,
            sourceExternalId = cancellationLine.externalId,
            quantitiesByStatus = transferredLines.groupingBy { line ->
                line.status
            }.fold(0.0) { total, line ->
                total + line.quantity
            },
            sourceOrderSequence = activeOrders.minByOrNull { order -> order.id }?.sequence ?: 0,
            lineStates = transferredLines,
        )
    }

    /**
     * Finds the persisted source cancellation matching the moved quantity, then replays
     * snapshotFor on the session as it now stands, excluding that cancellation from the
     * already-canceled total. Otherwise its own quantity would be subtracted before the move.
     */
    internal suspend fun recoverSnapshot(
        transfer: TransferContext,
        origin: TransferLineOrigin,
        movedQuantity: Double,
        destinationId: Int,
    ): TransferStateSnapshot {
        // Only positive, finite quantities pass, because the quantity is compared against
        // cancellation magnitudes below.
        require(
            movedQuantity > 0.0 &&
                abs(movedQuantity).isFinite()
        ) {
            "Invalid destination transfer quantity: $movedQuantity"
        }

        val transferLines = orderLineRepository.getLinesByTransferId(
            transferId = transfer.transferId,
        )

        // Candidates must match the source external id, be canceled product lines whose magnitude
        // equals the moved quantity within EPSILON, and belong to an order of the source resource
        // and session.
        val matchingTransferLines = transferLines.filter { candidate ->
            candidate.externalId == origin.sourceExternalId &&
                candidate.type in PRODUCT_LINE_TYPES &&
                candidate.status == OrderLineStatus.CANCELED &&
                abs(abs(candidate.quantity) - movedQuantity) <= EPSILON
        }.mapNotNull { candidate ->
            val candidateOrder = orderRepository.getById(candidate.orderId)
                ?.takeIf { order ->
                    order.resourceId == transfer.source.resourceId &&
                        order.sessionUniqueId == transfer.source.sessionUniqueId
                }

            candidateOrder?.let { order ->
                candidate to order
            }
        }

        // When lines with this transfer id exist, at least one must match; with none, recovery
        // continues from the session lines alone.
        check(transferLines.isEmpty() || matchingTransferLines.isNotEmpty()) {
            "Transfer recovery found no source cancellation for transferId=${transfer.transferId} " +
                "sourceExternalId=${origin.sourceExternalId}"
        }

        check(matchingTransferLines.size <= 1) {
            "Transfer recovery found multiple persisted cancellations for transferId=${transfer.transferId} " +
                "sourceExternalId=${origin.sourceExternalId}"
        }

        val transferCancellationOrder = matchingTransferLines.singleOrNull()?.second

        // The destination of the matched cancellation's order takes precedence over the parameter
        // for loading session orders.
        val orders = orderRepository.getListByKey(
            resourceId = transfer.source.resourceId,
            sessionUniqueId = transfer.source.sessionUniqueId,
            destinationId = transferCancellationOrder?.destinationId ?: destinationId,
        )

        val lines = orderLineRepository.getLinesBySessionResourceDestination(
            sessionUniqueId = transfer.source.sessionUniqueId,
            externalId = origin.sourceExternalId,
            orderIds = orders.map { order -> order.id },
        )

        // Applies the same type, status and quantity match as above, now over every line in the
        // session for the external id.
        val compatibleCancellations = lines.filter { candidate ->
            candidate.type in PRODUCT_LINE_TYPES &&
                candidate.status == OrderLineStatus.CANCELED &&
                abs(abs(candidate.quantity) - movedQuantity) <= EPSILON
        }

        // Cancellations tagged with a transfer id must belong to this transfer
        val sessionCancellation = compatibleCancellations
            .filter { candidate ->
                candidate.transferId != null
            }
            .let { candidates ->
                if (candidates.isNotEmpty()) {
                    // When some compatible cancellations carry a transfer id, exactly one of them
                    // must carry this transfer's id. singleOrNull gives null both for none and for
                    // several, and either case fails.
                    candidates.singleOrNull { candidate ->
                        candidate.transferId == transfer.transferId
                    } ?: error(
                        "Transfer recovery found no unique persisted cancellation for transferId=${transfer.transferId} " +
                            "destinationId=$destinationId " +
                            "sourceExternalId=${origin.sourceExternalId}"
                    )
                } else {
                    // With no tagged cancellations, a single compatible line is used. Zero or
                    // several fail with distinct messages.
                    compatibleCancellations.singleOrNull() ?: if (compatibleCancellations.isEmpty()) {
                        error(
                            "Transfer recovery found no persisted cancellation for transferId=${transfer.transferId} " +
                                "destinationId=$destinationId " +
                                "sourceExternalId=${origin.sourceExternalId}"
                        )
                    } else {
                        error(
                            "Transfer recovery found ambiguous persisted cancellations for transferId=${transfer.transferId} " +
                                "destinationId=$destinationId " +
                                "sourceExternalId=${origin.sourceExternalId}"
                        )
                    }
                }
            }

        // The copy restores the sign, so a moved quantity of 2.0 becomes a cancellation of -2.0,
        // as in captureSource.
        val recoveredCancellation = sessionCancellation.copy(
            externalId = origin.sourceExternalId,
            quantity = -movedQuantity,
            status = OrderLineStatus.CANCELED,
        )

        // The destinationId parameter, not the matched order's destination, appears in
        // snapshotFor's error messages.
        return transfer.snapshotFor(
            cancellationLine = recoveredCancellation,
            sessionLines = lines,
            sessionOrders = orders,
            destinationId = destinationId,
            excludedCanceledLineId = sessionCancellation.id,
        )
    }

    /**
     * Expects a request that has a transfer context and a capture carrying a reservation. The
     * empty capture fails with an error, and a missing context fails on the non-null assertions.
     */
    internal fun publish(
        transfer: NewOrderRequest,
        capture: Capture,
    ) {
        store.publishSource(
            transferId = transfer.context!!.transfer!!.transferId,
            destinationId = transfer.order.destinationId,
            snapshots = capture.snapshots,
            reservation = capture.reservation
                ?: error("Required value was null."),
        )
    }

    /**
     * Does nothing and returns null when the capture has no reservation.
     */
    internal fun release(
        transfer: NewOrderRequest,
        capture: Capture,
    ) = capture.reservation?.let { reservation ->
        transfer.release(
            reservation = reservation,
        )
    }

    /**
     * The released source ids are recomputed from the request's canceled lines, the same set that
     * was reserved.
     */
    private fun NewOrderRequest.release(
        reservation: SourceTransferReservation,
    ) {
        // Without a transfer context nothing is released.
        val transfer = context?.transfer ?: return
        store.releaseSource(
            transferId = transfer.transferId,
            destinationId = order.destinationId,
            sourceExternalIds = orderLines
                .filter { line -> line.status == OrderLineStatus.CANCELED }
                .map { line -> line.externalId },
            reservation = reservation,
        )
    }

    private fun emptyCapture(): Capture = Capture(
        snapshots = emptyList(),
        reservation = null,
    )

    private companion object {
        // Tolerance for comparing the Double quantities; remainders at or below it count as zero.
        const val EPSILON = 0.000001

        // Line types treated as product lines in every filter here.
        val PRODUCT_LINE_TYPES = setOf(
            OrderLineType.ORDER_LINE,
            OrderLineType.UNSET,
        )

        // Priority order: active lines are reduced and drawn from in this order, earliest state
        // first.
        val TRANSFERABLE_STATES = listOf(
            OrderLineStatus.REQUESTED,
            OrderLineStatus.REQUESTED_PROCESSING,
            OrderLineStatus.TO_BE_PROCESSED,
            OrderLineStatus.PROCESSING,
            OrderLineStatus.COMPLETED,
        )
    }
}
