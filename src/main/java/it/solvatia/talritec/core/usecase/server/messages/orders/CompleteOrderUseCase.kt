/*
 * Completes an order group on the server: it loads every order sharing a reference id together
 * with its lines, asks CompletionEngine for a CompletionPlan, and applies that plan through the
 * versioned writer. execute runs these steps in a fixed order inside an Arrow either block, so a
 * Left from loading or applying stops the flow before any later step. Story telemetry is sent once
 * before the apply and once after it. Printing is launched on the injected scope only after an
 * Apply plan has been written. An AskConfirmation plan marks orders only for a remote sender, and
 * a Noop plan writes nothing.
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
import it.solvatia.talritec.core.common.os.now
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.policy.CompletionEngine
import it.solvatia.talritec.core.usecase.policy.CompletionPlan
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Tag logcat condiviso da [CompleteOrderUseCase] (server-side). */
private const val TAG_SERVER = "KM.CompleteOrder[Ser]"

/**
 * Server-side use case for marking an order group complete (order + lines) with version tracking.
 *
 * Orchestrates the completion flow:
 * 1. Loads the order group from the repository
 * 2. Resolves configuration (auto-complete policy, local destination)
 * 3. Computes a [CompletionPlan] via [CompletionEngine]
 * 4. Applies the plan in a versioned write transaction (single `changeId`)
 * 5. Schedules automatic printing for newly completed orders
 *
 * @property context The [UseCaseContext] providing access to use case configuration and state.
 * @property orderRepository Repository for order CRUD operations.
 * @property lineRepository Repository for order line CRUD operations.
 * @property networkConfigRepository Repository for network configuration (used to resolve local destination ID).
 * @property printCompleteOrderUseCase Use case for printing completed orders.
 * @property scope The coroutine scope for launching asynchronous tasks (e.g., printing).
 * @property storyEventSink The sink for order story telemetry events.
 * @property versionedWriter The [VersionedWriter] for tracking version changes.
 */
