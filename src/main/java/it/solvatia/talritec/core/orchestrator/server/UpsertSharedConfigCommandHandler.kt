package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.SharedConfigUpsertedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.usecase.server.messages.config.UpsertSharedConfigUseCase
import jakarta.inject.Inject

/**
 * From the command the lambda reads only destinationIds; its second argument, response, goes
 * unchanged into SharedConfigUpsertedDomainEvent.
 */
class UpsertSharedConfigCommandHandler @Inject constructor(
    useCase: UpsertSharedConfigUseCase
) : CommandHandler<UpsertSharedConfigCommand> by useCase.toDomainEventHandler(
    { command, response ->
        SharedConfigUpsertedDomainEvent(
            destinationIds = command.destinationIds,
            response = response
        )
    }
)
