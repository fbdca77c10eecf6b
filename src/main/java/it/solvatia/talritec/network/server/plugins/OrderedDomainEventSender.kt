/*
 * Buffers domain events from an event-bus callback in a bounded channel and delivers them one at a
 * time, in arrival order, on a single coroutine. listener() returns a non-suspending callback that
 * logs errors and enqueues events. start() launches the consumer that calls sendEvent for each
 * event. close() stops intake. When the buffer fills, the channel is closed with an overflow
 * exception and onQueueOverflow is called, so every later event is refused.
 */
package it.solvatia.talritec.network.server.plugins

import arrow.core.Either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.launch

internal class OrderedDomainEventSender(
    private val destinationId: Int,
    private val queueCapacity: Int = DEFAULT_EVENT_QUEUE_CAPACITY,
    private val onQueueOverflow: (Throwable) -> Unit = {},
    private val sendEvent: suspend (DomainEvent) -> Unit
) {
    // Bounded hand-off between the event-bus callback, which must not suspend, and the consumer
    // launched by start().
    private val events: Channel<DomainEvent>

    init {
        // Zero or negative values would select the channel's special rendezvous, conflated or
        // buffered modes instead of a plain fixed-size buffer.
        require(queueCapacity > 0) { "queueCapacity must be positive" }
        events = Channel(queueCapacity)
    }

    private companion object {
        const val DEFAULT_EVENT_QUEUE_CAPACITY: Int = 256

        /**
         * Shared by every sender instance, so the count is a process-wide total of overflows
         * rather than a per-destination one.
         */
        val eventQueueOverflowCount: AtomicLong = AtomicLong(0L)

        const val LOG_TAG = "WsPlugin"
    }

    fun listener(): (Either<DomainError, DomainEvent>) -> Unit {
        return { evt ->
            evt.fold(
                ifLeft = { e ->
                    println("$LOG_TAG | EventBus error destinationId=$destinationId: $e")
                },
                ifRight = { event ->
                    val result = events.trySend(event)
                    result.onFailure { error ->
                        // A full queue (no close cause) closes the channel and reports the overflow.
                        if (error == null) {
                            val overflowCount = eventQueueOverflowCount.incrementAndGet()
                            println(
                                "$LOG_TAG | Event queue overflow destinationId=$destinationId " +
                                    "capacity=$queueCapacity policy=disconnect overflowCount=$overflowCount"
                            )
                            val overflow = EventQueueOverflowException(destinationId, queueCapacity)
                            // Closing with a cause makes later trySend calls fail with a non-null
                            // error, which takes the else branch. The consumer still drains
                            // buffered events and then ends by throwing this exception.
                            events.close(overflow)
                            onQueueOverflow(overflow)
                        } else {
                            println("$LOG_TAG | Event queue closed destinationId=$destinationId: ${error.message.orEmpty()}")
                        }
                    }
                }
            )
        }
    }

    fun start(scope: CoroutineScope): Job {
        return scope.launch {
            // Suspends while the channel is empty and ends only once the channel is closed and
            // drained.
            for (event in events) {
                sendEvent(event)
            }
        }
    }

    // A close with no cause lets the consumer deliver the events already buffered and then finish
    // normally.
    fun close() {
        events.close()
    }
}
