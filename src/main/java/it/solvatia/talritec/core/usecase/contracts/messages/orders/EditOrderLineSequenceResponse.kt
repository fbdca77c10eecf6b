/*
 * Serializable reply that carries a single OrderWithLines value, an order together with its lines.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.serialization.Serializable

@Serializable
data class EditOrderLineSequenceResponse(
    val orderWithLines: OrderWithLines,
)
