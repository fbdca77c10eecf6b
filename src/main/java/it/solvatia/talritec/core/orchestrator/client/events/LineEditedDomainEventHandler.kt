package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.LineEditedDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineUseCase

import javax.inject.Inject

/**
 * Every DomainEventHandler member is forwarded to that adapter; only the event's response reaches
 * the use case, and the error lambda gives DomainError.UnknownError whatever it gets.
 */
class LineEditedDomainEventHandler @Inject constructor(
    useCase: EditLineUseCase
) : DomainEventHandler<LineEditedDomainEvent> by useCase.toDomainResult(
    {event -> event.response},
    {DomainError.UnknownError})
