package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.NewOrderCreatedDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.orders.NewOrderUseCase

import javax.inject.Inject

/**
 * The first lambda picks the event's response as the use case input; the second returns
 * DomainError.UnknownError whatever it receives, independent of its argument.
 */
class NewOrderCreatedDomainEventHandler @Inject constructor(
    useCase: NewOrderUseCase
) : DomainEventHandler<NewOrderCreatedDomainEvent> by useCase.toDomainResult(
    {event -> event.response},
    {DomainError.UnknownError})
