/*
 * Turns the mark-as-read use case into a command handler by delegation, so each handled command
 * yields a MarkAsReadPlainMessageDomainEvent.
 */
package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.MarkAsReadPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.MarkAsReadPlainMessageDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.MarkAsReadUseCase
import javax.inject.Inject

/**
 * The event only carries the command's destination ids; the response argument is ignored.
 */
class MarkAsReadPlainMessageCommandHandler @Inject constructor(
    useCase: MarkAsReadUseCase
) : CommandHandler<MarkAsReadPlainMessageCommand> by useCase.toDomainEventHandler(
    { command, _ ->
        MarkAsReadPlainMessageDomainEvent(command.destinationIds)
    }
)
