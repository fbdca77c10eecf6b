package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sequence of order lines was edited; response is the updated order.
 */
@Serializable
@SerialName("EditOrderLineSequenceDomainEvent")
data class EditOrderLineSequenceDomainEvent(
    override val destinationIds: List<Int>,
    val response: OrderWithLines,
    override val type: String = "EditOrderLineSequenceDomainEvent"
) : DomainEvent
