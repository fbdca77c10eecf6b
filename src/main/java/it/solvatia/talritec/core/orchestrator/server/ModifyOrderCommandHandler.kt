/*
 * Turns the order-modify use case into a command handler by delegation, mapping each handled
 * command and its response to a ModifyOrderDomainEvent.
 */
package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.ModifyOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.ModifyOrderDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.usecase.server.messages.orders.ModifyOrderUseCase
import javax.inject.Inject

/**
 * Unlike the mark-as-read handler, the event carries the use-case response along with the
 * command's destination ids.
 */
class ModifyOrderCommandHandler @Inject constructor(
    useCase: ModifyOrderUseCase
) : CommandHandler<ModifyOrderCommand> by useCase.toDomainEventHandler(
    { command, response ->
        ModifyOrderDomainEvent(command.destinationIds, response = response)
    }
)
