/*
 * Moves the order lines that share one external line id to a new sequence position in a session's
 * pending order, choosing the strategy from the configured functionality mode. Divided, sub-table
 * and time-slot modes clone the latest matching pending order into a new order. That new order
 * gets a canceled record at the old position, headers for the old and new positions, and the moved
 * quantities merged by status. Unique-order mode rewrites the pending order's own lines,
 * regrouping them under one header per sequence. Each branch runs inside a single
 * versionedWriter.write scope and ends in loadAndRespond, while execute turns thrown exceptions
 * into domain errors.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.common.os.getNowLocal
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.toSequenceHeader
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditOrderLineSequenceRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditOrderLineSequenceResponse
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetDestinationsUseCase
import javax.inject.Inject
import kotlin.comparisons.compareBy

class EditOrderLineSequenceUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val orderRepo: OrderRepository,
    private val lineRepo: OrderLineRepository,
    private val destinations: GetDestinationsUseCase,
    private val storyEventSink: StoryEventSink,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase<EditOrderLineSequenceRequest, EditOrderLineSequenceResponse>(context, versionedWriter) {

    /**
     * Sort order inside one sequence group of handleUnique: priority lines first, then
     * non-notification before notification, then description ignoring case, then non-canceled
     * before canceled; e.g. non-priority "acqua" comes before non-priority "Birra", but after a
     * priority "Pasta".
     */
    private val uniqueLinesComparator = compareBy<OrderLine>(
        { !it.isPriority },
        { it.type == OrderLineType.NOTIFICATION },
        { it.description.lowercase() },
        { it.status == OrderLineStatus.CANCELED },
    )

    /**
     * In arrow's fold, the first block does the work, the second maps caught exceptions, the third
     * passes raised domain errors through, and the last wraps success in Right.
     */
    override suspend fun execute(params: EditOrderLineSequenceRequest): Either<UseCaseDomainError, EditOrderLineSequenceResponse> =
        fold<UseCaseDomainError, EditOrderLineSequenceResponse, Either<UseCaseDomainError, EditOrderLineSequenceResponse>>(
            {
                val destination = destinations.execute(Unit).map { it.serverDestination }.getOrNull()
                // Mode decides the path: UNIQUE_ORDER edits the pending order in place, every
                // other mode goes through handleDivided. loadConfig runs inside the write block,
                // so its reads happen within the same write call as the inserts.
                when (context.useCaseConfig.value.functionalityMode) {
                    FunctionalityMode.DIVIDED_ORDER,
                    FunctionalityMode.SUB_TABLES -> versionedWriter.write { handleDivided(this, loadConfig(params)) }
                    FunctionalityMode.UNIQUE_ORDER -> versionedWriter.write { this@EditOrderLineSequenceUseCase.handleUnique(this, params) }
                    FunctionalityMode.TIME_SLOT -> versionedWriter.write { this@EditOrderLineSequenceUseCase.handleDivided(this, loadConfig(params)) }
                }
            },
            { e ->
                Either.Left(
                    when (e) {
                        is IllegalStateException -> UseCaseDomainError.NotFound(e.message ?: "Order lines not found")
                        else -> UseCaseDomainError.RepositoryErrorUseCase(e)
                    }
                )
            },
            { error -> Either.Left(error) },
            { response -> Either.Right(response) },
        )


    /**
     * Every successful path ends here: it records an EDIT_OREDER_LINE_SEQUENCE story event keyed
     * by the order's session id, id and reference, including the current use-case config in the
     * message, then wraps the order unchanged.
     */
    private fun loadAndRespond(orderWithLines: OrderWithLines): EditOrderLineSequenceResponse {
        storyEventSink.orderStory(OrderStoryEvent(orderWithLines.order.sessionUniqueId, step = StoryStep.EDIT_OREDER_LINE_SEQUENCE, source = StorySource.SERVER_USE_CASE,
            message = "SERVER: OrderUpdated id=${orderWithLines.order.id} ref=${orderWithLines.order.referenceId} context=${context.useCaseConfig.value}",
            orderId = orderWithLines.order.id, referenceId = orderWithLines.order.referenceId))
        return EditOrderLineSequenceResponse(orderWithLines)
    }

    // ── Logica divisione: aggiorna solo le linee inviate ─────────────────────
    // ogni update dentro una singola scope.
    private suspend fun handleDivided(scope: VersionedWriteScope, config: EditOrderLineSequenceConfig) : EditOrderLineSequenceResponse {

        // Takes the last pending order of the session with the requested destination. When the
        // list is null or has no match, the request is handed to handleUnique in the same scope.
        val pendingOrder = orderRepo.getPendingOrdersBySessionUniqueId(config.params.sessionUniqueId)?.lastOrNull { order-> order.destinationId == config.params.destinationId }
            ?: return handleUnique(scope, config.params)

        // The clone keeps the pending order's referenceId but gets a fresh local id and a new
        // local creation time.
        val newOrderId = orderRepo.generateLocalId().toInt()
        var result =  pendingOrder.copy(id = newOrderId, creationDateTime = getNowLocal(), referenceId = pendingOrder.referenceId)
        scope.insertOrder(orderRepo, result)
        // The copy is stamped with the scope's changeId after insertion, so the response carries
        // the version of this write.
        result = result.copy(version = scope.changeId)

            // Empty lines, including the case where loadConfig found no orders, raise
            // IllegalStateException, which execute maps to NotFound with this message.
            val lines = config.lines.ifEmpty { throw IllegalStateException("No lines found for externalId=${config.params.externalLineId}") }

            val validLines = lines.filter { it.status != OrderLineStatus.CANCELED }
            // Old position is the highest sequence among all loaded lines, canceled ones included;
            // e.g. lines at 2 and 4 give 4.
            val maxSequence = lines.maxOf { it.sequence }.toInt()
            val headerOldLine = pendingOrder.id.toSequenceHeader(maxSequence)
            // If every loaded line is canceled, validLines is empty and validLines.first() inside
            // this builder throws NoSuchElementException, which execute maps to
            // RepositoryErrorUseCase.
            val movedCanceledLine = buildMovedCanceledLine(config, validLines, oldSequence = maxSequence, newOrder = result)
            val headerNewLine = pendingOrder.id.toSequenceHeader(sequence = config.params.newSequence.toInt())
            val movedLines = buildMovedRealLines(config, validLines, newOrder = result)

            // Insert order: old-position header, canceled record, new-position header, moved
            // lines. Headers are built from the pending order's id, so orderId is rewritten to
            // attach them to the clone.
            scope.insertLine(lineRepo, headerOldLine.copy(id = 0, orderId = result.id))
            scope.insertLine(lineRepo, movedCanceledLine.copy(id = 0))
            scope.insertLine(lineRepo, headerNewLine.copy(id = 0, orderId = result.id))
            scope.insertAllLines(lineRepo, movedLines)
            // The response is built from the lines reread from the repository, with null treated
            // as an empty list.
            val orderlines = lineRepo.getLinesByOrderId(result.id)
            return loadAndRespond(OrderWithLines( result, orderlines ?: emptyList()))

    }

    /**
     * Builds the record left at the old sequence: canceled status, the summed quantity of the
     * non-canceled lines (e.g. 2 + 3 gives 5), product and category from the first non-canceled
     * line, and description, resource and type from the first loaded line.
     */
    private fun buildMovedCanceledLine(
        config: EditOrderLineSequenceConfig,
        validLines: List<OrderLine>,
        newOrder : Order,
        oldSequence: Int
    ) = OrderLine(
        id = 0,
        productId = validLines.first().productId,
        externalId =  config.params.externalLineId,
        orderId = newOrder.id,
        quantity = validLines.sumOf { it.quantity },
        description = config.lines.first().description,
        resourceDescription = config.lines.first().resourceDescription,
        status = OrderLineStatus.CANCELED,
        type = config.lines.first().type,
        sequence = oldSequence,
        0,
        categoryId = validLines.first().categoryId,
        target = newOrder.target.value,
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        creationDateTime = getNow(),
        sessionUniqueId =  config.params.sessionUniqueId,
    )


    /**
     * Merges the moved lines by status, keeping first-occurrence order: lines A×1, A×2, B×1 become
     * two lines, A×3 and B×1. Each takes the new sequence and the request's creation time, and is
     * a copy of the first line of its group.
     */
    private fun buildMovedRealLines(
        config: EditOrderLineSequenceConfig,
        validLines: List<OrderLine>,
        newOrder : Order,
    ) = validLines
        .filter { it.status != OrderLineStatus.CANCELED }
        .groupBy { it.status }
        .values.map { sameStatusLines ->
            sameStatusLines.first().copy(
                id = 0,
                orderId = newOrder.id,
                quantity = sameStatusLines.sumOf { it.quantity },
                sequence = config.params.newSequence.toInt(),
                creationDateTime = config.params.creationDateTime, )
        }


    /**
     * A missing pending order or line list fails requireNotNull with IllegalArgumentException,
     * which execute reports as RepositoryErrorUseCase, not NotFound.
     */
    private suspend fun handleUnique(scope: VersionedWriteScope, params: EditOrderLineSequenceRequest) : EditOrderLineSequenceResponse
    {
        val pendingOrder = requireNotNull(
            orderRepo.getPendingOrdersBySessionUniqueId(params.sessionUniqueId)?.firstOrNull { order-> order.destinationId == params.destinationId }
        )
        val existingOrderLines = requireNotNull(lineRepo.getLinesByOrderId(pendingOrder.id))

        // Only non-header lines with the requested external id move; headers keep their sequence.
        val updatedLines = existingOrderLines.map { line ->
            if (line.externalId == params.externalLineId && line.type != OrderLineType.SEQUENCE)
                line.copy(sequence = params.newSequence.toInt())
            else line
        }
        // Groups the non-header lines by sequence in ascending order, e.g. {1: [a], 2: [b], 3:
        // [x]} after moving x from 1 to 3.
        val sequenceEntries = updatedLines
            .filter { it.type != OrderLineType.SEQUENCE }
            .groupBy { it.sequence }
            .toSortedMap()
        val sequenced = mutableListOf<OrderLine>()

        // For each sequence the existing header is reused or a new one is built. Headers for
        // sequences that no longer have lines are dropped, because only sequences present in
        // sequenceEntries are visited.
        sequenceEntries.forEach { (sequence, lines) ->
            val sequenceHeader = updatedLines.firstOrNull {
                it.type == OrderLineType.SEQUENCE && it.sequence == sequence
            } ?: pendingOrder.id.toSequenceHeader(sequence)

            sequenced.add(sequenceHeader)

            sequenced += lines.sortedWith(uniqueLinesComparator)
        }

        // All of the order's lines are deleted and reinserted in the rebuilt order, with ids reset
        // to 0, so the stored order follows the header-then-sorted-lines layout.
        scope.deleteLinesByOrderId(lineRepo, pendingOrder.id)
        val newLines = sequenced.map { it.copy(id = 0, orderId = pendingOrder.id) }

        scope.insertAllLines(lineRepo, newLines)
        val orderlines = requireNotNull(lineRepo.getLinesByOrderId(pendingOrder.id))
        return loadAndRespond(OrderWithLines(pendingOrder, orderlines))
    }

    // ── Caricamento ───────────────────────────────────────────────────────────

    private data class EditOrderLineSequenceConfig( val params: EditOrderLineSequenceRequest, val lines: List<OrderLine>)
    /**
     * Collects the ids of the orders matching resource, session and destination. With none, lines
     * stay empty, and handleDivided then raises NotFound.
     */
    private suspend fun loadConfig(params: EditOrderLineSequenceRequest): EditOrderLineSequenceConfig {
        val orderIds = orderRepo.getListByKey(params.resourceId, params.sessionUniqueId, params.destinationId).map { it.id }
        if (orderIds.isEmpty()) return EditOrderLineSequenceConfig( params= params, lines = emptyList())
                /**
                 * Lines are fetched by session id and external line id across all the collected
                 * orders.
                 */
                val lines = lineRepo.getLinesBySessionResourceDestination(
                    params.sessionUniqueId,
                    params.externalLineId,
                    orderIds
                )
        return EditOrderLineSequenceConfig(params= params, lines = lines)
    }



}
