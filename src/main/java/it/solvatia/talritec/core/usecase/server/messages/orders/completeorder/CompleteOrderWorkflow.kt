/*
 * Turns an order group plus configuration into a completion decision, the optional local
 * confirmation write, and the MCQ number to send. plan first asks CompletionEngine with the
 * default rules. It then picks the local write by plan variant and finally asks
 * CompleteOrderMcqDecision for the number. None of the members keep any state between calls.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.McqConfig
import it.solvatia.talritec.core.usecase.policy.CompletionEngine
import it.solvatia.talritec.core.usecase.policy.CompletionPlan
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules

import kotlinx.datetime.Instant

internal object CompleteOrderWorkflow {
    data class Config(
        val autoCompleteOrders: Boolean,
        val localDestinationId: Int,
        val mcqConfig: McqConfig
    )

    data class LocalWrite(
        val markAskConfirmationLocally: Boolean,
        val askConfirmationOrderIds: List<Int> = emptyList()
    )

    data class Result(
        val plan: CompletionPlan,
        val localWrite: LocalWrite?,
        val mcqNumberToSend: Int? = null
    )

    /**
     * nowProvider is read once per call and defaults to wall-clock milliseconds, so callers can
     * fix the time.
     */
    fun plan(
        group: List<OrderWithLines>,
        cfg: Config,
        senderId: Int,
        forced: Boolean,
        nowProvider: () -> Long = { System.currentTimeMillis() }
    ): Result {
        val plan = CompletionEngine.decideCompletion(
            group = group,
            rules = DefaultCompletionRules,
            now = Instant.fromEpochMilliseconds(nowProvider.invoke()),
            autoCompleteOrders = cfg.autoCompleteOrders,
            localDestinationId = cfg.localDestinationId,
            senderId = senderId,
            forced = forced
        )

        // Noop writes nothing. AskConfirmation writes nothing when the local node itself sent the
        // message. Apply always yields a LocalWrite, whose flag is false when its id list is
        // empty.
        val localWrite = when (plan) {
            is CompletionPlan.Noop -> null
            is CompletionPlan.AskConfirmation -> {
                val checkLocal = senderId != cfg.localDestinationId
                if (!checkLocal) {
                    null
                } else {
                    val localAskConfirmationIds = localConfirmationOrderIdsForAskConfirmation(
                        group = group,
                        cfg = cfg,
                        plan = plan
                    )
                    LocalWrite(
                        markAskConfirmationLocally = localAskConfirmationIds.isNotEmpty(),
                        askConfirmationOrderIds = localAskConfirmationIds
                    )
                }
            }
            is CompletionPlan.Apply -> {
                val localApplyIds = localConfirmationOrderIdsForApply(
                    group = group,
                    cfg = cfg,
                    senderId = senderId,
                    forced = forced,
                    plan = plan
                )
                LocalWrite(
                    markAskConfirmationLocally = localApplyIds.isNotEmpty(),
                    askConfirmationOrderIds = localApplyIds
                )
            }
        }
        // The MCQ number is computed for every plan variant, including Noop.
        val mcqNumber = CompleteOrderMcqDecision.numberOrNull(
            orderGroup = group,
            plan = plan,
            mcqConfig = cfg.mcqConfig
        )
        return Result(
            plan = plan,
            localWrite = localWrite,
            mcqNumberToSend = mcqNumber
        )
    }

    private fun localConfirmationOrderIdsForApply(
        group: List<OrderWithLines>,
        cfg: Config,
        senderId: Int,
        forced: Boolean,
        plan: CompletionPlan.Apply
    ): List<Int> {
        // Local orders are only flagged when a forced completion comes from another node.
        val isRemoteServer = forced && senderId != cfg.localDestinationId
        if (!isRemoteServer) return emptyList()
        // The sender must itself be the destination of some order in the group.
        val serverHasLines = group.any { it.order.destinationId == senderId }
        if (!serverHasLines) return emptyList()
        val completedOrderIds = plan.orderMutations.asSequence().map { it.id }.toSet()
        // Keeps local-destination orders that the plan does not mutate and that are not completed.
        // For example, with local 1 and sender 2, if the plan mutates A (dest 2) and B (dest 1) is
        // open, the result is [B].
        return group.asSequence()
            .filter { it.order.destinationId == cfg.localDestinationId }
            .filter { it.order.id !in completedOrderIds }
            .filter { it.order.status != OrderStatus.COMPLETED }
            .map { it.order.id }
            .toList()
    }

    private fun localConfirmationOrderIdsForAskConfirmation(
        group: List<OrderWithLines>,
        cfg: Config,
        plan: CompletionPlan.AskConfirmation
    ): List<Int> {
        // Unlike the Apply case, plan mutations are not excluded here; every open
        // local-destination order is a candidate.
        val localMarkCandidates = group.asSequence()
            .filter { it.order.destinationId == cfg.localDestinationId }
            .filter { it.order.status != OrderStatus.COMPLETED }
            .map { it.order.id }
            .toList()
        if (localMarkCandidates.isNotEmpty()) return localMarkCandidates

        // Nessuna ordinazione locale da marcare: se il gruppo ha una sola
        // destinazione si usano le ordinazioni del messaggio corrente.
        val destinations = group.map { it.order.destinationId }.distinct()
        // For example, with local 3 and every order going to destination 5, there are no
        // candidates and one destination, so the plan's own order ids are returned.
        return if (destinations.size == 1) plan.orderIds else emptyList()
    }
}
