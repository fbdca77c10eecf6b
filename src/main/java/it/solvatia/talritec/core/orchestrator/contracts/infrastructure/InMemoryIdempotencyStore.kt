package it.solvatia.talritec.core.orchestrator.contracts.infrastructure

import arrow.core.Either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.IdempotencyStore
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementazione in memoria di IdempotencyStore.
 * Usa ConcurrentHashMap per safety multithread.
 */
class InMemoryIdempotencyStore : IdempotencyStore {

    /**
     * Entries are never evicted, so every distinct key stays in memory.
     */
    private val cache = ConcurrentHashMap<String, Either<DomainError, DomainEvent>>()

    override suspend fun getOrPut(
        key: String,
        compute: suspend () -> Either<DomainError, DomainEvent>
    ): Either<DomainError, DomainEvent> {
        // Se già c'è, restituisci subito
        cache[key]?.let { return it }

        // Altrimenti calcola e memoizza
        val result = compute()
        // Two callers racing on a new key may both run compute; putIfAbsent keeps the first result
        // and both callers return it.
        val existing = cache.putIfAbsent(key, result)
        return existing ?: result
    }
}
