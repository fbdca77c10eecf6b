package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either
import arrow.core.nonFatalOrThrow

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.events.NoneDomainEvent
import it.solvatia.talritec.core.usecase.contracts.UseCase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError

fun <C : ParameterizedCommand<P>, P, R> UseCase<in P, R>.toDomainEventHandler(
    buildEvent: (command: C, result: R) -> DomainEvent
) = object : CommandHandler<C> {
    override suspend fun handle(command: C): Either<DomainError, DomainEvent> {
        // Any exception thrown by execute is not caught here and propagates to the caller, unlike
        // in toClientCommandHandler.
        val run = this@toDomainEventHandler.execute(command.params)
        return when (run) {
            is Either.Left -> {
                // The use case's error is returned unchanged, with no mapping.
                return Either.Left(run.value)
            }

            is Either.Right -> {
                val result = run.value
                Either.Right(buildEvent(command, result))
            }
        }
    }
}

fun <C : Command, P, R : Any> UseCase<in P, R>.toClientCommandHandler(
    extractParams: (C) -> P
): CommandHandler<C> =
    object : CommandHandler<C> {
        // Use case failures pass through as Left; on success the result is discarded and NoneDomainEvent is returned.
        override suspend fun handle(command: C): Either<DomainError, DomainEvent> {
            return try {
                val params = extractParams(command)
                val result = this@toClientCommandHandler.execute(params)
                result.map { NoneDomainEvent() }
            } catch (t: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables such as cancellation, so only
                // non-fatal failures become a RepositoryErrorUseCase Left.
                Either.Left(UseCaseDomainError.RepositoryErrorUseCase(t.nonFatalOrThrow()))
            }
        }
    }
