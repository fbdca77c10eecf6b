package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.RecoverCompletedOrderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last completed order was recovered.
 */
@Serializable
@SerialName("OrderRecoveredDomainEvent")
data class OrderRecoveredDomainEvent(
    override val destinationIds: List<Int>,
    val response: RecoverCompletedOrderResponse,
    override val type: String = "OrderRecoveredDomainEvent"
) : DomainEvent
