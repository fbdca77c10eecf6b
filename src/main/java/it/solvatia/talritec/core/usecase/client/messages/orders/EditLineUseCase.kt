/*
 * Applies a batch of edited order lines from a sender by grouping them per order, loading each
 * stored order and overlaying the edits in memory to count productive lines still open. One of
 * three paths follows. With auto-completion off and no productive line open, a remote sender only
 * gets the order marked NEEDS_COMPLETION_CONFIRMATION and its lines are not saved, while a local
 * sender gets its lines saved and then the same mark. Otherwise the lines are saved and
 * CompletionEngine may return an updated order. Per order, completed lines may then be printed in
 * the background and a story event is emitted.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders

import android.util.Log
import arrow.core.Either
import arrow.core.raise.either
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.catching
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.policy.CompletionEngine
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Caso d’uso client:
 * riceve una o più modifiche di riga e applica la logica di completamento ordine.
 *
 * Regole:
 * - Remoto + auto=false + tutte le righe produttive chiuse ->
 *   NON completare in locale; solo marcare l’ordine in NeedsCompletionConfirmation.
 * - Locale + auto=false + tutte produttive chiuse ->
 *   applica le righe e marca l’ordine in NeedsCompletionConfirmation, senza completamento automatico.
 * - Altrimenti -> delega al CompletionEngine.
 */
class EditLineUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val orderRepository: OrderRepository,
    private val lineRepository: OrderLineRepository,
    private val printRequestedOrderWithLinesUseCase: PrintRequestedOrderWithLinesUseCase,
    @UseCaseScope private val scope: CoroutineScope,
    private val networkConfigRepository: NetworkConfigRepository,
    private val storyEventSink: StoryEventSink
) : UseCaseBase<EditLineResponse, Unit>() {

    override suspend fun execute(params: EditLineResponse): Either<UseCaseDomainError, Unit> = either {
        // An empty batch returns success at once, before any config read or logging.
        if (params.lines.isEmpty()) return@either

        logResponse(params)

        // bind ends the whole either block on a config error, so no order is read or changed.
        val config = loadConfig().bind()
        logContext(config)

        // Shared by every order group; only the local-closed and normal paths append to it, so ids
        // from a remote-closed order never show up in the final log.
        val appliedLineIds = mutableListOf<Int>()

        // groupBy keeps the first-seen order of orderIds, and groups run one after another; a bind
        // failure on one order stops the loop, so later orders are not processed.
        params.lines
            .groupBy { it.orderId }
            .forEach { (orderId, editedLines) ->
                val orderContext = buildOrderEditContext(
                    orderId = orderId,
                    editedLines = editedLines,
                    senderId = params.senderId,
                    config = config
                ).bind() ?: return@forEach

                // Reaching here means the order was found; an unknown orderId yields null above
                // and its group is skipped with no update, print or story event.
                logOrderContext(orderContext, config)

                // Runs before printing, but printing always uses ctx.merged, whichever path was
                // taken.
                processCompletionFlowForOrder(
                    ctx = orderContext,
                    editedLines = editedLines,
                    config = config,
                    appliedLineIds = appliedLineIds
                ).bind()

                // Only prints when the sender is the local destination, so the remote-closed path
                // never reaches a print.
                schedulePrintIfNeeded(
                    ctx = orderContext,
                    editedLines = editedLines,
                    senderId = params.senderId,
                    localDestinationId = config.localDestinationId
                )

                // Emitted for every found order, including the remote path where no line was
                // saved.
                logStoryEditLineClient(
                    params = params,
                    ctx = orderContext,
                    editedLines = editedLines
                )

            }

        logAppliedLines(appliedLineIds)
    }

    //region Modelli interni

    private data class CompletionConfig(
        val autoCompleteOrders: Boolean,
        val localDestinationId: Int
    )

    /**
     * original is the stored state before the edits, merged is that state with the edited lines
     * overlaid, and openProductiveLinesAfter is counted on merged.
     */
    private data class OrderEditContext(
        val orderId: Int,
        val original: OrderWithLines,
        val merged: OrderWithLines,
        val isRemoteSender: Boolean,
        val openProductiveLinesAfter: Int
    ) {
        /**
         * Example: three productive lines with two closed after the merge gives 1, so this is
         * false.
         */
        val allProductiveLinesClosed: Boolean get() = openProductiveLinesAfter == 0
    }

    //endregion

    //region Step 1: Config

    private suspend fun loadConfig(): Either<UseCaseDomainError, CompletionConfig> = catching {
        // autoCompleteOrders is read once from the current value; first() suspends until
        // networkConfig emits, and its destinationId is what sender ids are compared against.
        CompletionConfig(
            autoCompleteOrders = context.useCaseConfig.value.autoCompleteOrders,
            localDestinationId = networkConfigRepository.networkConfig.first().destinationId
        )
    }

    //endregion

    //region Step 2: Build context singolo ordine

    private suspend fun buildOrderEditContext(
        orderId: Int,
        editedLines: List<OrderLine>,
        senderId: Int,
        config: CompletionConfig
    ): Either<UseCaseDomainError, OrderEditContext?> = catching {
        // A missing order gives a successful null, which the caller treats as skip, not as an
        // error.
        val original = orderRepository.coGetOrderWithLinesById(orderId) ?: return@catching null
        // Each stored line is replaced by the edited line with the same id. Example: stored ids
        // 1,2,3 with edits for 2 and 9 give 1, edited 2, 3; id 9 is left out of the count but is
        // still saved by the update paths.
        val merged = original.copy(
            lines = original.lines.map { line ->
                editedLines.firstOrNull { it.id == line.id } ?: line
            }
        )

        // Counts only lines that DefaultCompletionRules deems productive and not closed;
        // non-productive lines never block completion.
        val openProductiveLinesAfter = merged.lines.count {
            DefaultCompletionRules.isProductive(it) && !DefaultCompletionRules.isClosed(it)
        }

        OrderEditContext(
            orderId = orderId,
            original = original,
            merged = merged,
            isRemoteSender = (senderId != config.localDestinationId),
            openProductiveLinesAfter = openProductiveLinesAfter
        )
    }

    //endregion

    //region Step 3: processCompletionFlowForOrder

    private suspend fun processCompletionFlowForOrder(
        ctx: OrderEditContext,
        editedLines: List<OrderLine>,
        config: CompletionConfig,
        appliedLineIds: MutableList<Int>
    ): Either<UseCaseDomainError, Unit> = catching {

        // Example: auto=false, zero open lines, sender 5 and local destination 1 select
        // manualPendingCompletion; with auto=true both flags are false and the engine path runs.
        val autoTerminate = config.autoCompleteOrders
        val closureReached = ctx.allProductiveLinesClosed
        val manualPendingCompletion = !autoTerminate
                && closureReached
                && ctx.isRemoteSender

        val manualClosedLocal = !autoTerminate
                && closureReached
                && !ctx.isRemoteSender

        when {
            manualPendingCompletion -> {
                // Caso REMOTO con auto=false e tutte produttive chiuse:
                // nessun update delle righe per evitare di completare in locale.
                handleRemoteAllClosed(ctx)

            }

            manualClosedLocal -> {
                // Caso LOCALE con auto=false e tutte produttive chiuse:
                // Lasciamo che sia l’operatore a confermare → niente Complete automatico qui.
                handleLocalAllClosed(ctx, editedLines, appliedLineIds)
            }

            else -> {
                // Tutti gli altri casi → flusso standard con CompletionEngine.
                handleNormalFlow(ctx, editedLines, appliedLineIds)
            }
        }

        Unit
    }

    // REMOTO + auto=false + tutte chiuse
    private suspend fun handleRemoteAllClosed(ctx: OrderEditContext) {
        // Checked against the stored status, so an order already awaiting confirmation or
        // completed is not written again.
        val currentStatus = ctx.original.order.status
        if (currentStatus == OrderStatus.NEEDS_COMPLETION_CONFIRMATION ||
            currentStatus == OrderStatus.COMPLETED
        ) {
            Log.v(TAG, "REMOTE: already $currentStatus, skip mark")
            return
        }

        Log.v(TAG, "REMOTE auto=false & allClosed -> mark NEEDS_COMPLETION_CONFIRMATION (order=${ctx.orderId})")

        // Non aggiorniamo nulla nel merge completo per non “completare” per errore
        val marked = ctx.original.order.copy(
            status = OrderStatus.NEEDS_COMPLETION_CONFIRMATION,
            completionDateTime = ctx.original.order.completionDateTime
        )
        // Writes a copy of the original order header, not merged, with only the status changed;
        // completionDateTime is carried over as is.
        orderRepository.update(marked)
    }

    // LOCALE + auto=false + tutte chiuse
    private suspend fun handleLocalAllClosed(
        ctx: OrderEditContext,
        editedLines: List<OrderLine>,
        appliedLineIds: MutableList<Int>
    ) {
        // Applica le modifiche di riga (senza completare l’ordine).
        editedLines.forEach { line ->
            lineRepository.update(line)
            // Lines are saved one by one in edit order; ids are recorded only after each update
            // returns.
            appliedLineIds += line.id
        }

        // Se l’ordine è già in NeedsCompletionConfirmation o completato, non lo marchiamo di nuovo.
        val currentStatus = ctx.original.order.status
        // This check comes after the lines are saved, so edits still persist even when the status
        // is left alone.
        if (currentStatus == OrderStatus.NEEDS_COMPLETION_CONFIRMATION ||
            currentStatus == OrderStatus.COMPLETED
        ) {
            Log.v(TAG, "LOCAL: already $currentStatus, skip mark")
            return
        }

        // Altrimenti marchiamo l’ordine in NeedsCompletionConfirmation.
        Log.v(TAG, "LOCAL auto=false & allClosed -> mark NEEDS_COMPLETION_CONFIRMATION (order=${ctx.orderId})")
        val marked = ctx.original.order.copy(
            status = OrderStatus.NEEDS_COMPLETION_CONFIRMATION,
            completionDateTime = ctx.original.order.completionDateTime
        )
        orderRepository.update(marked)
    }

    // Flusso normale → CompletionEngine
    private suspend fun handleNormalFlow(
        ctx: OrderEditContext,
        editedLines: List<OrderLine>,
        appliedLineIds: MutableList<Int>
    ) {
        // Lines are saved before the engine runs, but the engine reads the in-memory merged
        // snapshot, not the repository.
        editedLines.forEach { line ->
            lineRepository.update(line)
            appliedLineIds += line.id
        }

        // A null result means the engine made no change to the order, and nothing is written;
        // getNow() supplies the timestamp it may use.
        val possible = CompletionEngine.maybeCompleteAfterEdit(ctx.merged, DefaultCompletionRules, getNow())
        Log.v(TAG, "ENGINE maybeCompleteAfterEdit -> ${possible?.status ?: "Noop"}")
        possible?.let {
            Log.v(TAG, "TX Update Order -> ${it.id} ${it.status}")
            orderRepository.update(it)
        }
    }

    //endregion

    //region Step 4: Stampa differita

    private fun schedulePrintIfNeeded(
        ctx: OrderEditContext,
        editedLines: List<OrderLine>,
        senderId: Int,
        localDestinationId: Int
    ) {
        // Only the edited lines marked COMPLETED count, not other already completed lines in the
        // order.
        val completedLines = editedLines.filter { it.status == OrderLineStatus.COMPLETED }
        if (completedLines.isEmpty()) return

        // A remote sender is expected to print on its own side; here only local senders trigger
        // printing.
        val shouldPrint = (senderId == localDestinationId)
        Log.v(TAG, "PRINT shouldPrint=$shouldPrint order=${ctx.orderId} completedLines=${completedLines.size}")

        // The header comes from merged while the lines are narrowed to the completed edits, so the
        // print shows just those lines.
        val orderForPrint = ctx.merged.copy(lines = completedLines)
        if (shouldPrint) {
            // Fire-and-forget on the injected scope: this use case returns before printing
            // finishes, and the printer use case's result is not checked.
            scope.launch {
                printRequestedOrderWithLinesUseCase.execute(PrintRequest(orderForPrint))
                Log.v(TAG, "PRINT executed")
            }
        }
    }

    //endregion

    //region Logging helper

    private fun logResponse(params: EditLineResponse) {
        // Logs distinct order ids plus the total number of edited lines in the batch.
        Log.v(TAG, "RESPONSE sender=${params.senderId} orders=${params.lines.map { it.orderId }.distinct()} lines=${params.lines.size}")
    }

    private fun logContext(config: CompletionConfig) =
        Log.v(TAG, "CONTEXT auto=${config.autoCompleteOrders} local=${config.localDestinationId}")

    private fun logOrderContext(ctx: OrderEditContext, config: CompletionConfig) {
        // Mirrors only the remote-closed condition; the local-closed path also marks confirmation
        // but logs false here.
        val expectAsk =
            !config.autoCompleteOrders && ctx.isRemoteSender && ctx.allProductiveLinesClosed
        Log.v(
            TAG,
            "ORDER ${ctx.orderId} openProdAfter=${ctx.openProductiveLinesAfter} " +
                    "allClosed=${ctx.allProductiveLinesClosed} isRemote=${ctx.isRemoteSender}"
        )
        Log.v(TAG, "EXPECT AskConfirmation? $expectAsk")
    }

    private fun logAppliedLines(appliedLineIds: List<Int>) =
        Log.v(TAG, "TX Apply Lines -> updatedIds=$appliedLineIds")

    private fun logStoryEditLineClient(
        params: EditLineResponse,
        ctx: OrderEditContext,
        editedLines: List<OrderLine>
    ) {
        val order = ctx.merged.order
        // Ids of the edited lines for this order only, in the order they came in.
        val lineIdsJoined = editedLines.map { it.id }

        // The header and session come from merged; orderLineId holds only the first edited line's
        // id, or null if there is none, and the tags are sent as strings.
        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = order.sessionUniqueId,
                step = StoryStep.EDIT_LINE,
                source = StorySource.CLIENT_USE_CASE,
                message = "CLIENT: EditLine order=${ctx.orderId} lines=$lineIdsJoined sender=${params.senderId} allClosed=${ctx.allProductiveLinesClosed}",
                orderId = ctx.orderId,
                referenceId = order.referenceId,
                orderLineId = editedLines.firstOrNull()?.id,
                extraTags = mapOf(
                    "km.edit.remoteSender" to ctx.isRemoteSender.toString(),
                    "km.edit.allClosed" to ctx.allProductiveLinesClosed.toString()
                )
            )
        )
    }

    //endregion

    private companion object {
        /**
         * Prefix shared by every Log.v call in this class.
         */
        private const val TAG = "KM.EditLine[Cli]"
    }
}

/** Tag logcat condiviso da [EditLineUseCase] (client-side). */
private const val TAG_CLIENT = "KM.EditLine[Cli]"
