package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An order was completed; a waiting client matches it by sender, order and reference id.
 */
@Serializable
@SerialName("OrderCompletedDomainEvent")
data class OrderCompletedDomainEvent(
    override val destinationIds: List<Int>,
    val response: CompleteOrderResponse,
    override val type: String = "OrderCompletedDomainEvent"
) : DomainEvent
