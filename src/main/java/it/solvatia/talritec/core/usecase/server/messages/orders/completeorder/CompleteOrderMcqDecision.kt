/*
 * Picks the reference id to send for a complete-order request, or null when nothing is sent.
 * numberOrNull requires a non-empty group, an enabled config and a server address passing
 * isValidIp, then dispatches on plan type: Apply and AskConfirmation each use a private helper,
 * and any other plan yields null.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.McqConfig
import it.solvatia.talritec.core.usecase.policy.CompletionPlan
import it.solvatia.talritec.core.utils.isValidIp

internal object CompleteOrderMcqDecision {

    fun numberOrNull(
        orderGroup: List<OrderWithLines>,
        plan: CompletionPlan,
        mcqConfig: McqConfig,
    ): Int? {
        if (orderGroup.isEmpty() || !mcqConfig.isEnabled || !mcqConfig.serverAddress.isValidIp()) return null
        return when (plan) {
            is CompletionPlan.Apply -> referenceIdIfNewlyCompleted(plan, orderGroup)
            is CompletionPlan.AskConfirmation -> referenceIdForAskConfirmation(plan, orderGroup)
            else -> null
        }
    }

    // First order the plan moves to COMPLETED that was not already completed in the current group.
    private fun referenceIdIfNewlyCompleted(
        plan: CompletionPlan.Apply,
        orderGroup: List<OrderWithLines>,
    ): Int? {
        // Keyed by order id, so a mutation whose id is missing from the group counts as newly
        // completed. Example: with group A COMPLETED and B OPEN, and mutations A and B both
        // COMPLETED, the result is B's referenceId.
        val currentStatuses = orderGroup.associateBy { it.order.id }
        return plan.orderMutations
            .firstOrNull { mutation ->
                mutation.status == OrderStatus.COMPLETED &&
                    currentStatuses[mutation.id]?.order?.status != OrderStatus.COMPLETED
            }
            ?.referenceId
    }

    /**
     * Follows the order of the group, not the order of plan.orderIds.
     */
    private fun referenceIdForAskConfirmation(
        plan: CompletionPlan.AskConfirmation,
        orderGroup: List<OrderWithLines>,
    ): Int? =
        orderGroup
            .firstOrNull { it.order.id in plan.orderIds }
            ?.order
            ?.referenceId
}
