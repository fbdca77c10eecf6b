/*
 * Fallback rule for edit-line planning: it always matches, so as the last entry in the workflow's
 * rule list it handles every context the earlier rules decline.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.usecase.policy.CompletionEngine
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules

/** Normal edit path: evaluate completion after merging the edited lines. */
object NormalRule : EditLineRule {
    override fun matches(ctx: EditLineDecisionContext) = true

    override fun plan(ctx: EditLineDecisionContext): EditLinePlan {
        // Completion is judged on the merged order so the edited lines count, and the engine's
        // result goes out unchanged as the order mutation.
        val refreshed = CompletionEngine.maybeCompleteAfterEdit(ctx.merged, DefaultCompletionRules, ctx.now())
        return EditLinePlan.Apply(lineMutations = ctx.editedLines, orderMutation = refreshed)
    }
}
