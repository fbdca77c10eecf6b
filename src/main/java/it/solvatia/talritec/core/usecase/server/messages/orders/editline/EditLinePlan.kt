/*
 * Sealed result with two outcomes: Apply carries line and order mutations plus print data, and
 * Noop carries only the optional base order.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines

sealed interface EditLinePlan {
    /**
     * replicaMutations defaults to empty, so callers may omit it.
     */
    data class Apply(
        val lineMutations: List<OrderLine>,
        val orderMutation: Order?,
        val orderBase: OrderWithLines?,
        val printPayloadLines: List<OrderLine>,
        val printAllowedByBusiness: Boolean,
        val replicaMutations: List<OrderLine> = emptyList()
    ) : EditLinePlan

    data class Noop(val orderBase: OrderWithLines?) : EditLinePlan
}
