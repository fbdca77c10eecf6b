package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One or more order lines were edited.
 */
@Serializable
@SerialName("LineEditedDomainEvent")
data class LineEditedDomainEvent(
    override val destinationIds: List<Int>,
    val response: EditLineResponse,
    override val type: String = "LineEditedDomainEvent"
) : DomainEvent
