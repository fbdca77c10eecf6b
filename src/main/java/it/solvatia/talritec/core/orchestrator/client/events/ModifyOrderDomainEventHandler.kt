package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.ModifyOrderDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.orders.ModifyOrderUseCase

import javax.inject.Inject

class ModifyOrderDomainEventHandler @Inject constructor(
    useCase: ModifyOrderUseCase
) : DomainEventHandler<ModifyOrderDomainEvent> by useCase.toDomainResult(
    { event -> event.response },
    { DomainError.UnknownError }
)
