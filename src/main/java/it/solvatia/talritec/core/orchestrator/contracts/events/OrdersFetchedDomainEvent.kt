package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The orders read on request.
 */
@Serializable
@SerialName("OrdersFetchedDomainEvent")
data class OrdersFetchedDomainEvent(
    override val destinationIds: List<Int>,
    val orders: List<OrderWithLines>,
    override val type: String = "OrdersFetchedDomainEvent"
) : DomainEvent
