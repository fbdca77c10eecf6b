package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.LogicalOrderSummaryUpdatedDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.ApplyLogicalOrderSummaryUseCase

import javax.inject.Inject

/**
 * The use case is a constructor parameter, not a field, so it is reached only through the delegate
 * created during construction; the error lambda returns DomainError.UnknownError whatever it gets.
 */
class LogicalOrderSummaryUpdatedDomainEventHandler @Inject constructor(
    useCase: ApplyLogicalOrderSummaryUseCase
) : DomainEventHandler<LogicalOrderSummaryUpdatedDomainEvent> by useCase.toDomainResult(
    {event -> event.response},
    {DomainError.UnknownError})
