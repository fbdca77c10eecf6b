package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An order was created or merged; response is the stored order with its lines.
 */
@Serializable
@SerialName("NewOrderCreatedDomainEvent")
data class NewOrderCreatedDomainEvent(
    override val destinationIds: List<Int>,
    val response: OrderWithLines,
    override val type: String = "NewOrderCreatedDomainEvent"
) : DomainEvent
