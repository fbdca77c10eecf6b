/*
 * Handles a new-order request: it enriches the request, persists it under a versioned write and
 * returns the built response, with extra bookkeeping when the request carries a transfer context.
 * A request is on the source side of a transfer when both its resource and session match the
 * transfer source. That side captures source state inside the same write as the order, and
 * publishes the capture only after the write has returned. Other requests first look for an
 * already-applied transfer order; if there is none, the resolver reserves destination snapshots,
 * the order is persisted and the reservation is committed, and a failure releases whatever was
 * captured or reserved and rethrows. Persistence branches on functionality mode: three modes share
 * the divided planner, while unique order merges into a pending matching order.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import arrow.core.Either

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderOperatorIdentityContext
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderResponse
import it.solvatia.talritec.core.usecase.contracts.messages.orders.TransferContext
import it.solvatia.talritec.core.usecase.contracts.messages.orders.TransferLineOrigin
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.DestinationTransferReservation
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferSourceStateCapture
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateResolver
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateSnapshot
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateStore

import javax.inject.Inject

import kotlin.math.absoluteValue

/**
 * Collaborators are injected; versionedWriter goes to the base class, whose versionedWriter opens
 * every write in this class.
 */
class NewOrderUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val readPort: NewOrderReadPort,
    private val enricher: NewOrderRequestEnricher,
    private val transferSourceStateCapture: TransferSourceStateCapture,
    private val transferStateResolver: TransferStateResolver,
    private val transferStateStore: TransferStateStore,
    private val responder: NewOrderResponseBuilder,
    private val planInterpreter: NewOrderPlanInterpreter,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase<NewOrderRequest, NewOrderResponse>(
    context = context,
    versionedWriter = versionedWriter
) {

    /**
     * The config is read once, so every persistence and response step in this call sees the same
     * mode and sequence flag.
     */
    override suspend fun execute(params: NewOrderRequest): Either<UseCaseDomainError, NewOrderResponse> {
        return newOrderCall {
            val config = context.useCaseConfig.value
            val useSequence = config.linesConfig.useSequence
            val mode = config.functionalityMode

            val enriched = enricher.enrich(params)
            // Decided on the enriched request, not the raw params.
            val sourceTransfer = isSourceTransfer(enriched)
            // Each branch yields request, response and source capture; only the source branch
            // fills the capture, which is published or released after the write.
            val (_, response, sourceCapture) = if (sourceTransfer) {
                // Declared outside the write so the catch can release a capture taken before the
                // write failed.
                var capture: TransferSourceStateCapture.Capture? = null
                try {
                    versionedWriter.write {
                        // Captured inside the same write as the persisted order.
                        val sourceCapture = transferSourceStateCapture.captureIfNeeded(enriched)
                        capture = sourceCapture
                        // persistInScope joins this write, so the order and the capture succeed or
                        // fail together; canceled lines are stamped with the transferId first,
                        // then a zero-sum transfer is marked completed.
                        val persistedOrder = persistInScope(
                            scope = this,
                            params = forTransferPersistence(withTransferIdentity(enriched)),
                            mode = mode,
                            useSequence = useSequence
                        )
                        Triple(
                            enriched,
                            buildResponse(persistedOrder, mode, useSequence),
                            sourceCapture
                        )
                    }
                } catch (e: Throwable) {
                    // If the failure came before captureIfNeeded returned, capture is still null
                    // and nothing is released.
                    val sourceCapture = capture
                    if (sourceCapture != null) {
                        transferSourceStateCapture.release(enriched, sourceCapture)
                    }
                    throw e
                }
            } else {
                // Null when there is no transfer context, which skips the replay lookup entirely.
                val transferId = enriched.context?.transfer?.transferId
                val existingOrder = transferId?.let {
                    // Matches on transfer, resource, session and destination, so a repeated
                    // delivery of the same transfer to the same destination finds its stored
                    // order.
                    readPort.findAppliedTransferOrder(
                        transferId = it,
                        resourceId = enriched.order.resourceId,
                        sessionUniqueId = enriched.order.sessionUniqueId,
                        destinationId = enriched.order.destinationId
                    )
                }
                if (existingOrder != null) {
                    // The transfer was already applied: answer with the stored order.
                    resolvedOperatorIdentity(
                        existing = existingOrder,
                        incoming = enriched.order,
                        context = OrderOperatorIdentityContext.ALREADY_APPLIED_TRANSFER_REPLAY
                    )
                    // Replay does no write and no snapshot work; the capture is null because this
                    // is not the source side.
                    Triple(enriched, buildResponse(existingOrder, mode, useSequence), null)
                } else {
                    // The resolver passes its reservation out through the sink, so the catch below
                    // can release it when a later step fails; the resolver releases it if it throws.
                    var transferSnapshotReservation: DestinationTransferReservation? = null
                    // The recovery callback lets the resolver rebuild a source snapshot for a line
                    // origin and destination quantity through the source capture component.
                    val resolved = transferStateResolver.resolveIfNeededRecoverable(
                        request = enriched,
                        onDestinationReservation = { transferSnapshotReservation = it },
                        recoverSnapshot = { transfer, origin, destinationQuantity ->
                            recoverTransferSnapshot(enriched, transfer, origin, destinationQuantity)
                        }
                    )
                    try {
                        // The resolved request, not the enriched one, decides; with a transfer,
                        // every line is stamped with the transferId and persisted in a single
                        // write.
                        val resolvedResponse = if (resolved.context?.transfer != null) {
                            versionedWriter.write {
                                val persistedOrder = persistInScope(
                                    scope = this,
                                    params = withDestinationTransferIdentity(resolved),
                                    mode = mode,
                                    useSequence = useSequence
                                )
                                buildResponse(persistedOrder, mode, useSequence)
                            }
                        } else {
                            // Without a transfer, persist opens its own write for the mode.
                            buildResponse(persist(resolved, mode, useSequence), mode, useSequence)
                        }
                        // Commit runs only after the order write has finished; a false result
                        // throws here, and a missing reservation throws inside
                        // commitTransferSnapshots, both reaching the catch below.
                        if (!commitTransferSnapshots(resolved, transferSnapshotReservation)) {
                            error("Transfer snapshot was not reserved for transferId=${resolved.context?.transfer?.transferId} destinationId=${resolved.order.destinationId}")
                        }
                        Triple(resolved, resolvedResponse, null)
                    } catch (e: Throwable) {
                        // Release reads the enriched request's transfer context and does nothing
                        // when no reservation was handed out.
                        releaseTransferSnapshots(enriched, transferSnapshotReservation)
                        throw e
                    }
                }
            }

            // Publishing after the branch returns means a write that threw never publishes the
            // capture.
            if (sourceTransfer) {
                try {
                    // checkNotNull throws IllegalStateException if the source branch produced no
                    // capture, and the catch then hits the same check.
                    transferSourceStateCapture.publish(enriched, checkNotNull(sourceCapture))
                } catch (e: Throwable) {
                    transferSourceStateCapture.release(enriched, checkNotNull(sourceCapture))
                    throw e
                }
            }

            // Telemetry is emitted only after persistence and any publishing have succeeded.
            responder.emitTelemetry(
                order = response.orderWithLines.order,
                functionalityMode = mode
            )

            response
        }
    }

    /**
     * Sorting applies only in UNIQUE_ORDER mode with useSequence set; for example DIVIDED_ORDER
     * with useSequence true builds the response unsorted.
     */
    private suspend fun buildResponse(
        order: Order,
        mode: FunctionalityMode,
        useSequence: Boolean
    ): NewOrderResponse = responder.build(
        order = order,
        sortForUniqueSequence = mode == FunctionalityMode.UNIQUE_ORDER && useSequence,
        uniqueLinesComparator = uniqueLinesComparator
    )

    /**
     * Returns true with nothing to commit when there is no transfer or the request is the source
     * side; otherwise a reservation must exist and the store's commit result is returned.
     */
    private fun commitTransferSnapshots(
        params: NewOrderRequest,
        reservation: DestinationTransferReservation?
    ): Boolean {
        val transfer = params.context?.transfer ?: return true
        // The source side of a transfer holds no destination reservation.
        if (
            params.order.resourceId == transfer.source.resourceId &&
            params.order.sessionUniqueId == transfer.source.sessionUniqueId
        ) {
            return true
        }
        if (reservation == null) {
            // error throws IllegalStateException, so a destination request without a reservation
            // never reaches the store.
            error("Transfer destination reservation is missing for transferId=${transfer.transferId} destinationId=${params.order.destinationId}")
        }
        return transferStateStore.commit(
            transferId = transfer.transferId,
            destinationId = params.order.destinationId,
            sourceExternalIds = transfer.lines.map { it.sourceExternalId },
            reservation = reservation
        )
    }

    /**
     * Mirrors commitTransferSnapshots: only a destination-side request holding a reservation
     * releases it, over the same transfer lines and destination.
     */
    private fun releaseTransferSnapshots(
        params: NewOrderRequest,
        reservation: DestinationTransferReservation?
    ) {
        val transfer = params.context?.transfer ?: return
        if (
            params.order.resourceId != transfer.source.resourceId ||
            params.order.sessionUniqueId != transfer.source.sessionUniqueId
        ) {
            reservation
                ?.let {
                    transferStateStore.release(
                        transferId = transfer.transferId,
                        destinationId = params.order.destinationId,
                        sourceExternalIds = transfer.lines.map { line -> line.sourceExternalId },
                        reservation = it
                    )
                }
        }
    }

    /**
     * Both resource and session must match; a matching resource on another session counts as the
     * destination side.
     */
    private fun isSourceTransfer(params: NewOrderRequest): Boolean {
        val transfer = params.context?.transfer ?: return false
        return params.order.resourceId == transfer.source.resourceId &&
            params.order.sessionUniqueId == transfer.source.sessionUniqueId
    }

    /**
     * The destination quantity is passed as the moved quantity, scoped to this request's
     * destination.
     */
    private suspend fun recoverTransferSnapshot(
        params: NewOrderRequest,
        transfer: TransferContext,
        origin: TransferLineOrigin,
        destinationQuantity: Double
    ): TransferStateSnapshot? = transferSourceStateCapture.recoverSnapshot(
        transfer = transfer,
        origin = origin,
        movedQuantity = destinationQuantity,
        destinationId = params.order.destinationId
    )

    // A transfer whose lines add up to zero leaves the order completed.
    private fun forTransferPersistence(params: NewOrderRequest): NewOrderRequest =
        if (
            params.context?.transfer != null &&
            params.orderLines.sumOf { it.quantity }.absoluteValue <= 0.000001
        ) {
            // Lines of +2.0 and -2.0 sum to 0.0, and an absolute sum of 0.0000005 is also within
            // the 0.000001 bound, so the copy gets COMPLETED; a sum of 0.5 returns the request
            // unchanged.
            params.copy(
                order = params.order.copy(status = OrderStatus.COMPLETED)
            )
        } else {
            params
        }

    /**
     * On the source side only CANCELED lines get the transferId; other lines, and requests without
     * a transfer, are returned as they are.
     */
    private fun withTransferIdentity(params: NewOrderRequest): NewOrderRequest {
        val transferId = params.context?.transfer?.transferId ?: return params
        return params.copy(
            orderLines = params.orderLines.map { line ->
                if (line.status == OrderLineStatus.CANCELED) {
                    line.copy(transferId = transferId)
                } else {
                    line
                }
            }
        )
    }

    /**
     * Unlike the source-side variant, every line is stamped with the transferId, whatever its
     * status.
     */
    private fun withDestinationTransferIdentity(params: NewOrderRequest): NewOrderRequest {
        val transferId = params.context?.transfer?.transferId ?: return params
        return params.copy(
            orderLines = params.orderLines.map { line ->
                line.copy(transferId = transferId)
            }
        )
    }

    /**
     * Each call opens its own versioned write; persistInScope is the variant for code already
     * inside one.
     */
    private suspend fun persist(
        params: NewOrderRequest,
        mode: FunctionalityMode,
        useSequence: Boolean
    ): Order = when (mode) {
        FunctionalityMode.DIVIDED_ORDER,
        FunctionalityMode.SUB_TABLES,
        FunctionalityMode.TIME_SLOT -> persistDivided(params, useSequence)

        FunctionalityMode.UNIQUE_ORDER -> persistUnique(params, useSequence)
    }

    /**
     * Same mode split as persist, but every plan is applied to the caller's scope so it joins that
     * change.
     */
    private suspend fun persistInScope(
        scope: VersionedWriteScope,
        params: NewOrderRequest,
        mode: FunctionalityMode,
        useSequence: Boolean
    ): Order = when (mode) {
        FunctionalityMode.DIVIDED_ORDER,
        FunctionalityMode.SUB_TABLES,
        FunctionalityMode.TIME_SLOT -> scope.applyPlan(
            planInterpreter,
            NewOrderDividedPlanner.plan(params, useSequence)
        )

        FunctionalityMode.UNIQUE_ORDER -> persistUniqueInScope(scope, params, useSequence)
    }

    private suspend fun persistDivided(
        params: NewOrderRequest,
        useSequence: Boolean
    ): Order = versionedWriter.write {
        applyPlan(planInterpreter, NewOrderDividedPlanner.plan(params, useSequence))
    }

    /**
     * The lookup and all plans run in one write, which yields the Order returned by the last
     * applied plan.
     */
    private suspend fun persistUnique(
        params: NewOrderRequest,
        useSequence: Boolean
    ): Order = versionedWriter.write {
        val order = params.order
        // A pending order for the same session, destination and target is reused instead of
        // creating a second one.
        val existingOrder = readPort.findPendingMatchingOrder(
            sessionUniqueId = order.sessionUniqueId,
            destinationId = order.destinationId,
            target = order.target.value
        )

        // With no pending match the request is planned as a new order, exactly as in divided mode.
        if (existingOrder == null) {
            applyPlan(planInterpreter, NewOrderDividedPlanner.plan(params, useSequence))
        } else {
            // The stored sequence is kept. Only a transfer target's COMPLETED status is passed on as
            // a completed transfer; otherwise a transfer target keeps its status.
            val isTransferTarget = params.context?.transfer != null && !isSourceTransfer(params)
            val updatedOrder = order.updatedForUnique(
                existing = existingOrder,
                preserveExistingStatus = isTransferTarget && order.status != OrderStatus.COMPLETED,
                preserveExistingSequence = true
            )
            val existingLines = readPort.getLinesByOrderId(existingOrder.id)
            // A matching order with null or empty lines gets its header updated first, then the
            // incoming lines are planned as new, using the updated fields but the incoming order's
            // id.
            if (existingLines.isNullOrEmpty()) {
                applyPlan(
                    planInterpreter,
                    NewOrderPlan.OrderUpdateOnly(updatedOrder.copy(version = changeId))
                )
                applyPlan(
                    planInterpreter,
                    NewOrderDividedPlanner.plan(
                        params = params.copy(order = updatedOrder.copy(id = order.id)),
                        useSequence = useSequence
                    )
                )
            } else {
                // When the request carries a transfer context, completed incoming lines are kept
                // and the order status is recomputed during the merge.
                val plan = uniquePlan(
                    existing = existingOrder,
                    oldLines = existingLines,
                    incomingLines = params.orderLines,
                    stampedOrder = updatedOrder.copy(version = changeId),
                    useSequence = useSequence,
                    lineOrder = uniqueLinesComparator,
                    allowCompletedIncoming = params.context?.transfer != null
                )
                // The merge plan carries the order stamped with this write's changeId, as the
                // header-only update above does.
                applyPlan(planInterpreter, plan)
            }
        }
    }

    /**
     * Same steps as persistUnique but on the given scope and its changeId, opening no write of its
     * own; the elvis return plans a new order when there is no pending match.
     */
    private suspend fun persistUniqueInScope(
        scope: VersionedWriteScope,
        params: NewOrderRequest,
        useSequence: Boolean
    ): Order {
        val order = params.order
        val existingOrder = readPort.findPendingMatchingOrder(
            sessionUniqueId = order.sessionUniqueId,
            destinationId = order.destinationId,
            target = order.target.value
        ) ?: return scope.applyPlan(
            planInterpreter,
            NewOrderDividedPlanner.plan(params, useSequence)
        )

        // For example, a transfer target arriving with COMPLETED passes that status on, while any
        // other status keeps the stored one; requests without a transfer never keep it through
        // this flag.
        val isTransferTarget = params.context?.transfer != null && !isSourceTransfer(params)
        val updatedOrder = order.updatedForUnique(
            existing = existingOrder,
            preserveExistingStatus = isTransferTarget && order.status != OrderStatus.COMPLETED,
            preserveExistingSequence = true
        )
        val existingLines = readPort.getLinesByOrderId(existingOrder.id)
        if (existingLines.isNullOrEmpty()) {
            scope.applyPlan(
                planInterpreter,
                NewOrderPlan.OrderUpdateOnly(updatedOrder.copy(version = scope.changeId))
            )
            // The Order returned comes from the line plan, not from the header-only update.
            return scope.applyPlan(
                planInterpreter,
                NewOrderDividedPlanner.plan(
                    params = params.copy(order = updatedOrder.copy(id = order.id)),
                    useSequence = useSequence
                )
            )
        }

        val plan = uniquePlan(
            existing = existingOrder,
            oldLines = existingLines,
            incomingLines = params.orderLines,
            stampedOrder = updatedOrder.copy(version = scope.changeId),
            useSequence = useSequence,
            lineOrder = uniqueLinesComparator,
            allowCompletedIncoming = params.context?.transfer != null
        )

        return scope.applyPlan(planInterpreter, plan)
    }

}
