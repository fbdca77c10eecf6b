package it.solvatia.talritec.core.orchestrator.contracts.infrastructure

import arrow.core.Either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.IdempotencyStore
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementazione in memoria di IdempotencyStore.
 * Usa ConcurrentHashMap per safety multithread.
 */
class InMemoryIdempotencyStore : IdempotencyStore {

    /**
     * Entries are never evicted, so every distinct key stays in memory.
     */
    private val cache = ConcurrentHashMap<String, Either<DomainError, DomainEvent>>()
    private val locks = ConcurrentHashMap<String, Mutex>()

    override suspend fun getOrPut(
        key: String,
        compute: suspend () -> Either<DomainError, DomainEvent>
    ): Either<DomainError, DomainEvent> {
        // Se già c'è, restituisci subito
        cache[key]?.let { return it }

        // Altrimenti calcola e memoizza. Two callers racing on a new key share one lock, so the
        // second waits and returns the first result instead of running compute again.
        return locks.getOrPut(key) { Mutex() }.withLock {
            cache[key] ?: compute().also { cache[key] = it }
        }
    }
}
