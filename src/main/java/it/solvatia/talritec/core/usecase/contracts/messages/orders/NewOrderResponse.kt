/*
 * Serializable response holding a single order bundled with its lines.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.serialization.Serializable

@Serializable
data class NewOrderResponse (
    val orderWithLines: OrderWithLines
)
