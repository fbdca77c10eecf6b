package it.solvatia.talritec.core.usecase.client.messages.orders.editline

/**
 * When keepOrders=true and everything is closed, never change order lifecycle.
 * Lines are updated/completed; status/timestamps untouched.
 */
object KeepOrdersRule : EditLineRule {
    /**
     * Checked first, so a keepOrders edit with all lines closed never reaches the completion or
     * hold rules.
     */
    override fun matches(ctx: EditLineDecisionContext) =
        ctx.allClosed && ctx.keepOrders

    /**
     * A null orderMutation leaves the order's status and timestamps as they are.
     */
    override fun plan(ctx: EditLineDecisionContext) =
        EditLinePlan.Apply(lineMutations = ctx.editedLines, orderMutation = null)
}
