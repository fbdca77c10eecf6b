package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.NewPlainMessageCreatedDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.NewPlainMessageUseCase

import javax.inject.Inject

/**
 * Plain message events follow the same shape as the order handlers. The response is passed to
 * NewPlainMessageUseCase, and any error collapses to DomainError.UnknownError, with no detail
 * carried through.
 */
class NewPlainMessageCreatedDomainEventHandler @Inject constructor(
    useCase: NewPlainMessageUseCase
) : DomainEventHandler<NewPlainMessageCreatedDomainEvent> by useCase.toDomainResult(
    {event -> event.response},
    {DomainError.UnknownError})
