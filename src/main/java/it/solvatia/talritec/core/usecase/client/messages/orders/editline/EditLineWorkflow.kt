package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLineStatus

object EditLineWorkflow {

    /** Ordered list; first match wins. */
    private val rules: List<EditLineRule> = listOf(
        KeepOrdersRule,
        SelfInitiatedCompletionRule,
        RemoteHoldRule,
        LocalHoldRule,
        NormalRule
    )

    /** Build the final plan: selects a rule and attaches printing policy (if any). */
    fun plan(ctx: EditLineDecisionContext): EditLinePlan {
        // firstNotNullOf throws if every rule returns null; NormalRule always matches, so keep it
        // last to make a plan always exist.
        val core = rules.firstNotNullOf { it.invoke(ctx) }
        return when (core) {
            is EditLinePlan.Noop  -> core
            is EditLinePlan.Apply -> core.copy(printPlan = buildPrintPlan(ctx, core))
        }
    }

    /**
     * Returns null when auto-print is skipped or the edit completes no line; a PrintPlan with
     * shouldPrint=false is still built for completed lines.
     */
    private fun buildPrintPlan(ctx: EditLineDecisionContext, core: EditLinePlan.Apply): PrintPlan? {
        val toPrint = core.lineMutations.filter { it.status == OrderLineStatus.COMPLETED }
        if (ctx.skipAutoPrint || toPrint.isEmpty()) return null

        // Print only when:
        //  - the edit originated locally (sender == local), AND
        //  - the order's destination is this same local terminal.
        val shouldPrint = ctx.senderId == ctx.localDestinationId && ctx.merged.order.destinationId == ctx.localDestinationId

        // Payload only includes the completed lines of this edit.
        val payload = ctx.merged.copy(lines = toPrint)
        // The payload keeps the merged order header but swaps in only the completed edited lines.
        return PrintPlan(shouldPrint, payload)
    }
}
