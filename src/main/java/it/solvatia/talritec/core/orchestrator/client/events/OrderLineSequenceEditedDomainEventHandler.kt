package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.EditOrderLineSequenceDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.orders.EditOrderLineSequenceUseCase

import javax.inject.Inject

/**
 * The handled event type is EditOrderLineSequenceDomainEvent despite the class name; the error
 * lambda yields DomainError.UnknownError whatever it receives, and the delegate is fixed at
 * construction.
 */
class OrderLineSequenceEditedDomainEventHandler @Inject constructor(
    useCase: EditOrderLineSequenceUseCase
) : DomainEventHandler<EditOrderLineSequenceDomainEvent> by useCase.toDomainResult(
    {event -> event.response},
    {DomainError.UnknownError})
