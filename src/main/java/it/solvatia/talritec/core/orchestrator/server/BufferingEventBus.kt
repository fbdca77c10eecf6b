/*
 * Routes published domain events to listeners registered per destination id, and holds events in a
 * per-destination buffer while that destination has no listener. Publish, subscribe and
 * unsubscribe all take the same striped lock for a destination id. A new subscriber therefore
 * replays the drained buffer and is added as one step, with no publish able to run in between.
 * Left events and NoneDomainEvent are dropped, and listener exceptions are logged instead of being
 * propagated.
 */
package it.solvatia.talritec.core.orchestrator.server

import android.os.Build
import android.util.Log
import arrow.core.Either
import arrow.core.right
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.contracts.events.NoneDomainEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * It keeps events for destinations without listeners, but guarantees that a
 * destination switches atomically from "buffer" to "direct delivery" when a
 * listener subscribes. This prevents losing events that arrive in between.
 */
@Singleton
class BufferingEventBus @Inject constructor() : EventBus {

    private val subscribers = ConcurrentHashMap<Int, CopyOnWriteArrayList<(Either<DomainError, DomainEvent>) -> Unit>>()
    private val buffer = ConcurrentHashMap<Int, CopyOnWriteArrayList<DomainEvent>>()
    /**
     * Destinations whose ids land on the same of the 64 stripes share a monitor and serialize each
     * other; each operation holds only one stripe at a time.
     */
    private val destinationLocks = Array(DESTINATION_LOCK_STRIPES) { Any() }

    override fun publish(event: Either<DomainError, DomainEvent>) {
        when(event) {
            is Either.Right -> {
                val value = event.value
                if (value !is NoneDomainEvent) {
                    // Each destination id is handled independently, so one event can reach
                    // listeners for one id and be buffered for another.
                    value.destinationIds.forEach { destId ->
                        val destinationId = destId.toInt()
                        synchronized(lockFor(destinationId)) {
                            val listeners = subscribers[destinationId]
                            // An empty list counts as having no listeners, so events are buffered
                            // for that destination.
                            if (!listeners.isNullOrEmpty()) {
                                listeners.forEach { listener ->
                                    notifyListener(destinationId, value, listener)
                                }
                            } else {
                                buffer.computeIfAbsentCompat(destinationId) { CopyOnWriteArrayList() }.add(value)
                            }
                        }
                    }
                }
            }
            is Either.Left -> {  }
        }

    }

    override fun subscribe(destinationId: Int, listener: (Either<DomainError, DomainEvent>) -> Unit) {
        synchronized(lockFor(destinationId)) {
            // Removing the whole buffer means buffered events are replayed only to the first
            // subscriber, and they arrive before any later publish because the listener is added
            // only after the replay.
            val buffered = buffer.remove(destinationId)
            buffered?.forEach { event ->
                notifyListener(destinationId, event, listener)
            }
            subscribers.computeIfAbsentCompat(destinationId) { CopyOnWriteArrayList() }.add(listener)
        }
    }

    override fun unsubscribe(destinationId: Int, listener: (Either<DomainError, DomainEvent>) -> Unit) {
        synchronized(lockFor(destinationId)) {
            subscribers[destinationId]?.let { listeners ->
                listeners.remove(listener)
                if (listeners.isEmpty()) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // exact list instance.
                    subscribers.remove(destinationId, listeners)
                }
            }
        }
    }

    private fun notifyListener(
        destinationId: Int,
        event: DomainEvent,
        listener: (Either<DomainError, DomainEvent>) -> Unit
    ) {
        // Catching here keeps one failing listener from stopping delivery to the remaining
        // listeners or from breaking publish and subscribe.
        runCatching { listener(event.right()) }
            .onFailure { error ->
                Log.e(TAG, "Domain event listener failed for destinationId=$destinationId event=${event::class.simpleName}", error)
            }
    }

    private fun lockFor(destinationId: Int): Any {
        // Masking the sign bit keeps the index non-negative: -1 becomes 2147483647, and 2147483647
        // % 64 = 63.
        return destinationLocks[(destinationId and Int.MAX_VALUE) % destinationLocks.size]
    }

    private inline fun <K, V> ConcurrentHashMap<K, V>.computeIfAbsentCompat(
        key: K,
        crossinline mappingFunction: () -> V
    ): V {
        // ConcurrentHashMap.computeIfAbsent needs API level 24 (N); below that, get plus
        // putIfAbsent gives the same result, returning the other thread's value if it inserted
        // first.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            computeIfAbsent(key) { mappingFunction() }
        } else {
            val existing = get(key)
            if (existing != null) {
                existing
            } else {
                val created = mappingFunction()
                putIfAbsent(key, created) ?: created
            }
        }
    }

    private companion object {
        const val TAG = "BufferingEventBus"
        const val DESTINATION_LOCK_STRIPES = 64
    }
}
