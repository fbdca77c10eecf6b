/*
 * Runs the V2 plain-message path of the use case and wraps a successful response in a
 * NewPlainMessageCreatedDomainEvent addressed to the command's destinationIds. A use case error is
 * returned unchanged as Left, so this handler adds no error mapping of its own.
 */
package it.solvatia.talritec.core.orchestrator.server

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageV2Command
import it.solvatia.talritec.core.orchestrator.contracts.events.NewPlainMessageCreatedDomainEvent
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.NewPlainMessageUseCase

import javax.inject.Inject

class NewPlainMessageV2CommandHandler @Inject constructor(
    private val useCase: NewPlainMessageUseCase,
) : CommandHandler<NewPlainMessageV2Command> {
    /**
     * Unlike the delegated NewPlainMessageCommandHandler, this calls executeV2 and states the
     * concrete error and event types in its signature, UseCaseDomainError and
     * NewPlainMessageCreatedDomainEvent, rather than the broader contract types.
     */
    override suspend fun handle(
        command: NewPlainMessageV2Command
    ): Either<UseCaseDomainError, NewPlainMessageCreatedDomainEvent> =
        useCase.executeV2(command.params)
            .fold(
                ifLeft = { error -> error.left() },
                ifRight = { response ->
                    NewPlainMessageCreatedDomainEvent(
                        destinationIds = command.destinationIds,
                        response = response,
                    ).right()
                },
            )
}
