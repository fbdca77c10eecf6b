/*
 * Exposes the orders use case as a command handler for GetOrdersCommand, so this class only has to
 * say how a command and its response become an event.
 */
package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetOrdersCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.OrdersFetchedDomainEvent
import it.solvatia.talritec.core.usecase.server.messages.orders.GetOrdersUseCase

import javax.inject.Inject

class GetOrdersCommandHandler @Inject constructor(
    useCase: GetOrdersUseCase
) : CommandHandler<GetOrdersCommand> by useCase.toDomainEventHandler(
    { command, response -> OrdersFetchedDomainEvent(command.destinationIds, orders = response.orders) }
)
