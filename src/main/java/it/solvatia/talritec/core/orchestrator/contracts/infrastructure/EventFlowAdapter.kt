package it.solvatia.talritec.core.orchestrator.contracts.infrastructure

import arrow.core.Either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Adattatore che espone un SharedFlow per tutti i DomainEvent pubblicati da EventBus.
 */
@Singleton
class EventFlowAdapter @Inject constructor(
    private val eventBus: EventBus
) {
    /**
     * With no replay and 64 extra slots, tryEmit fails and drops the event once 64 are pending for
     * a slow collector; events emitted before a collector subscribes are never seen by it.
     */
    private val _events = MutableSharedFlow<Either<DomainError, DomainEvent>>(
        replay = 0,
        extraBufferCapacity = 64
    )

    /**
     * Flow di tutti i DomainEvent pubblicati.
     * Ogni collector ottiene gli eventi a partire dal momento della sottoscrizione.
     */
    val events: SharedFlow<Either<DomainError, DomainEvent>> = _events.asSharedFlow()

    // Tiene traccia delle destinazioni per cui abbiamo già registrato un listener
    private val subscribed = ConcurrentHashMap<Int, Boolean>()

    /**
     * Registra (se serve) un listener su EventBus per la destinazione indicata,
     * inoltrando ogni DomainEvent nel SharedFlow.
     */
    fun ensureSubscribed(destinationId: Int) {
        // putIfAbsent makes registration happen once per destination even under concurrent calls;
        // the entry is never removed, so the listener stays for the adapter's lifetime.
        if (subscribed.putIfAbsent(destinationId, true) == null) {
            // Subscribing may immediately replay events buffered for this destination into the
            // flow, before any collector may be listening.
            eventBus.subscribe(destinationId) { ev ->
                // Inoltra l'evento nel flusso condiviso
                _events.tryEmit(ev)
            }
        }
    }
}
