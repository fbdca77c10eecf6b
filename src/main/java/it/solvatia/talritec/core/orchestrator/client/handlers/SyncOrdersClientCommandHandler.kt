package it.solvatia.talritec.core.orchestrator.client.handlers

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.SyncOrdersCommand
import it.solvatia.talritec.core.orchestrator.contracts.toClientCommandHandler
import javax.inject.Inject

/**
 * CLIENT – inoltra il [SyncOrdersCommand] tramite [Sender].
 */
class SyncOrdersClientCommandHandler @Inject constructor(
    sender: Sender<SendableCommand>,
) : CommandHandler<SyncOrdersCommand> by sender.toClientCommandHandler()
