package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderCompletedDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.orders.CompleteOrderUseCase

import javax.inject.Inject

/**
 * Nothing beyond the event's response is passed on; the error lambda returns
 * DomainError.UnknownError whatever it receives, so any caller sees one error value.
 */
class OrderCompletedDomainEventHandler @Inject constructor(
    useCase: CompleteOrderUseCase
) : DomainEventHandler<OrderCompletedDomainEvent> by useCase.toDomainResult(
    {event -> event.response},
    {DomainError.UnknownError})
