/*
 * Exposes the environment initialization use case as a command handler that reports its outcome
 * through an EnvironmentInitializedDomainEvent.
 */
package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.InitializeEnvironmentCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.EnvironmentInitializedDomainEvent
import it.solvatia.talritec.core.usecase.server.messages.environment.InitializeEnvironmentUseCase

import javax.inject.Inject

class InitializeEnvironmentCommandHandler @Inject constructor(
    useCase: InitializeEnvironmentUseCase
) : CommandHandler<InitializeEnvironmentCommand> by useCase.toDomainEventHandler(
    { command, response -> EnvironmentInitializedDomainEvent(command.destinationIds, response = response) }
)
