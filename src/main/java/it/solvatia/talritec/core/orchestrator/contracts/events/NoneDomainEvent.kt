/*
 * Event that stands for success with no recipients.
 */
package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent

/**
 * Marks a success with nothing to tell any destination; the event bus never delivers it.
 */
class NoneDomainEvent : DomainEvent {
    /**
     * An empty list names no destination.
     */
    override val destinationIds: List<Int> = emptyList()
    override val type: String = "NoneDomainEvent"
}
