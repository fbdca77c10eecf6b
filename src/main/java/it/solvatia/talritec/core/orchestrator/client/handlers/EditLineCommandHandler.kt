package it.solvatia.talritec.core.orchestrator.client.handlers

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.toClientCommandHandler
import javax.inject.Inject

/**
 * CLIENT – inoltra il comando di modifica riga tramite [Sender].
 */
class EditLineCommandHandler @Inject constructor(
    sender: Sender<SendableCommand>,
) : CommandHandler<EditLineCommand> by sender.toClientCommandHandler()
