/*
 * Handles a new-order request on the server: it copies the request's fulfillment into the order,
 * adds the destination name and per-line category data, then branches on the configured
 * functionality mode. Divided, sub-table and time-slot modes insert a fresh order whose lines are
 * grouped under sequence headers. Unique mode looks for a pending order with the same session,
 * destination and target and merges the incoming lines into it, either appending rows or
 * rebuilding all rows, depending on the sequence setting. Writes run inside versioned blocks that
 * also append a NEW_ORDER sync event. The stored lines are then reloaded, reported to the story
 * sink and returned, with exceptions mapped to domain errors.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold

import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.Destination
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SyncEvent
import it.solvatia.talritec.core.models.SyncEventType
import it.solvatia.talritec.core.models.toSequenceHeader
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderResponse
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetDestinationsUseCase

import javax.inject.Inject

/**
 * versionedWriter is a plain constructor parameter that is only handed to the base use case;
 * nothing in this class reads it.
 */
class NewOrderUseCase @Inject constructor(
    private val context: UseCaseContext,
    internal val orderRepo: OrderRepository,
    internal val lineRepo: OrderLineRepository,
    private val categoryConfigurationRepository: CategoryConfigurationRepository,
    private val destinationRepository: DestinationRepository,
    private val destinations: GetDestinationsUseCase,
    private val storyEventSink: StoryEventSink,
    private val syncEventRepository: SyncEventRepository,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase<NewOrderRequest, NewOrderResponse>(context, versionedWriter) {
    /**
     * Splits an order's stored lines, minus sequence headers, into completed and pending sets.
     * pendingByExternalId is mutable so the merge can swap in an updated list after changing a
     * line's quantity.
     */
    internal data class ExistingLinesSnapshot(
        val pendingByExternalId: MutableMap<Int, MutableList<OrderLine>>,
        val pendingFlat: List<OrderLine>,
        val completedLines: List<OrderLine>,
        val completedExternalIds: Set<Int>
    ) {
        companion object {
            fun from(allLines: List<OrderLine>): ExistingLinesSnapshot {
                // Example: non-header lines with external ids 5 COMPLETED, 5 CANCELED and 7 in
                // another status give completedExternalIds {5} and pendingByExternalId {5:
                // [canceled line], 7: [that line]}. Only COMPLETED is excluded, so canceled lines
                // count as pending.
                val nonHeaders = allLines.filter { it.type != OrderLineType.SEQUENCE }
                val completed = nonHeaders.filter { it.status == OrderLineStatus.COMPLETED }
                val completedIds = completed.asSequence().map { it.externalId }.toSet()
                val pendingFlat = nonHeaders.filter { it.status != OrderLineStatus.COMPLETED }
                val pending = pendingFlat
                    .groupBy { it.externalId }
                    .mapValues { it.value.toMutableList() }
                    .toMutableMap()
                return ExistingLinesSnapshot(pending, pendingFlat, completed, completedIds)
            }
        }
    }

    /**
     * Joins session id and reference id with a colon, e.g. "s1" and "r9" give "s1:r9"; used as the
     * sync event's key.
     */
    private fun groupKey(order: Order): String =
        "${order.sessionUniqueId}:${order.referenceId}"

    override fun getContext(): UseCaseContext = context

    /**
     * Arrow's fold runs the first block; thrown exceptions go to the second lambda, raised domain
     * errors to the third, and a normal result is wrapped as Right by the fourth.
     */
    override suspend fun execute(params: NewOrderRequest): Either<UseCaseDomainError, NewOrderResponse> =
        fold(
            {
                // The returned destination is discarded, and a Left result becomes null, so a
                // failed destinations lookup never stops the order.
                warmUpDestinationsCacheBestEffort()
                // Fulfillment is attached before decoration so the decorated copy keeps it.
                val partial = attachFulfillmentToOrder(params)
                val destId = partial.order.destinationId
                val request = decorateRequestWithCategoryData(partial, destId)
                when (getContext().useCaseConfig.value.functionalityMode) {
                    FunctionalityMode.DIVIDED_ORDER,
                    FunctionalityMode.SUB_TABLES -> handleDivided(request)

                    FunctionalityMode.UNIQUE_ORDER -> handleUnique(request)
                    FunctionalityMode.TIME_SLOT -> handleTimeSlot(request)
                }
            },
            { e ->
                if (e is IllegalStateException) Either.Left(UseCaseDomainError.NotFound(e.message ?: "Order lines not found"))
                else Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e))
            },
            { error: UseCaseDomainError -> Either.Left(error) },
            { response: NewOrderResponse -> Either.Right(response) }
        )

    private suspend fun warmUpDestinationsCacheBestEffort(): Destination? {
        return when (val res = destinations.execute(Unit)) {
            is Either.Right -> res.value.server
            is Either.Left -> null
        }
    }

    /**
     * Read from the live config on every access; handleUnique captures it once so that the
     * persistence path and the response sorting use the same value.
     */
    internal val useSequence: Boolean
        get() = getContext().useCaseConfig.value.linesConfig.useSequence

    /**
     * The order is inserted first because its generated id is needed by the lines and by the sync
     * event.
     */
    private suspend fun handleDivided(params: NewOrderRequest): NewOrderResponse {
        val order =
            params.order.copy(sequence = sanitizeHeaderSequence(params.order.sequence))
        val saved =
            versioned {
                val orderId = insertOrder(orderRepo, order)
                val savedOrder = order.copy(id = orderId)
                val lines = buildSequenceInsertList(savedOrder, params.orderLines)
                insertLines(lineRepo, lines)
                emitNewOrderEvent(savedOrder)
                savedOrder
            }
        // false keeps the lines in the order the repository returns them.
        return loadAndRespond(saved, false)
    }

    private suspend fun handleUnique(params: NewOrderRequest): NewOrderResponse {
        // With no matching pending order, unique mode behaves exactly like divided mode.
        val existing = findPendingMatchingOrder(params) ?: return handleDivided(params)
        // Identity fields come from the existing order. Incoming fulfillment wins unless it is
        // null, in which case the stored one is kept.
        val order = params.order.copy(
            id = existing.id,
            sequence = sanitizeHeaderSequence(existing.sequence),
            referenceId = existing.referenceId,
            fulfillmentJson = params.order.fulfillmentJson ?: existing.fulfillmentJson,
            sessionUniqueId = existing.sessionUniqueId
        )
        val existingAllLines = lineRepo.getLinesByOrderId(existing.id)
        // An existing order without any lines has nothing to merge. It is updated in its own
        // versioned block and then sent through the insert path of handleDivided, carrying the
        // existing id, reference and session.
        if (existingAllLines.isNullOrEmpty()) {
            versioned { updateOrder(orderRepo, order) }
            return handleDivided(params.copy(order = order))
        }
        val snapshot = ExistingLinesSnapshot.from(existingAllLines)
        val useSeq = useSequence
        val savedOrder =
            versioned {
                updateOrder(orderRepo, order)
                val mergedNoHeaders =
                    mergeIncomingIntoExisting(existing, snapshot, params.orderLines)
                if (useSeq) persistUniqueWithSequenceRebuild(existing, mergedNoHeaders, snapshot.completedLines)
                else persistUniqueWithoutSequence(existing, mergedNoHeaders, snapshot.completedLines)
                emitNewOrderEvent(order)
                order
            }
        return loadAndRespond(savedOrder, useSeq)
    }

    private suspend fun handleTimeSlot(params: NewOrderRequest): NewOrderResponse =
        handleDivided(params)

    /**
     * Deduplicates by external id, keeping the first occurrence. It then groups by ascending
     * sequence and puts a header before each group. Example: ext 1 seq 2, ext 2 seq 1, ext 1 seq 1
     * keeps the first two and yields [header 1, ext 2, header 2, ext 1].
     */
    internal fun buildSequenceInsertList(order: Order, lines: List<OrderLine>): List<OrderLine> {
        val nonHeaders = lines.distinctBy { it.externalId }
        return nonHeaders.groupBy { it.sequence }
            .toSortedMap()
            .flatMap { (seq, seqLines) ->
                listOf(toSequenceHeader(order.id, seq)) + seqLines.map { it.forDividedInsert(order) }
            }
    }

    /**
     * id 0 marks a row to be inserted; the target is taken from the order.
     */
    internal fun OrderLine.forDividedInsert(order: Order) =
        copy(id = 0, orderId = order.id, target = order.target.value)

    /**
     * Merges incoming lines into the pending lines of the existing order: a pending line with the
     * same external id and status gets the quantities summed, anything else is appended.
     */
    internal suspend fun VersionedWriteScope.mergeIncomingIntoExisting(
        existing: Order,
        snapshot: ExistingLinesSnapshot,
        incoming: List<OrderLine>
    ): MutableList<OrderLine> {
        val mergedNonHeaders = mutableListOf<OrderLine>()
        val processed = mutableSetOf<Int>()
        incoming.forEach { inc ->
            if (inc.status == OrderLineStatus.COMPLETED && inc.externalId in snapshot.completedExternalIds) return@forEach

            val pending = snapshot.pendingByExternalId[inc.externalId] ?: emptyList()
            // Marks the id as handled so that its remaining pending lines are not appended again
            // by the sweep at the end.
            processed.add(inc.externalId)
            if (pending.isEmpty()) {
                mergedNonHeaders.add(inc.copy(id = 0, orderId = existing.id))
                return@forEach
            }

            // Only a pending line with the same status absorbs the quantity; other statuses stay
            // separate rows.
            val sameStatusIdx = pending.indexOfFirst { it.status == inc.status }
            if (sameStatusIdx >= 0) {
                val s = pending[sameStatusIdx]
                // Example: a stored quantity of 2 plus an incoming 3 is written back as 5, with
                // the target reset to the order's target.
                val updated = s.copy(quantity = s.quantity + inc.quantity, target = existing.target.value)
                updateLine(lineRepo, updated)
                // The map entry is replaced so that a later incoming line with the same external
                // id adds to 5, not to the stored 2.
                pending.toMutableList()
                    .also { it[sameStatusIdx] = updated }
                    .also { snapshot.pendingByExternalId[inc.externalId] = it }
                // Drops the entry added by an earlier incoming line with the same id and status,
                // so the list holds only the latest total.
                mergedNonHeaders.removeAll { it.externalId == inc.externalId && it.status == inc.status }
                mergedNonHeaders.add(updated)
            } else {
                // With no same-status match, the stored pending lines are kept as they are and the
                // incoming line is added as a new row.
                mergedNonHeaders.addAll(pending)
                mergedNonHeaders.add(inc.copy(id = 0, orderId = existing.id))
            }
        }
        // Pending lines not touched by the request are carried over, so the rebuild path
        // re-inserts them.
        snapshot.pendingFlat.filter { it.externalId !in processed }
            .also { mergedNonHeaders.addAll(it) }
        return mergedNonHeaders
    }

    /**
     * false sorts before true: order lines come before notifications, then lines sort by
     * description ignoring case, and non-canceled lines come before canceled ones.
     */
    private val uniqueLinesComparator =
        compareBy<OrderLine>(
            { it.type == OrderLineType.NOTIFICATION },
            { it.description.lowercase() },
            { it.status == OrderLineStatus.CANCELED })

    internal suspend fun VersionedWriteScope.persistUniqueWithoutSequence(
        existing: Order,
        mergedNonHeaders: List<OrderLine>,
        completedLines: List<OrderLine>,
    ) {
        // Only rows with id 0 are new. Summed lines were already written by updateLine during the
        // merge, and carried-over pending rows keep their stored ids.
        mergedNonHeaders.filter { it.id == 0 && it.status != OrderLineStatus.COMPLETED }
            .sortedWith(uniqueLinesComparator)
            .forEach { insertLine(lineRepo, it) }
        // Completed lines keep their stored rows and are written back in place after the pending ones.
        completedLines.forEach { c ->
            val copy = c.copy(orderId = existing.id)
            updateLine(lineRepo, copy)
        }
    }

    internal suspend fun VersionedWriteScope.persistUniqueWithSequenceRebuild(
        existing: Order,
        mergedNonHeaders: MutableList<OrderLine>,
        completedLines: List<OrderLine>,
    ) {
        // Every stored row, headers included, is deleted first. Summed quantities survive because
        // the updated values are held in mergedNonHeaders.
        deleteLinesByOrderId(lineRepo, existing.id)
        // Completed lines get id 0 and join the merged list, so they are re-inserted within their
        // own sequence groups.
        completedLines.forEach { c ->
            val copy = c.copy(id = 0, orderId = existing.id)
            mergedNonHeaders.add(copy)
        }
        mergedNonHeaders
            .filter { it.type != OrderLineType.SEQUENCE }
            .groupBy { it.sequence }
            .toSortedMap()
            .forEach { (seq, lines) ->
                insertLine(lineRepo, toSequenceHeader(existing.id, seq))
                // Within a group the lines follow the comparator, and each one is re-inserted with
                // id 0 and the order's target.
                lines.sortedWith(uniqueLinesComparator).forEach { l ->
                    val copy =
                        l.copy(
                            id = 0,
                            orderId = existing.id,
                            target = existing.target.value
                        )
                    insertLine(lineRepo, copy)
                }
            }
    }

    /**
     * A null repository result counts as no match. When several pending orders match, the first in
     * list order is used.
     */
    private suspend fun findPendingMatchingOrder(params: NewOrderRequest): Order? {
        val list = orderRepo.getPendingOrdersBySessionUniqueId(params.order.sessionUniqueId).orEmpty()
        return list.firstOrNull { it.destinationId == params.order.destinationId && it.target == params.order.target }
    }

    private suspend fun loadAndRespond(order: Order, sortForUniqueSequence: Boolean): NewOrderResponse {
        // A null result throws IllegalStateException, which execute turns into NotFound.
        var all = lineRepo.getLinesByOrderId(order.id) ?: error("Saved lines not found")
        if (sortForUniqueSequence) {
            // Puts all headers first and then every other line in comparator order. Headers
            // therefore no longer sit between their groups in the response.
            val seqs = all.filter { it.type == OrderLineType.SEQUENCE }
            val rest = all.filterNot { it.type == OrderLineType.SEQUENCE }.sortedWith(uniqueLinesComparator)
            all = seqs + rest
        }
        // The story event is sent after the versioned block, so it reports the state read back
        // from the repository.
        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = order.sessionUniqueId,
                referenceId = order.referenceId,
                step = StoryStep.NEW_ORDER,
                source = StorySource.SERVER_USE_CASE,
                message = "SERVER: NewOrder id=${order.id} ref=${order.referenceId} context=${getContext().useCaseConfig.value}",
                orderId = order.id
            )
        )
        return NewOrderResponse(OrderWithLines(order, all))
    }

    /**
     * Runs one category-configuration query per line, keyed by the line's category and the order's
     * destination.
     */
    private suspend fun decorateRequestWithCategoryData(
        request: NewOrderRequest,
        destinationId: Int
    ): NewOrderRequest {
        val orderWithName = request.order.copy(
            destinationName = destinationRepository.getNameById(destinationId)
        )
        val decoratedLines = request.orderLines.map { line ->
            val config =
                categoryConfigurationRepository.getByCategoryIdAndDestinationId(
                    line.categoryId,
                    destinationId
                )
            line.copy(
                colorDescription = config?.colorDescription ?: "",
                categoryLabel = config?.colorDescription ?: "",
                type = config?.lineType?.takeIf {
                    it == OrderLineType.ORDER_LINE || it == OrderLineType.NOTIFICATION
                } ?: OrderLineType.UNSET
            )
        }.sortedBy { it.sequence }

        return request.copy(order = orderWithName, orderLines = decoratedLines)
    }

    /**
     * Overwrites any fulfillmentJson already on the order with the request's fulfillment, even
     * when that value is null.
     */
    private fun attachFulfillmentToOrder(params: NewOrderRequest): NewOrderRequest =
        params.copy(
            order = params.order.copy(fulfillmentJson = params.fulfillment)
        )

    /**
     * Appends a `NEW_ORDER` sync event, keyed by the order's group key, within the given write scope.
     */
    internal suspend fun VersionedWriteScope.emitNewOrderEvent(order: Order): Long =
        appendEvent(
            syncEventRepository,
            SyncEvent(
                0L,
                groupKey(order),
                order.destinationId,
                0L,
                System.currentTimeMillis(),
                SyncEventType.NEW_ORDER,
            ),
        )

    /**
     * Example: 42 stays 42, while 150 or -1 becomes 0.
     */
    private fun sanitizeHeaderSequence(seq: Int): Int =
        if (seq in 0..99) seq else 0
}
