package it.solvatia.talritec.core.orchestrator.client.handlers

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.MarkAsReadPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.toClientCommandHandler
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.MarkAsReadUseCase
import javax.inject.Inject

/**
 * CLIENT – segna un messaggio come letto tramite [MarkAsReadUseCase],
 * passando i parametri del comando.
 */
class MarkAsReadPlainMessageCommandHandler @Inject constructor(
    useCase: MarkAsReadUseCase,
) : CommandHandler<MarkAsReadPlainMessageCommand> by useCase.toClientCommandHandler(
    { it.params },
)
