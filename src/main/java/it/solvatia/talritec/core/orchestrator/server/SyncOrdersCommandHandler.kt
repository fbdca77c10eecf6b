package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.SyncOrdersCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.OrdersSyncedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.usecase.server.messages.sync.SyncOrdersUseCase
import javax.inject.Inject

/**
 * The lambda copies the command's destinationIds and passes its second argument, named response,
 * unchanged into OrdersSyncedDomainEvent.
 */
class SyncOrdersCommandHandler @Inject constructor(
    useCase: SyncOrdersUseCase
) : CommandHandler<SyncOrdersCommand> by useCase.toDomainEventHandler(
    { command, response ->
        OrdersSyncedDomainEvent(
            destinationIds = command.destinationIds,
            response = response
        )
    }
)