class CompleteOrderUseCase @Inject constructor(
    private val context: UseCaseContext,
    private val orderRepository: OrderRepository,
    private val lineRepository: OrderLineRepository,
    private val networkConfigRepository: NetworkConfigRepository,
    private val printCompleteOrderUseCase: PrintCompleteOrderUseCase,
    @UseCaseScope private val scope: CoroutineScope,
    private val storyEventSink: StoryEventSink,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase(context, versionedWriter) {

    /**
     * Logcat tag used by every Log.v call in this class.
     */
    companion object {
        private const val TAG = "KM.CompleteOrder[Ser]"
    }

    /**
     * Hands the injected context to VersionedBaseUseCase, which also receives it through its
     * constructor.
     */
    override fun getContext(): UseCaseContext = context

    override suspend fun execute(
        params: CompleteOrderRequest
    ): Either<UseCaseDomainError, CompleteOrderResponse> = either {
        // The request is logged before any IO, so it appears even when the group load fails.
        logRequest(params)

        // bind short-circuits the either block: a repository failure becomes the use case's Left,
        // and no plan, write, telemetry or print follows.
        val orderGroup = loadOrderGroup(params.referenceId).bind()
        logGroup(orderGroup)

        // Unlike the group load, loadConfig is not wrapped in try, so an exception here propagates
        // out of execute instead of becoming a Left.
        val config = loadConfig()
        logContext(config)

        // 1. Decide plan
        val plan = decideCompletionPlan(
            orderGroup = orderGroup,
            config = config,
            params = params
        )
        logPlan(plan)

        // The request story is emitted before the write, so it is recorded even when applyPlan
        // later fails.
        logStoryCompleteRequest(
            orderGroup = orderGroup,
            params = params,
            plan = plan
        )

        // On a Left the either block returns here, so a failed write produces neither the apply
        // story nor a print.
        applyPlan(
            plan = plan,
            orderGroup = orderGroup,
            localDestinationId = config.localDestinationId,
            senderId = params.senderId
        ).bind()

        // Emitted for every plan that applied without error, Noop included; the plan's class name
        // in the event tells them apart.
        logStoryCompleteApply(
            orderGroup = orderGroup,
            params = params,
            plan = plan
        )

        // 2. Stampa DOPO il commit, solo se abbiamo applicato
        if (plan is CompletionPlan.Apply) {
            // Only Apply carries mutations, so AskConfirmation and Noop never print.
            schedulePrintIfNeeded(orderGroup, plan)
        }

        // The response echoes the request's ids whichever plan ran.
        toResponse(params)
    }

    private suspend fun loadOrderGroup(
        referenceId: Int
    ): Either<UseCaseDomainError, List<OrderWithLines>> = try {
        // first() suspends until the repository flow emits, then takes that single emission; the
        // whole group is returned even if it is empty.
        Either.Right(orderRepository.getOrdersWithLinesByReferenceIdList(referenceId).first())
    } catch (e: Throwable) {
        // Any Throwable from the repository or the flow is returned as RepositoryErrorUseCase
        // instead of being thrown.
        Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e))
    }

    /**
     * Combines the auto-complete flag from the current use case config with the destination id
     * from the current network config; that id decides later whether a sender counts as local.
     */
    private suspend fun loadConfig(): CompletionConfig {
        val autoComplete = context.useCaseConfig.value.autoCompleteOrders
        val networkConfig = networkConfigRepository.networkConfig.first()
        return CompletionConfig(
            autoCompleteOrders = autoComplete,
            localDestinationId = networkConfig.destinationId
        )
    }

    /**
     * Delegates to CompletionEngine with DefaultCompletionRules; the timestamp is read from now
     * once here and passed for the whole group.
     */
    private fun decideCompletionPlan(
        orderGroup: List<OrderWithLines>,
        config: CompletionConfig,
        params: CompleteOrderRequest
    ): CompletionPlan = CompletionEngine.decideCompletion(
        orderGroup = orderGroup,
        rules = DefaultCompletionRules,
        completionTimestamp = now,
        autoComplete = config.autoCompleteOrders,
        localDestinationId = config.localDestinationId,
        senderId = params.senderId,
        forced = params.forced
    )

    /**
     * One try covers the whole dispatch, so an exception from either transaction becomes a Left
     * and the caller then skips the apply story and printing.
     */
    private suspend fun applyPlan(
        plan: CompletionPlan,
        orderGroup: List<OrderWithLines>,
        localDestinationId: Int,
        senderId: Int,
    ): Either<UseCaseDomainError, Unit> = try {
        // Each plan type has its own branch; only AskConfirmation and Apply open a versioned
        // write.
        when (plan) {
            is CompletionPlan.Noop -> {
                // Nessuna transazione: non toccare DB, non incrementare versione
                logNoop()
            }

            is CompletionPlan.AskConfirmation -> {
                handleAskConfirmation(
                    orderGroup = orderGroup,
                    localDestinationId = localDestinationId,
                    senderId = senderId
                )
            }

            is CompletionPlan.Apply -> {
                handleApply(plan)
            }
        }
        Either.Right(Unit)
    } catch (e: Throwable) {
        Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e))
    }

    /**
     * A sender whose id differs from the local destination id is treated as remote, and only a
     * remote sender causes local marks.
     */
    private suspend fun handleAskConfirmation(
        orderGroup: List<OrderWithLines>,
        localDestinationId: Int,
        senderId: Int
    ) {
        val orderIds = orderGroup.map { it.order.id }
        // Example: with local destination 3, sender 5 writes the marks and sender 3 writes
        // nothing.
        if (senderId != localDestinationId) {
            Log.v(TAG, "TX AskConfirmation -> mark NEEDS_CONFIRMATION for orderIds=$orderIds (remote sender)")
            // Every order of the group is updated inside one write, so all of them share one
            // changeId and are committed together.
            versionedWriter.write {
                Log.v(TAG, "TX AskConfirmation changeId=$changeId")
                // Only the status changes; completionDateTime is copied back unchanged, so an
                // order awaiting confirmation keeps whatever completion time it already had.
                orderGroup.forEach { orderWithLines ->
                    updateOrder(
                        repo = orderRepository,
                        order = orderWithLines.order.copy(
                            status = OrderStatus.NEEDS_COMPLETION_CONFIRMATION,
                            completionDateTime = orderWithLines.order.completionDateTime
                        )
                    )
                }
            }
        } else {
            // Nessun update locale, solo notifica remota.
            Log.v(TAG, "TX AskConfirmation -> notify peers only (skip local mark)")
        }
    }

    /**
     * Applies a plan that was computed earlier; no decisions are made here, and the mutated orders
     * and lines are written as given.
     */
    private suspend fun handleApply(plan: CompletionPlan.Apply) {
        // Pairs of order id and new status, used only for the log.
        val touchedOrders = plan.orderMutations.map { it.id to it.status }
        // Counts mutated lines per order id; for example, two lines of order 7 and one of order 8
        // are logged as {7=2, 8=1}.
        val touchedLines =
            plan.lineMutations.groupBy { it.orderId }.mapValues { entry -> entry.value.size }
        Log.v(TAG, "TX Apply updating orders=$touchedOrders lines=$touchedLines")

        // Orders are written before lines, and all of them go under the single changeId of this
        // write.
        versionedWriter.write {
            Log.v(TAG, "TX Apply changeId=$changeId")
            plan.orderMutations.forEach { mutatedOrder ->
                updateOrder(
                    repo = orderRepository,
                    order = mutatedOrder
                )
            }
            plan.lineMutations.forEach { mutatedLine ->
                updateLine(
                    repo = lineRepository,
                    line = mutatedLine
                )
            }
        }
    }

    /**
     * Called after the versioned write has returned, so the print reflects committed data.
     */
    private fun schedulePrintIfNeeded(orderGroup: List<OrderWithLines>, plan: CompletionPlan.Apply) {
        val completedOrders = completedOrders(plan)
        val newlyCompleted = newlyCompletedOrders(plan, orderGroup)
        Log.v(
            TAG,
            "POST-APPLY completed=${completedOrders.map { it.id }} newlyCompleted=${newlyCompleted.map { it.id }}"
        )
        // Nothing prints when every completed order was already COMPLETED before the plan, so a
        // repeated completion does not reprint.
        if (newlyCompleted.isEmpty()) return
        // Il payload di stampa e' il primo ordine del gruppo, con le sue righe aggiornate
        val payload = toPrintPayload(
            plan = plan,
            orderGroup = orderGroup
        )
        // The print runs on the injected use case scope; execute does not wait for it, and its
        // result is not inspected.
        scope.launch {
            Log.v(TAG, "PRINT payloadOrder=${payload.order.id} payloadStatus=${payload.order.status} payloadLines=${payload.lines.size}")
            val printRequest = PrintRequest(
                orderGroup = payload
            )
            printCompleteOrderUseCase.execute(printRequest)
            Log.v(TAG, "PRINT executed")
        }
    }

    /**
     * Mutations whose target status is COMPLETED, whatever status the order had before.
     */
    private fun completedOrders(plan: CompletionPlan.Apply) =
        plan.orderMutations.filter { it.status == OrderStatus.COMPLETED }

    /**
     * Checks each completed mutation against the stored status of the same order. Example: orders
     * 1 (already COMPLETED) and 2 (any other status) both mutated to COMPLETED give [2]. An id not
     * found in the group counts as newly completed, because a null original status differs from
     * COMPLETED.
     */
    private fun newlyCompletedOrders(plan: CompletionPlan.Apply, orderGroup: List<OrderWithLines>) =
        completedOrders(plan).filter { completed ->
            val original = orderGroup.firstOrNull { it.order.id == completed.id }?.order
            original?.status != OrderStatus.COMPLETED
        }

    /**
     * The anchor order is its mutated version when the plan has one for its id, otherwise the
     * stored order.
     */
    private fun toPrintPayload(plan: CompletionPlan.Apply, orderGroup: List<OrderWithLines>): OrderWithLines {
        val originalForStory = orderGroup.first()
        val storyOrder = plan.orderMutations.firstOrNull { it.id == originalForStory.order.id }
            ?: originalForStory.order
        // If the plan touched none of the anchor's lines, the stored lines are printed as they
        // are. Each stored line is replaced by its mutated copy when one exists, so the full line
        // list is always printed.
        val storyLines = plan.lineMutations
            .filter { it.orderId == originalForStory.order.id }
            .let { mutated -> originalForStory.lines.map { line -> mutated.firstOrNull { it.id == line.id } ?: line } }
        val payload = OrderWithLines(
            order = storyOrder,
            lines = storyLines
        )
        return payload
    }

    private fun logRequest(params: CompleteOrderRequest) =
        Log.v(
            TAG,
            "REQUEST ref=${params.referenceId} orderId=${params.orderId} sender=${params.senderId} forced=${params.forced}"
        )

    private fun logContext(config: CompletionConfig) =
        Log.v(
            TAG,
            "CONTEXT auto=${config.autoCompleteOrders} local=${config.localDestinationId}"
        )

    /**
     * Debug view of the group. For each order it counts the lines DefaultCompletionRules treats as
     * productive and not closed; for example, {7=2, 8=0} means order 8 has nothing left open.
     */
    private fun logGroup(orderGroup: List<OrderWithLines>) {
        val size = orderGroup.size
        val ids = orderGroup.map { it.order.id }
        val statuses = orderGroup.associate { it.order.id to it.order.status }
        val openProd = orderGroup.associate { owl ->
            owl.order.id to owl.lines.count { line ->
                DefaultCompletionRules.isProductive(line) && !DefaultCompletionRules.isClosed(line)
            }
        }
        Log.v(
            TAG,
            "GROUP size=$size ids=$ids statuses=$statuses openProdLinesByOrder=$openProd"
        )
    }

    /**
     * simpleName gives the plan subtype, such as Apply or Noop.
     */
    private fun logPlan(plan: CompletionPlan) =
        Log.v(TAG, "PLAN=${plan::class.simpleName}")

    private fun logNoop() =
        Log.v(TAG, "TX Noop")

    /**
     * Built from the request alone, not from the plan or the written data.
     */
    private fun toResponse(
        request: CompleteOrderRequest
    ) = CompleteOrderResponse(
        orderId = request.orderId,
        senderId = request.senderId,
        referenceId = request.referenceId
    )

    /**
     * Emits the COMPLETE_REQUEST story keyed on the group's first order; an empty group emits
     * nothing.
     */
    private fun logStoryCompleteRequest(
        orderGroup: List<OrderWithLines>,
        params: CompleteOrderRequest,
        plan: CompletionPlan
    ) {
        val anchor = orderGroup.firstOrNull()?.order ?: return
        val planName = plan::class.simpleName
        val storyMessage = "SERVER: CompleteOrder REQUEST plan=$planName orderId=${anchor.id} ref=${anchor.referenceId} sender=${params.senderId} forced=${params.forced}"
        // simpleName is nullable, so a plan class without a simple name is reported as Unknown.
        val storyFields = mapOf(
            "km.complete.plan" to (planName ?: "Unknown"),
            "km.complete.forced" to params.forced.toString()
        )
        storyEventSink.orderStory(
            OrderStoryEvent(
                orderUniqueId = anchor.sessionUniqueId,
                step = StoryStep.COMPLETE_REQUEST,
                source = StorySource.SERVER_USE_CASE,
                message = storyMessage,
                orderId = anchor.id,
                orderReferenceId = anchor.referenceId,
                extraFields = storyFields
            )
        )
    }

    /**
     * Uses the same anchor and fields as the request story but the COMPLETE_APPLY step; it is
     * reached only after applyPlan returned Right.
     */
    private fun logStoryCompleteApply(
        orderGroup: List<OrderWithLines>,
        params: CompleteOrderRequest,
        plan: CompletionPlan
    ) {
        val anchor = orderGroup.firstOrNull()?.order ?: return
        val planName = plan::class.simpleName
        val storyMessage = "SERVER: CompleteOrder APPLY plan=$planName orderId=${anchor.id} ref=${anchor.referenceId} sender=${params.senderId} forced=${params.forced}"
        val storyFields = mapOf(
            "km.complete.plan" to (planName ?: "Unknown"),
            "km.complete.forced" to params.forced.toString()
        )
        storyEventSink.orderStory(
            OrderStoryEvent(
                orderUniqueId = anchor.sessionUniqueId,
                step = StoryStep.COMPLETE_APPLY,
                source = StorySource.SERVER_USE_CASE,
                message = storyMessage,
                orderId = anchor.id,
                orderReferenceId = anchor.referenceId,
                extraFields = storyFields
            )
        )
    }

    /**
     * The two settings are read once per execution, so the plan and the AskConfirmation branch use
     * the same local destination id.
     */
    private data class CompletionConfig(
        val autoCompleteOrders: Boolean,
        val localDestinationId: Int
    )
}
