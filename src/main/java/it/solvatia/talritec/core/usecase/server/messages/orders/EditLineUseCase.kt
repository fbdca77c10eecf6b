/*
 * Handles an EDIT_LINE request on the server by advancing the status of every line that shares the
 * request's session, creation time and external id. execute loads the status config and whether
 * the sender is remote, runs editLinesInTransaction inside one versioned write, and reloads the
 * order after commit. It then logs, emits a story event, may launch a print, and answers with the
 * staged lines. Inside the write, stageLines computes the new statuses without IO; the lines and
 * possibly the order status are then written, and a sync event is appended. A failed precondition
 * still returns Right, with no updated lines.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import android.util.Log
import arrow.core.Either
import arrow.core.raise.either
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SyncEvent
import it.solvatia.talritec.core.models.SyncEventType
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.models.isClosingState
import it.solvatia.talritec.core.models.nextDefaultStatus
import it.solvatia.talritec.core.models.nextWithAdvanceManagement
import it.solvatia.talritec.core.models.nextWithDefaultManagement
import it.solvatia.talritec.core.models.timestampedCopy
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintRequestedOrderWithLinesUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/** Tag logcat condiviso da [EditLineUseCase] (server-side). */
private const val TAG_SERVER = "KM.EditLine[Ser]"

/**
 * Server EDIT_LINE entry point.
 *
 * Each edit is wrapped in a single versioned transaction: the line updates are
 * staged, the order-level decisions (mark-for-remote-confirmation, print payload)
 * are computed, then persisted together with the event log entry.
 *
 * The optimistic-concurrency precondition (expectedStatus) is evaluated inside the
 * transaction; a mismatch leaves the lines untouched and records no event.
 */
