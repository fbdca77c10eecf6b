package it.solvatia.talritec.core.usecase.policy

import android.util.Log
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.datetime.Instant

/**
 * Deterministic engine to decide how to complete (or ask confirmation) for orders in a consolidated group.
 */
object CompletionEngine {

    /**
     * Decide how to complete (or ask confirmation) for a given consolidated group.
     */
    fun decideCompletion(
        group: List<OrderWithLines>,
        rules: CompletionRules,
        now: Instant,
        autoCompleteOrders: Boolean,
        localDestinationId: Int,
        senderId: Int,
        forced: Boolean
    ): CompletionPlan {
        val req = CompletionRequest(
            autoCompleteOrders = autoCompleteOrders,
            localDestinationId = localDestinationId,
            senderId = senderId
        )

        val initialOrderIds = group.map { it.order.id }
        Log.v(
            "KM.Completions",
            "decideCompletion: start groupSize=${group.size} orderIds=$initialOrderIds auto=$autoCompleteOrders local=$localDestinationId sender=$senderId forced=$forced"
        )

        // An empty group never reaches the rules, so shouldAskConfirmation is never called with no
        // orders.
        if (group.isEmpty()) {
            Log.v("KM.Completions", "decideCompletion: EMPTY group -> Noop")
            return CompletionPlan.Noop
        }

        // Confirmation is checked on the whole group before slicing, so the returned ids cover
        // every order, not just the target part.
        if (rules.shouldAskConfirmation(req, group, forced)) {
            val ids = group.map { it.order.id }
            return CompletionPlan.AskConfirmation(ids)
        }

        val apply = resolveApplyTargetGroup(
            group = group,
            localDestinationId = localDestinationId,
            senderId = senderId,
            forced = forced
        )
        if (apply.isEmpty()) {
            val groupDestinations = group.map { it.order.destinationId }
            Log.w(
                "KM.Completions",
                "decideCompletion: no target part for apply groupDestinations=$groupDestinations local=$localDestinationId sender=$senderId forced=$forced -> Noop"
            )
            return CompletionPlan.Noop
        }

        // Compute line mutations: close non-closed lines
        val allLineMutations = apply.flatMap { ow ->
            ow.lines.map { line ->
                if (rules.isClosed(line)) line else rules.closeLine(line, now)
            }
        }

        // Compute order mutations: complete the order if the rules allow it for its lines (after close)
        val allOrderMutations = apply.map { ow ->
            val updatedLines = allLineMutations.filter { it.orderId == ow.order.id }
            // Lines are matched by orderId from the already closed list, so completion is judged
            // on post-close state; for example an order with 3 open lines sees 3 closed lines
            // here.
            val shouldComplete = rules.canCompleteOrder(updatedLines)
            // Already completed orders are returned unchanged, keeping their original completionDateTime.
            if (ow.order.status != OrderStatus.COMPLETED && shouldComplete) {
                ow.order.copy(status = OrderStatus.COMPLETED, completionDateTime = now)
            } else ow.order
        }

        Log.v(
            "KM.Completions",
            "decideCompletion: -> Apply lineMutations=${allLineMutations.size} orderMutations=${allOrderMutations.size} ordersAfter=${allOrderMutations.associate { it.id to it.status }}"
        )
        // Apply includes unchanged orders and already closed lines too, so its sizes equal the
        // target slice size and its line count.
        return CompletionPlan.Apply(allOrderMutations, allLineMutations)
    }

    /**
     * Select which subset of the consolidated group must be acted upon.
     *
     * Rules:
     * 1) If a confirmation was provided (forced=true) → apply only to the part emitted by the sender.
     * 2) If no confirmation is provided:
     *    - Local-origin completion (sender == local): operate only on the local part if present,
     *      otherwise act on the sender-emitted part if present.
     *    - Remote-origin completion: operate only on the local part; if missing, noop.
     * 3) Fail-safe: if the expected target part is not present, do NOT apply anything.
     * 4) If the group contains no partition data (both local and sender missing), act on the whole group.
     */
    private fun resolveApplyTargetGroup(
        group: List<OrderWithLines>,
        localDestinationId: Int,
        senderId: Int,
        forced: Boolean
    ): List<OrderWithLines> {
        // An order whose destination equals both ids lands in both slices when sender and local
        // are the same id.
        val senderSet = group.filter { it.order.destinationId == senderId }
        val localSet = group.filter { it.order.destinationId == localDestinationId }

        // Group carries no partition data → act on the whole group.
        if (senderSet.isEmpty() && localSet.isEmpty()) return group

        // A confirmed completion always targets the sender slice.
        if (forced) return senderSet

        // Local-origin completion: prefer the local slice; otherwise fall back to the sender slice.
        if (senderId == localDestinationId) {
            // When sender equals local, both filters match the same orders, so the fallback only
            // differs if localSet is empty, which cannot happen past the earlier check.
            return if (localSet.isNotEmpty()) localSet else senderSet
        }

        // Remote-origin completion: only the local slice is actionable → require it.
        return localSet
    }

    /** Returns the order marked as completed if the rules allow completing it with its current lines, otherwise null. */
    fun maybeCompleteAfterEdit(
        ow: OrderWithLines,
        rules: CompletionRules,
        now: Instant
    ): Order? {
        // Unlike decideCompletion, no lines are closed here; only the current lines decide, and an
        // already completed order gets a new completedAt.
        val allClosed = rules.canCompleteOrder(ow.lines)
        val updated = if (allClosed) {
            ow.order.copy(status = OrderStatus.COMPLETED, completionDateTime = now)
        } else null
        Log.v("KM.Completions", "maybeCompleteAfterEdit orderId=${ow.order.id} canComplete=${updated != null}")
        return updated
    }
}
