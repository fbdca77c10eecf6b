/*
 * Offers idempotencyKeyOf, which joins a type and parts with colons, and a curried form of
 * IdempotencyStore.getOrPut that takes the computation later.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError

/**
 * Ritorna la dedupe del middleware (alias DSL di getOrPut).
 */
fun IdempotencyStore.get(key: String): suspend (suspend () -> Either<DomainError, DomainEvent>) -> Either<DomainError, DomainEvent> =
    { compute ->
        getOrPut(key, compute)
    }

/**
 * A null part is written as "null", so idempotencyKeyOf("order", 7, null) yields "order:7:null".
 */
fun idempotencyKeyOf(type: String, vararg parts: Any?): String =
    buildString {
        append(type)
        parts.forEach {
            append(':')
            append(it ?: "null")
        }
    }
