package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plain message was marked as read.
 */
@Serializable
@SerialName("MarkAsReadPlainMessageDomainEvent")
data class MarkAsReadPlainMessageDomainEvent(
    override val destinationIds: List<Int>,
    override val type: String = "MarkAsReadPlainMessageDomainEvent"
) : DomainEvent
