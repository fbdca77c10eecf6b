/*
 * A rule that produces a plan when it matches an edit context; invoking it returns null otherwise.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

interface EditLineRule {
    fun matches(ctx: EditLineDecisionContext): Boolean
    fun plan(ctx: EditLineDecisionContext): EditLinePlan
    operator fun invoke(ctx: EditLineDecisionContext): EditLinePlan? =
        if (matches(ctx)) plan(ctx) else null
}
