package it.solvatia.talritec.network.client

import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Sleeps before the next reconnection attempt, but ends the sleep early
 * as soon as [retryNow] is called.
 *
 * Any number of waiters can be registered at once.
 */
class RetryDelay {
    /**
     * A concurrent set, so retryNow can iterate while await adds or removes waiters.
     */
    private val waiters: MutableSet<CompletableDeferred<Unit>> = ConcurrentHashMap.newKeySet()

    /**
     * Returns after [duration], or at once when [retryNow] is called before that.
     * [onWaiting] runs once the waiter is registered.
     */
    suspend fun await(duration: Duration, onWaiting: () -> Unit) {
        val waiter = CompletableDeferred<Unit>()
        // Registered before onWaiting runs, so a retryNow triggered from onWaiting still wakes
        // this waiter.
        waiters += waiter
        try {
            onWaiting()
            // A timeout returns null instead of throwing, so elapsing and an early wake both just
            // return.
            withTimeoutOrNull(duration) { waiter.await() }
        } finally {
            // Removed even on cancellation, so completed or abandoned waiters never accumulate.
            waiters -= waiter
        }
    }

    /** Wakes every [await] in progress. A no-op when none is. */
    fun retryNow() {
        for (waiter in waiters) waiter.complete(Unit)
    }
}
