package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError

/**
 * A handler for side-effect commands.
 *
 * Commands represent intent to do side-effect by transforming orchestrator state, interacting with external systems,
 * performing writes and other effectful operations.
 *
 * This interface separates *intent to execute a command* ([Command]) from *behavior*
 * ([CommandHandler]).
 *
 * The handler returns an [Either] where:
 * - [Either.Left] contains a [DomainError] describing why the command failed.
 * - [Either.Right] contains a [DomainEvent] describing what happened.
 */
interface CommandHandler<T : Command> {
    /**
     * Lets a handler be called as a function; it always delegates to handle.
     */
    suspend operator fun invoke(command: T): Either<DomainError, DomainEvent> =
        handle(command)

    /**
     * Failures are returned as Left rather than thrown, so callers branch on the result.
     */
    suspend fun handle(command: T): Either<DomainError, DomainEvent>
}
