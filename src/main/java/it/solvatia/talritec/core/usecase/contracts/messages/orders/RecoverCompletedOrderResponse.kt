/*
 * Serializable response carrying a list of orders, each paired with its lines.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.serialization.Serializable

@Serializable
data class RecoverCompletedOrderResponse(
    val ordersWithLines: List<OrderWithLines>
)
