/*
 * Models the three outcomes of a completion decision: do nothing, ask to confirm the listed
 * orders, or apply the given order and line updates.
 */
package it.solvatia.talritec.core.usecase.policy

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine

/** Result of a completion decision. */
sealed interface CompletionPlan {
    data object Noop : CompletionPlan
    data class AskConfirmation(val orderIds: List<Int>) : CompletionPlan
    data class Apply(
        val orderMutations: List<Order>,
        val lineMutations: List<OrderLine>
    ) : CompletionPlan
}
