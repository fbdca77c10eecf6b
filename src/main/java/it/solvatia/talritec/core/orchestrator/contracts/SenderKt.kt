/*
 * Adapts a command sender into a command handler and runs client command blocks, mapping non-fatal
 * exceptions to RepositoryErrorUseCase.
 */
@file:JvmName("SenderKt")

package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.events.NoneDomainEvent
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError

/**
 * Sends the command through this sender and reports success with NoneDomainEvent, because send
 * returns no event of its own.
 */
fun <C : SendableCommand> Sender<SendableCommand>.toClientCommandHandler(): CommandHandler<C> =
    object : CommandHandler<C> {
        override suspend fun handle(command: C): Either<DomainError, DomainEvent> =
            Either.catch {
                this@toClientCommandHandler.send(command)
                NoneDomainEvent()
            }.mapLeft { UseCaseDomainError.RepositoryErrorUseCase(it) }
    }

/**
 * Returns the block's event, or the wrapped exception on failure.
 */
suspend inline fun runClientCommand(block: suspend () -> DomainEvent): Either<DomainError, DomainEvent> {
    return Either.catch {
        block()
    }.mapLeft { UseCaseDomainError.RepositoryErrorUseCase(it) }
}
