/*
 * Wraps a suspending action so that run executes it at most once, whichever caller gets there
 * first.
 */
package it.solvatia.talritec.app.startup

import java.util.concurrent.atomic.AtomicBoolean

internal class OneShotSuspendAction(
    private val action: suspend () -> Unit,
) {
    private val hasRun = AtomicBoolean(false)

    suspend fun run() {
        // The flag is set before action starts, so a failed or cancelled action is never retried.
        if (hasRun.compareAndSet(false, true)) {
            action()
        }
    }
}
