/*
 * Passes the operators of a SendOperatorsCommand to ImportOperatorsUseCase and answers with
 * NoneDomainEvent instead of an event built from the use case's result.
 */
package it.solvatia.talritec.core.orchestrator.server

import arrow.core.Either
import arrow.core.right
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.commands.SendOperatorsCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.NoneDomainEvent
import it.solvatia.talritec.core.usecase.server.messages.operators.ImportOperatorsUseCase
import javax.inject.Inject

class SendOperatorsCommandHandler @Inject constructor(
    private val useCase: ImportOperatorsUseCase
) : CommandHandler<SendOperatorsCommand> {
    override suspend fun handle(command: SendOperatorsCommand): Either<DomainError, DomainEvent> {
        val operators = command.operators

        // The return value of execute is dropped, so handle returns Right(NoneDomainEvent)
        // whenever execute returns normally; an exception thrown by execute propagates rather than
        // becoming a Left.
        this.useCase.execute(operators)

        return NoneDomainEvent().right()
    }
}
