/*
 * Handles a client-side order completion response by loading every order in the response's
 * reference and session group, reading the auto-complete setting and this device's destination id,
 * asking CompletionEngine for a plan and writing that plan inside one repository transaction.
 * execute runs these steps in a fixed order, and each bind stops it at the first repository
 * failure: a failed load skips planning and writing, and a failed transaction skips the story
 * event and printing. Printing happens only for Apply plans whose sender is this device's
 * destination, and it is launched on the injected scope, so execute returns without waiting for
 * it.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders

import android.util.Log

import arrow.core.Either
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right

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
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintCompleteOrderUseCase
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.policy.CompletionEngine
import it.solvatia.talritec.core.usecase.policy.CompletionPlan
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules
import it.solvatia.talritec.core.usecase.policy.shouldPromoteAskConfirmationToForced

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The print job runs in the injected scope rather than in execute's coroutine, so its outcome is
 * not part of the Either that execute returns.
 */
class CompleteOrderUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val orderRepository: OrderRepository,
    private val lineRepository: OrderLineRepository,
    private val networkConfigRepository: NetworkConfigRepository,
    private val printCompleteOrderUseCase: PrintCompleteOrderUseCase,
    @UseCaseScope private val scope: CoroutineScope,
    private val storyEventSink: StoryEventSink,
    ) : UseCaseBase<CompleteOrderResponse, Unit>() {

    override suspend fun execute(params: CompleteOrderResponse): Either<UseCaseDomainError, Unit> = either {
        logResponse(params)

        // The group is all orders that share the response's reference id and session id, not just
        // params.orderId.
        val orderGroup = loadOrderGroup(params.referenceId, params.sessionUniqueId).bind()
        logGroup(orderGroup)

        // loadConfig has no try, so an exception from reading the network config propagates out of
        // execute instead of becoming a Left.
        val config = loadConfig()
        logContext(config)

        // The sender id goes into the plan decision as well as the print decision, so the same
        // response can produce different plans depending on which device sent it.
        val plan = decideCompletionPlan(orderGroup, config, params.senderId)
        logPlan(plan)

        // bind turns a Left from the transaction into execute's result, so no story event or print
        // follows a failed write.
        applyPlan(plan, orderGroup, config.localDestinationId).bind()

        // This runs for every plan kind, including Noop and AskConfirmation. The message records
        // the plan's class name, which shows what was actually applied.
        logStoryCompleteApplyClient(orderGroup, params, plan)

        if (plan is CompletionPlan.Apply) {
            schedulePrintIfNeeded(orderGroup, params.senderId, config.localDestinationId)
        }
    }

    private suspend fun loadOrderGroup(
        referenceId: Int,
        sessionUniqueId: String
    ): Either<UseCaseDomainError, List<OrderWithLines>> =
        try {
            // first() takes only the current emission of the query flow. An empty list is still
            // returned as Right, and later steps handle the empty group.
            val list = orderRepository
                .getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(referenceId, sessionUniqueId)
                .first()
            list.right()
        } catch (t: Throwable) {
            // Any throwable from the query is wrapped as a repository error, not only database
            // exceptions.
            UseCaseDomainError.RepositoryErrorUseCase(t).left()
        }

    private suspend fun loadConfig(): CompletionConfig {
        // Reads a snapshot of the config value at call time, so a later change does not affect
        // this run.
        val autoCompleteOrders = context.useCaseConfig.value.autoCompleteOrders
        val network = networkConfigRepository.networkConfig.first()
        return CompletionConfig(
            autoCompleteOrders = autoCompleteOrders,
            localDestinationId = network.destinationId
        )
    }

    private fun decideCompletionPlan(
        orderGroup: List<OrderWithLines>,
        config: CompletionConfig,
        senderId: Int
    ): CompletionPlan {
        // The first pass is never forced. Each call reads getNow() itself, so the second pass
        // below may see a slightly later time.
        val first = CompletionEngine.decideCompletion(
            group = orderGroup,
            rules = DefaultCompletionRules,
            now = getNow(),
            autoCompleteOrders = config.autoCompleteOrders,
            localDestinationId = config.localDestinationId,
            senderId = senderId,
            forced = false
        )

        val promote = shouldPromoteAskConfirmationToForced(
            plan = first,
            group = orderGroup,
            localDestinationId = config.localDestinationId,
            senderId = senderId
        )
        // A plan is computed a second time with forced = true only when the promotion check
        // passes. The check receives the local destination and the sender, so the same group can
        // be promoted on one device and not on another.
        return if (promote) {
            Log.v(TAG, "PROMOTE AskConfirmation -> Apply (already NEEDS_CONFIRMATION)")
            CompletionEngine.decideCompletion(
                group = orderGroup,
                rules = DefaultCompletionRules,
                now = getNow(),
                autoCompleteOrders = config.autoCompleteOrders,
                localDestinationId = config.localDestinationId,
                senderId = senderId,
                forced = true
            )
        } else first
    }

    private suspend fun applyPlan(
        plan: CompletionPlan,
        orderGroup: List<OrderWithLines>,
        localDestinationId: Int
    ): Either<UseCaseDomainError, Unit> =
        try {
            // All writes for one plan share a single transaction, so an exception from any update
            // reaches the catch below as one Left.
            orderRepository.inTransaction {
                when (plan) {
                    CompletionPlan.Noop ->
                        logNoop()
                    is CompletionPlan.AskConfirmation ->
                        handleAskConfirmation(plan.orderIds, orderGroup, localDestinationId)
                    is CompletionPlan.Apply ->
                        handleApply(plan)
                }
            }
            Unit.right()
        } catch (t: Throwable) {
            UseCaseDomainError.RepositoryErrorUseCase(t).left()
        }

    private suspend fun handleAskConfirmation(
        orderIds: List<Int>,
        orderGroup: List<OrderWithLines>,
        localDestinationId: Int
    ) {
        // Narrows the plan's ids to orders owned by this destination that are not already
        // COMPLETED. For example, if the plan lists orders 4 and 5 and order 5 has another
        // destinationId, only order 4 is marked.
        val targets = orderGroup.filter {
            it.order.id in orderIds &&
                    it.order.destinationId == localDestinationId &&
                    it.order.status != OrderStatus.COMPLETED
        }
        Log.v(TAG, "TX AskConfirmation -> mark NEEDS_CONFIRMATION for orderIds=${targets.map { it.order.id }}")
        targets.forEach {
            // Only the status changes, through copy, and every other field of the loaded order is
            // written back as read.
            orderRepository.update(it.order.copy(status = OrderStatus.NEEDS_COMPLETION_CONFIRMATION))
        }
    }

    private suspend fun handleApply(plan: CompletionPlan.Apply) {
        Log.v(
            TAG,
            "TX Apply updating orders=${plan.orderMutations.map { it.id to it.status }} lines=${plan.lineMutations.groupBy { it.orderId }.mapValues { it.value.size }}"
        )
        // Order mutations are written before line mutations, each in the order the plan lists
        // them.
        plan.orderMutations.forEach { orderRepository.update(it) }
        plan.lineMutations.forEach { lineRepository.update(it) }
    }

    private fun schedulePrintIfNeeded(
        orderGroup: List<OrderWithLines>,
        senderId: Int,
        localDestinationId: Int
    ) {
        // With an empty group there is nothing to print. Otherwise only the first entry of the
        // group is passed to the print request.
        val group = orderGroup.firstOrNull() ?: return
        // Printing is triggered only when the response's sender is this device's own destination
        // id.
        if (senderId == localDestinationId) {
            scope.launch {
                printCompleteOrderUseCase.execute(PrintRequest(group))
                Log.v(TAG, "PRINT executed")
            }
        }
    }

    private companion object {
        const val TAG = "KM.CompleteOrder[Cli]"
    }

    private fun logResponse(params: CompleteOrderResponse) =
        Log.v(
            TAG,
            "RESPONSE ref=${params.referenceId} orderId=${params.orderId} sender=${params.senderId} session=${params.sessionUniqueId}"
        )

    private fun logContext(config: CompletionConfig) =
        Log.v(TAG, "CONTEXT auto=${config.autoCompleteOrders} local=${config.localDestinationId}")

    private fun logGroup(orderGroup: List<OrderWithLines>) {
        // openProdLinesByOrder counts, per order id, the lines that the rules judge productive and
        // not closed. An order with three productive lines, one of them closed, logs 2.
        Log.v(
            TAG,
            "GROUP size=${orderGroup.size} ids=${orderGroup.map { it.order.id }} statuses=${
                orderGroup.associate { it.order.id to it.order.status }
            } openProdLinesByOrder=${
                orderGroup.associate { g ->
                    g.order.id to g.lines.count { DefaultCompletionRules.isProductive(it) && !DefaultCompletionRules.isClosed(it) }
                }
            }"
        )
    }

    private fun logPlan(plan: CompletionPlan) =
        Log.v(TAG, "PLAN=${plan::class.simpleName}")

    /**
     * Called inside the transaction for a Noop plan, so that branch performs no writes.
     */
    internal fun logNoop() = Log.v(TAG, "TX Noop")

    /**
     * Bundles the two settings read in loadConfig so that planning, applying and printing use the
     * same values for one run.
     */
    private data class CompletionConfig
    (
        val autoCompleteOrders: Boolean,
        val localDestinationId: Int
    )

    private fun logStoryCompleteApplyClient(
        orderGroup: List<OrderWithLines>,
        params: CompleteOrderResponse,
        plan: CompletionPlan
    ) {
        // The story event is keyed by the first order's session, id and reference only. An empty
        // group emits no event.
        val group = orderGroup.firstOrNull() ?: return
        val order = group.order

        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = order.sessionUniqueId,
                step = StoryStep.COMPLETE_APPLY,
                source = StorySource.CLIENT_USE_CASE,
                message = buildString {
                    append("CLIENT: CompleteOrder APPLY ")
                    append("plan=${plan::class.simpleName} ")
                    append("orderId=${order.id} ")
                    append("ref=${order.referenceId} ")
                    append("sender=${params.senderId}")
                },
                orderId = order.id,
                referenceId = order.referenceId,
                extraTags = mapOf(
                    "km.complete.plan" to (plan::class.simpleName ?: "Unknown")
                )
            )
        )
    }
}

/**
 * Logcat tag for the client side of the "order completion" flow.
 */
private const val TAG_CLIENT = "KM.CompleteOrder[Cli]"
