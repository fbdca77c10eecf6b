package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event for response related to a waiter call creation
 */
@Serializable
@SerialName("WaiterCallResultDomainEvent")
data class WaiterCallResultDomainEvent(
    val requestId: String,
    val response: CreateWaiterCallMessageResponse,
    override val destinationIds: List<Int>,
    override val type: String = "WaiterCallResultDomainEvent"
): DomainEvent
