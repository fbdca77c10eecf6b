/*
 * Client-side handler for RecoverCompletedOrderCommand that forwards the command through the
 * injected Sender.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.RecoverCompletedOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.toClientCommandHandler
import javax.inject.Inject

/**
 * Delegation leaves no body here, so a change to how the command is sent belongs in
 * toClientCommandHandler or the Sender binding.
 */
class RecoverCompletedOrderCommandHandler @Inject constructor(
    sender: Sender<SendableCommand>,
) : CommandHandler<RecoverCompletedOrderCommand> by sender.toClientCommandHandler()
