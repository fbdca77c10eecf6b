package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.toNeedsConfirmationIfNeeded

/**
 * Remote-origin hold: all lines closed AND the sender is another terminal.
 */
object RemoteHoldRule : EditLineRule {
    /**
     * Ahead of LocalHoldRule, so a remote sender with all lines closed always goes on hold here.
     */
    override fun matches(ctx: EditLineDecisionContext) =
        ctx.allClosed && ctx.isRemoteSender

    override fun plan(ctx: EditLineDecisionContext) =
        EditLinePlan.Apply(
            lineMutations = ctx.editedLines,
            orderMutation = ctx.original.order.toNeedsConfirmationIfNeeded()
        )
}
