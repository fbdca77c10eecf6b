/*
 * Client-side handler for CompleteOrderCommand with no logic of its own.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.toClientCommandHandler
import javax.inject.Inject

/**
 * Every call is delegated to the handler that toClientCommandHandler builds from the injected
 * Sender.
 */
class CompleteOrderCommandHandler @Inject constructor(
    sender: Sender<SendableCommand>,
) : CommandHandler<CompleteOrderCommand> by sender.toClientCommandHandler()
