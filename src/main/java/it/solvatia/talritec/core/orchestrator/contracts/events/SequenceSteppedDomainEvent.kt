package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sequence of a resource moved to newSequence.
 */
@Serializable
@SerialName("SequenceSteppedDomainEvent")
data class SequenceSteppedDomainEvent(
    override val destinationIds: List<Int>,
    val resourceId: Int,
    val newSequence: Int,
    override val type: String = "SequenceSteppedDomainEvent"
) : DomainEvent
