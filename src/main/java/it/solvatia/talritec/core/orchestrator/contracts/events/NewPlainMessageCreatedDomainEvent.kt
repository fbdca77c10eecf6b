package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * New plain messages were stored.
 */
@Serializable
@SerialName("NewPlainMessageCreatedDomainEvent")
data class NewPlainMessageCreatedDomainEvent(
    override val destinationIds: List<Int>,
    val response: NewPlainMessagesResponse,
    override val type: String = "NewPlainMessageCreatedDomainEvent"
) : DomainEvent
