package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.toNeedsConfirmationIfNeeded

/**
 * Local-origin hold: all lines closed, not automatic and not from a remote sender.
 */
object LocalHoldRule : EditLineRule {
    /**
     * Reached only when keepOrders is false or the sender is this terminal; all three earlier
     * rules failed for this context.
     */
    override fun matches(ctx: EditLineDecisionContext) =
        ctx.allClosed && !ctx.auto && !ctx.isRemoteSender

    /**
     * Puts the original order, not the merged one, on hold.
     */
    override fun plan(ctx: EditLineDecisionContext) =
        EditLinePlan.Apply(
            lineMutations = ctx.editedLines,
            orderMutation = ctx.original.order.toNeedsConfirmationIfNeeded()
        )
}
