package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError

/**
 * Interface for a command handler that returns a result directly to the caller.
 *
 * This is intended for use cases where the caller needs to wait for and receive
 * a result, rather than just emitting an event. On failure a [DomainError] is returned instead.
 */
fun interface CommandWithResultHandler<C : CommandWithResult<R>, R> {
    /**
     * Invoking the handler always delegates to handle; on failure Left holds a DomainError instead
     * of R.
     */
    suspend operator fun invoke(command: C): Either<DomainError, R> = handle(command)

    suspend fun handle(command: C): Either<DomainError, R>
}
