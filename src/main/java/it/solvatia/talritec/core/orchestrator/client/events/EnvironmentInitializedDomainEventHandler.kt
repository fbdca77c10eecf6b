package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.orchestrator.contracts.events.EnvironmentInitializedDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.environment.InitializeEnvironmentUseCase

import javax.inject.Inject

/**
 * The injector supplies the use case, and the delegate is built once per instance; the error
 * lambda yields DomainError.UnknownError whatever it receives.
 */
class EnvironmentInitializedDomainEventHandler @Inject constructor(
    useCase: InitializeEnvironmentUseCase,
) : DomainEventHandler<EnvironmentInitializedDomainEvent> by useCase.toDomainResult(
    { event -> event.response },
    { DomainError.UnknownError }
)
