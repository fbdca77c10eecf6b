package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.RecoverCompletedOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderRecoveredDomainEvent
import it.solvatia.talritec.core.usecase.server.messages.orders.RecoverCompletedOrderUseCase

import javax.inject.Inject

/**
 * The delegate is built from the injected use case once, at construction, and every handle call is
 * forwarded to it.
 */
class RecoverCompletedOrderCommandHandler @Inject constructor(useCase: RecoverCompletedOrderUseCase):
    CommandHandler<RecoverCompletedOrderCommand> by useCase.toDomainEventHandler(
        { command, response ->
            OrderRecoveredDomainEvent(
                response = response,
                destinationIds = command.destinationIds
            )
        }
    )
