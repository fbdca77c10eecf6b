package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries the result of an order session status query to the given destinations.
 */
@Serializable
@SerialName("GetOrderSession")
data class GetOrderSessionDomainEvent(
	override val destinationIds: List<Int>,
	override val type: String,
	val response: GetOrderSessionStatusResponse,
) : DomainEvent
