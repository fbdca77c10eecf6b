/*
 * Carries a list of orders, each with its lines, as one serializable response message.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.serialization.Serializable

@Serializable
data class GetOrdersResponse(
    val orders: List<OrderWithLines>
)
