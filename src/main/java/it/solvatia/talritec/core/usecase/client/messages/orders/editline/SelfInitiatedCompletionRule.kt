/*
 * Handles a fully closed edit sent by this same terminal with keepOrders off, running completion
 * on the order unless it is already completed.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.usecase.policy.CompletionEngine
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules

/**
 * Self-initiated completion: when all lines are closed, keepOrders=false and
 * sender==localDestinationId.
 */
object SelfInitiatedCompletionRule : EditLineRule {
    /**
     * KeepOrdersRule runs first, so keepOrders being true never reaches here; repeating the check
     * keeps this rule correct if the list is reordered.
     */
    override fun matches(ctx: EditLineDecisionContext) =
        ctx.allClosed && !ctx.keepOrders && ctx.senderId == ctx.localDestinationId

    override fun plan(ctx: EditLineDecisionContext): EditLinePlan {
        // An order already COMPLETED gets no order mutation, so the completion engine is not run
        // on it again; the edited lines still apply.
        val orderMut = if (ctx.original.order.status == OrderStatus.COMPLETED) {
            null
        } else {
            CompletionEngine.maybeCompleteAfterEdit(ctx.merged, DefaultCompletionRules, ctx.now())
        }
        return EditLinePlan.Apply(lineMutations = ctx.editedLines, orderMutation = orderMut)
    }
}
