package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.events.SequenceSteppedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.usecase.client.messages.orders.StepSequenceUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.StepSequenceRequest
import javax.inject.Inject

/**
 * CLIENT – riceve l'evento di risposta allo spostamento di sequenza,
 * persiste il risultato via [StepSequenceUseCase].
 */
class SequenceSteppedDomainEventHandler @Inject constructor(
    useCase: StepSequenceUseCase,
) : DomainEventHandler<SequenceSteppedDomainEvent> by useCase.toDomainResult(
    { event -> StepSequenceRequest(event.resourceId, event.newSequence) },
    { DomainError.UnknownError },
)
