/*
 * Exposes the shared config use case as a command handler that reports its result as a
 * SharedConfigUpsertedDomainEvent.
 */
package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.SharedConfigUpsertedDomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigResponse
import it.solvatia.talritec.core.usecase.server.messages.config.GetSharedConfigUseCase

import jakarta.inject.Inject

class GetSharedConfigCommandHandler @Inject constructor(
    useCase: GetSharedConfigUseCase
) : CommandHandler<GetSharedConfigCommand> by useCase.toDomainEventHandler(
    { command, response ->
        SharedConfigUpsertedDomainEvent(
            command.destinationIds,
            response = UpsertSharedConfigResponse(response.sharedConfig)
        )
    }
)
