/*
 * Declares one suspending operation that takes a string key and a computation returning Either of
 * DomainError or DomainEvent.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError

interface IdempotencyStore {

    suspend fun getOrPut(key: String, compute: suspend () -> Either<DomainError, DomainEvent>): Either<DomainError, DomainEvent>

}