internal class EditLineUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val lineRepository: OrderLineRepository,
    private val statusConfigRepository: StatusConfigRepository,
    private val printRequestedOrderWithLinesUseCase: PrintRequestedOrderWithLinesUseCase,
    @UseCaseScope private val scope: CoroutineScope,
    private val getCurrentDestinationIdsUseCase: GetCurrentDestinationIdsUseCase,
    private val storyEventSink: StoryEventSink,
    private val syncEventRepository: SyncEventRepository,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase(
    versionedWriter = versionedWriter
) {


    override suspend fun execute(
        params: EditLineRequest
    ): Either<UseCaseDomainError, EditLineResponse> = either {

        logRequest(params)

        // Read outside the transaction, so the remote-sender decision uses the destination ids
        // that were current before the write.
        val config = loadConfig(params.senderId)

        // An error thrown inside the write becomes a Left here and ends the flow before any reload
        // or print.
        val txResult = applyEditTransaction(params, config).bind()

        // Reloads the order after commit so that logs, the story and the print see stored data; if
        // the id no longer resolves, the snapshot from the transaction is used instead.
        val snapshot = loadOrderSnapshot(params.orderId, txResult.orderBase).bind()

        logPostEdit(params.orderId, snapshot)

        logStoryEditLineServer(params, snapshot, config, txResult)

        // The print is launched last and is not awaited, so the response does not depend on it.
        schedulePrintIfNeeded(snapshot, txResult, params.senderId)

        // updatedLines holds every staged line, changed or not; it is empty when the precondition
        // failed.
        toResponse(params, txResult.updatedLines)
    }

    // ---- Transactional body -------------------------------------------------

    internal data class EditTransactionResult(
        val updatedLines: List<OrderLine>,
        val orderBase: OrderWithLines?,
        val printPayloadLines: List<OrderLine>,
        val printAllowedByBusiness: Boolean
    )

    /**
     * Per-request settings: three flags from the stored status config, plus whether the sender is
     * outside the current destination ids.
     */
    internal data class EditConfig(
        val statusConfigType: StatusConfigType,
        val blockAfterCompletion: Boolean,
        val blockBeforeCompletion: Boolean,
        val isRemoteSender: Boolean
    )

    private suspend fun loadConfig(senderId: Int): EditConfig {
        val cfg = statusConfigRepository.statusConfig.first()
        /**
         * A Left, an exception or an empty flow all collapse to an empty id set, and in that case
         * every sender is treated as remote.
         */
        val destinationIds = runCatching {
            when (val r = getCurrentDestinationIdsUseCase.execute(Unit)) {
                is Either.Right -> r.value.first()
                is Either.Left -> null
            }
        }.getOrNull().orEmpty()
        /**
         * Example: with current ids {1, 2}, sender 4 gives isRemote true and sender 2 gives false.
         */
        val isRemote = !destinationIds.contains(senderId)

        return EditConfig(
            statusConfigType = cfg.statusConfigType,
            blockAfterCompletion = cfg.blockProgressionAfterCompletion,
            blockBeforeCompletion = cfg.blockBeforeCompletion,
            isRemoteSender = isRemote
        )
    }

    private suspend fun applyEditTransaction(
        params: EditLineRequest,
        config: EditConfig
    ): Either<UseCaseDomainError, EditTransactionResult> = try {
        // The transaction returns its result directly; errors from the writer and from the body
        // are caught together below.
        Either.Right(
            versionedWriter.write { writeScope ->
                editLinesInTransaction(
                    writeScope = writeScope,
                    params = params,
                    statusConfigType = config.statusConfigType,
                    isRemoteSender = config.isRemoteSender,
                    blockAfterCompletion = config.blockAfterCompletion,
                    blockBeforeCompletion = config.blockBeforeCompletion
                )
            }
        )
    } catch (e: Throwable) {
        Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e))
    }

    /**
     * Transactional body run inside the versioned writer: no Either here.
     * Returns an empty result when the expected status does not match.
     */
    internal suspend fun editLinesInTransaction(
        writeScope: VersionedWriteScope,
        params: EditLineRequest,
        statusConfigType: StatusConfigType,
        isRemoteSender: Boolean,
        blockAfterCompletion: Boolean,
        blockBeforeCompletion: Boolean
    ): EditTransactionResult {
        // Every line sharing the session, creation time and external id is loaded, and each one
        // receives the clicked line's next status, not only the clicked line.
        val targets = lineRepository.getLinesByKey(
            params.sessionUniqueId,
            params.creationDateTime,
            params.externalId
        )

        logTargetLines(targets)


        // PRECONDITION CHECK
        // Compare incoming expected status with current DB status
        if (!validatePreconditions(targets, params)) {
            // The logged actual status is null when the clicked line is not among the targets.
            Log.v(
                "KM.EditLine[Ser]",
                "PRECONDITION FAILED order=${params.orderId} line=${params.orderLineId} " +
                        "expected=${params.expectedStatus} actual=${targets.firstOrNull { it.id == params.orderLineId }?.status}"
            )

            // The snapshot is still loaded to serve as the reload fallback; printAllowedByBusiness
            // false keeps any print from starting, and no line or sync event is written.
            val orderBase = loadOrderSnapshotForKey(params)

            return  EditTransactionResult(
                updatedLines = emptyList(),
                orderBase = orderBase,
                printPayloadLines = emptyList(),
                printAllowedByBusiness = false
            )
        }


        // ---- STAGE PHASE (PRE-commit)
        val staging = stageLines(
            baseLines = targets,
            clickedLineId = params.orderLineId,
            statusConfigType = statusConfigType,
            blockAfterCompletion = blockAfterCompletion,
            blockBeforeCompletion = blockBeforeCompletion
        )
        val stagedLines = staging.stagedLines


        // Snapshot coerente con stagedLines
        val orderBase = loadOrderSnapshotForKey(params)
        // Overlays the staged lines on the stored snapshot, because the stored lines do not have
        // the new statuses yet; lines outside the key stay as read.
        val staged = orderBase?.copy(
            lines = orderBase.lines.map { line ->
                stagedLines.find { it.id == line.id } ?: line
            }
        )
        // -1 when no snapshot is available
        val staticOpenProdAfter = staged?.lines?.count {
            // Counts lines that DefaultCompletionRules treats as productive and still open after
            // the edit; 0 means every productive line is closed.
            DefaultCompletionRules.isProductive(it) && !DefaultCompletionRules.isClosed(it)
        } ?: -1
        logPreview(params.orderId, orderBase, staticOpenProdAfter)


        // write line
        for (line in stagedLines) {
            // Every staged line is written, including those whose status did not change.
            writeScope.updateLine(lineRepository, line)
        }

        // 3) Order-level decisions
        var orderAfter: OrderWithLines? = orderBase
        // Stays true unless the order is marked for remote confirmation in this transaction.
        var printAllowedByBusiness = true
        var printPayloadLines: List<OrderLine> = emptyList()

        // Only a remote sender whose edit leaves no open productive lines enters the confirmation
        // branch; -1 never matches, so a missing snapshot skips it.
        if (isRemoteSender && staticOpenProdAfter == 0) {
            val base = orderBase ?: throw IllegalArgumentException("Remote confirmation requires a non-null order snapshot")
            val currentStatus = base.order.status
            // An order already awaiting confirmation or already completed is not rewritten. Its
            // print payload stays empty, so nothing prints for it anyway.
            if (currentStatus == OrderStatus.NEEDS_COMPLETION_CONFIRMATION || currentStatus == OrderStatus.COMPLETED) {
                printAllowedByBusiness = true // stato già terminale: non bloccare la stampa
                logAlreadyRequiresConfirmation(base)
            } else {
                val markedOrder = base.order.copy(
                    status = OrderStatus.NEEDS_COMPLETION_CONFIRMATION
                )
                // Only the status changes, and the order is written in the same transaction as its
                // lines.
                writeScope.updateOrder(orderRepository, markedOrder)

                val markedForRemoteConfirmation = base.copy(order = markedOrder)
                orderAfter = markedForRemoteConfirmation
                // Marking the order suppresses printing for this edit.
                printAllowedByBusiness = false
                logMarkedForRemoteConfirmation(markedForRemoteConfirmation)
            }
        } else {
            // Print only the lines of this order that just became COMPLETED
            val order = orderRepository.getById(params.orderId)
            printPayloadLines = stagedLines.filter { line ->
                line.id in staging.newlyCompletedIds && order != null && line.orderId == order.id
            }
        }

        // ---- Outbound sync event ----
        if (stagedLines.isNotEmpty()) {
            // Appended only when the key matched lines. The group key is session plus external id,
            // and the timestamp is the request's creation time in milliseconds.
            writeScope.appendEvent(
                syncEventRepository,
                SyncEvent(
                    0L,
                    buildGroupKey(params),
                    params.senderId,
                    0L,
                    Instant.fromEpochMilliseconds(params.creationDateTime).toEpochMilliseconds(),
                    SyncEventType.EDIT_LINE
                )
            )
        }

        return EditTransactionResult(
            updatedLines = stagedLines,
            orderBase = orderAfter,
            printPayloadLines = printPayloadLines,
            printAllowedByBusiness = printAllowedByBusiness
        )
    }

    // ---- Post-transaction side effects --------------------------------------

    private suspend fun loadOrderSnapshotForKey(params: EditLineRequest): OrderWithLines? {
        // Looks the order up by id first; the fallback key passes the creation time as the
        // ISO-8601 text of Instant.toString, not as milliseconds.
        val byId = orderRepository.coGetOrderWithLinesById(params.orderId)
        return byId ?: orderRepository.getOrderWithLinesByKey(
            params.sessionUniqueId,
            Instant.fromEpochMilliseconds(params.creationDateTime).toString()
        )
    }

    /**
     * Pure line transition logic (no IO).
     */
    private fun stageLines(
        baseLines: List<OrderLine>,
        clickedLineId: Int,
        statusConfigType: StatusConfigType,
        blockAfterCompletion: Boolean,
        blockBeforeCompletion: Boolean
    ): StagingResult {

        // No matching lines means nothing is staged, and later no sync event is appended.
        if (baseLines.isEmpty()) {
            return StagingResult(stagedLines = emptyList(), newlyCompletedIds = emptySet())
        }

        // The clicked line's current status drives the step for all lines; if the clicked line is
        // absent, no line changes.
        val clickStartStatus = baseLines.find { it.id == clickedLineId }?.status
        val clickedNextStatus: OrderLineStatus? = clickStartStatus?.let {
            // The next-status function depends on the configured status model; PRO and
            // PSEUDO_CUSTOM share the same one.
            when (statusConfigType) {
                StatusConfigType.BASIC -> nextDefaultStatus(it)
                StatusConfigType.ADVANCED -> nextWithDefaultManagement(it)
                StatusConfigType.PRO,
                StatusConfigType.PSEUDO_CUSTOM -> nextWithAdvanceManagement(it)
            }
        }


        // When blockBeforeCompletion is set, the model is not BASIC and the click would complete
        // the line, every line keeps its status, so this click cannot reach completion.
        val blockBelowCompletedAtClick =
            blockBeforeCompletion &&
                    statusConfigType in listOf(
                StatusConfigType.ADVANCED,
                StatusConfigType.PRO,
                StatusConfigType.PSEUDO_CUSTOM
            ) &&
                    clickedNextStatus == OrderLineStatus.COMPLETED

        val newlyCompletedIds = mutableSetOf<Int>()

        val stagedLines = baseLines.map { line ->
            val before = line.status

            // Every line, not only the clicked one, targets the clicked line's next status.
            var target: OrderLineStatus =
                if (clickedNextStatus == null) before else clickedNextStatus


            // Block progression (applies to every line, clicked one included)
            if (clickedNextStatus != null &&
                (blockAfterCompletion && before == OrderLineStatus.COMPLETED || blockBelowCompletedAtClick)
            ) {
                // With blockAfterCompletion set, a line that is already COMPLETED stays COMPLETED;
                // for example, a completed sibling is not moved on when the clicked line advances.
                target = before
            }

            // Hard lock if already closed
            if (clickedNextStatus != null &&
                line.id != clickedLineId &&
                isClosingState(before) &&
                isClosingState(target)
            ) {
                // A line other than the clicked one that is already in a closing state stays put
                // when its target is also a closing state.
                target = before
            }

            // A copy is made only when the status changes, so untouched lines keep their original
            // object and timestamps.
            val staged = if (target != line.status) {
                line.timestampedCopy(target)
            } else line

            logLineTransition(line.id, before, staged.status, line.id == clickedLineId)

            // Detect transition X→COMPLETED
            if (
                staged.status == OrderLineStatus.COMPLETED &&
                before != OrderLineStatus.COMPLETED
            ) {
                // Example: a line moving from any other status to COMPLETED is added; a line that
                // was already COMPLETED is not, so it is not printed again.
                newlyCompletedIds += staged.id
            }

            staged
        }

        return StagingResult(stagedLines, newlyCompletedIds)
    }

    /**
     * Holds the staged lines in target order, plus the ids of lines that reached COMPLETED in this
     * edit.
     */
    private data class StagingResult(
        val stagedLines: List<OrderLine>,
        val newlyCompletedIds: Set<Int>
    )

    private suspend fun loadOrderSnapshot(
        orderId: Int,
        fallback: OrderWithLines?
    ): Either<UseCaseDomainError, OrderWithLines?> = try {
        /**
         * A repository exception here becomes a Left even though the transaction has already
         * committed.
         */
        Either.Right(orderRepository.coGetOrderWithLinesById(orderId) ?: fallback)
    } catch (e: Throwable) {
        Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e))
    }

    private fun schedulePrintIfNeeded(
        snapshot: OrderWithLines?,
        txResult: EditTransactionResult,
        senderId: Int
    ) {
        // Three guards must pass: business rules allow printing, a snapshot exists, and some lines
        // just completed.
        if (!txResult.printAllowedByBusiness) return
        if (snapshot == null) return

        val payloadLines = txResult.printPayloadLines
        if (payloadLines.isEmpty()) return

        // The payload carries the reloaded order with only the newly completed lines.
        val payloadSnapshot = snapshot.copy(lines = payloadLines)

        // Launched on the use case scope and not awaited; the sender is checked again at print
        // time.
        scope.launch {
            val allowed = isPrintAllowed(senderId)
            Log.v(
                "KM.EditLine[Ser]",
                "PRINT allowed=$allowed payloadOrder=${payloadSnapshot.order.id} payloadLines=${payloadSnapshot.lines.size}"
            )
            if (allowed) {
                printRequestedOrderWithLinesUseCase.execute(PrintRequest(payloadSnapshot))
            }
        }
    }

    /**
     * True only when the sender is among the current destination ids; a Left, an exception or an
     * empty flow gives false.
     */
    private suspend fun isPrintAllowed(senderId: Int): Boolean {
        val resp = getCurrentDestinationIdsUseCase.execute(Unit)
        return when (resp) {
            is Either.Right -> {
                runCatching { resp.value.first() }.getOrNull()?.contains(senderId) ?: false
            }

            is Either.Left -> false
        }
    }

    // ---- Logging helpers ----------------------------------------------------

    private fun logRequest(params: EditLineRequest) = Log.v(
        "KM.EditLine[Ser]",
        "REQUEST orderId=${params.orderId} sender=${params.senderId} lineId=${params.orderLineId} " +
                "session=${params.sessionUniqueId} created=${params.creationDateTime} ext=${params.externalId}"
    )

    private fun logTargetLines(targets: List<OrderLine>) = Log.v(
        "KM.EditLine[Ser]",
        "TARGET lines=${targets.map { it.id }} statusesBefore=${targets.associate { it.id to it.status }}"
    )

    private fun logLineTransition(lineId: Int, before: OrderLineStatus, after: OrderLineStatus, isClicked: Boolean) {
        val tag = if (isClicked) " (clicked)" else ""
        Log.v("KM.EditLine[Ser]", "LINE $lineId $before -> $after$tag")
    }

    private fun logPreview(orderId: Int, current: OrderWithLines?, openProdAfter: Int) = Log.v(
        "KM.EditLine[Ser]",
        "POST-EDIT (preview) orderId=$orderId status=${current?.order?.status} " +
                "openProdAfter=$openProdAfter"
    )

    /**
     * Uses the same open-line count as the preview, but on the post-commit snapshot; -1 means
     * there is no snapshot.
     */
    private fun logPostEdit(orderId: Int, snapshot: OrderWithLines?) {
        Log.v(
            "KM.EditLine[Ser]",
            "POST-EDIT orderId=$orderId status=${snapshot?.order?.status} " +
                    "openProdAfter=${
                        snapshot?.lines
                            ?.count { DefaultCompletionRules.isProductive(it) && !DefaultCompletionRules.isClosed(it) }
                            ?: -1
                    }"
        )
    }

    private fun logMarkedForRemoteConfirmation(marked: OrderWithLines) = Log.v(
        "KM.EditLine[Ser]",
        "REMOTE allClosed -> mark NEEDS_COMPLETION_CONFIRMATION (order=${marked.order.id})"
    )

    private fun logAlreadyRequiresConfirmation(base: OrderWithLines) = Log.v(
        "KM.EditLine[Ser]",
        "REMOTE: already ${base.order.status}, skip mark"
    )

    private fun logStoryEditLineServer(
        params: EditLineRequest,
        snapshot: OrderWithLines?,
        config: EditConfig,
        txResult: EditTransactionResult,
    ) {
        val order = snapshot?.order
        // The reported ids are the print payload lines, so a remote mark or a failed precondition
        // reports none, even when lines completed.
        val newlyCompleted = txResult.printPayloadLines.map { it.id }
        storyEventSink.orderStory(
            OrderStoryEvent(
                params.sessionUniqueId,
                StoryStep.EDIT_LINE,
                StorySource.SERVER_USE_CASE,
                "SERVER: EditLine order=${params.orderId} line=${params.orderLineId} " +
                        "remote=${config.isRemoteSender} newlyCompleted=$newlyCompleted",
                params.orderId,
                order?.referenceId,
                params.orderLineId,
                buildMap {
                    put("km.edit.remoteSender", config.isRemoteSender.toString())
                    if (newlyCompleted.isNotEmpty()) {
                        put("km.edit.newlyCompleted", newlyCompleted.joinToString(","))
                    }
                }
            )
        )
    }

    private fun toResponse(request: EditLineRequest, updatedLines: List<OrderLine>): EditLineResponse {
        return EditLineResponse(
            updatedLines = updatedLines,
            senderDestinationId = request.senderId
        )
    }


    // ------------- helper methods for optimistic concurrency check -------------
    private fun validatePreconditions(
        targets: List<OrderLine>,
        params: EditLineRequest
    ): Boolean {

        // Only the clicked line is compared with expectedStatus; sibling lines are not checked.
        val current = targets.find { it.id == params.orderLineId }

        // A clicked line missing from the key's lines fails the precondition.
        if (current == null) return false

        return current.status == params.expectedStatus
    }


    /**
     * Example: session abc and external id 42 give abc:42; the creation time is not part of the
     * key.
     */
    private fun buildGroupKey(params: EditLineRequest): String {
        // session + external id identify the order
        return "${params.sessionUniqueId}:${params.externalId}"
    }

}
