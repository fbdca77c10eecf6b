/*
 * Sealed, so a when over a plan must handle both Apply and Noop.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine

/**
 * What to persist for an `EditLine`.
 */
sealed interface EditLinePlan {
    /**
     * Every field defaults to empty or null, so an Apply may carry no changes at all.
     */
    data class Apply(
        val lineMutations: List<OrderLine> = emptyList(),
        val orderMutation: Order? = null,
        val printPlan: PrintPlan? = null,
    ) : EditLinePlan

    data object Noop : EditLinePlan
}
