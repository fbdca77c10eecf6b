package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.ModifyOrdersResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Orders were modified.
 */
@Serializable
@SerialName("ModifyOrderDomainEvent")
data class ModifyOrderDomainEvent(
    override val destinationIds: List<Int>,
    val response: ModifyOrdersResponse,
    override val type: String = "ModifyOrderDomainEvent"
) : DomainEvent
