package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditOrderLineSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.EditOrderLineSequenceDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.usecase.server.messages.orders.EditOrderLineSequenceUseCase
import javax.inject.Inject

/**
 * The event reuses the command's destinationIds as they are, with no sender or configured
 * destinations added.
 */
class EditOrderLineSequenceCommandHandler @Inject constructor(
    useCase: EditOrderLineSequenceUseCase,
) : CommandHandler<EditOrderLineSequenceCommand> by useCase.toDomainEventHandler(
    { command, response ->
        EditOrderLineSequenceDomainEvent(
            destinationIds = command.destinationIds,
            response = response.orderWithLines,
        )
    },
)
