package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.NewPlainMessageCreatedDomainEvent
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.NewPlainMessageUseCase

import javax.inject.Inject

/**
 * The delegate is built once, when the class is constructed, and every handle call is forwarded to
 * it.
 */
class NewPlainMessageCommandHandler @Inject constructor(useCase: NewPlainMessageUseCase):
    CommandHandler<NewPlainMessageCommand> by useCase.toDomainEventHandler(
        { command, response ->
            NewPlainMessageCreatedDomainEvent(
                destinationIds = command.destinationIds,
                response = response
            )
        }
    )
