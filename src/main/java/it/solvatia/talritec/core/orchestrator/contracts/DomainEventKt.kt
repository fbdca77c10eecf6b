/*
 * Adapts a UseCase into a DomainEventHandler. The event's parameters are extracted and executed,
 * and a use case error is translated through mapError into a DomainError Left. Any successful
 * result is reduced to Unit.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.usecase.contracts.UseCase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError

fun <E : DomainEvent, P, R : Any> UseCase<in P, R>.toDomainResult(
    extractParams: (E) -> P,
    mapError: (UseCaseDomainError) -> DomainError
) = object : DomainEventHandler<E> {
    override suspend fun handle(domainEvent: E): Either<DomainError, Unit> {
        // Exceptions thrown by extractParams or execute are not caught and escape the handler.
        return when (val run = this@toDomainResult.execute(extractParams(domainEvent))) {
            is Either.Left -> mapError(run.value).left()

            is Either.Right -> {
                val result = run.value
                Unit.right()
            }
        }
    }
}
