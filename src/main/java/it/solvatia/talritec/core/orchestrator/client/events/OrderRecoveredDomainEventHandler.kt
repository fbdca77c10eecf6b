package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderRecoveredDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.orders.RecoverCompletedOrderUseCase

class OrderRecoveredDomainEventHandler(private val useCase: RecoverCompletedOrderUseCase)
    : DomainEventHandler<OrderRecoveredDomainEvent> by useCase.toDomainResult(
    {event -> event.response},
    {DomainError.UnknownError}
)
