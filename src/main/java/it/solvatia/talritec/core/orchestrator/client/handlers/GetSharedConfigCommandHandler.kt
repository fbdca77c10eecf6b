package it.solvatia.talritec.core.orchestrator.client.handlers

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.toClientCommandHandler
import javax.inject.Inject

/**
 * CLIENT – inoltra la richiesta della configurazione condivisa tramite [Sender].
 */
class GetSharedConfigCommandHandler @Inject constructor(
    sender: Sender<SendableCommand>,
) : CommandHandler<GetSharedConfigCommand> by sender.toClientCommandHandler()
