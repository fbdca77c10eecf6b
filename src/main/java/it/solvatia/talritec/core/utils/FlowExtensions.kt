package it.solvatia.talritec.core.utils

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Executes a block of code only if the key is not currently in the set.
 * This prevents multiple concurrent executions for the same key.
 */
suspend fun <KEY> MutableStateFlow<Set<KEY>>.runIfNotBusy(
    key: KEY,
    onBusy: suspend () -> Unit = {},
    block: suspend () -> Unit,
) {
    // Check and insert share one lock on this flow, so two callers with the same key cannot both
    // see it absent and both run.
    val isBusy = synchronized(this) {
        if (key in value) {
            true
        } else {
            value += key
            false
        }
    }
    if (isBusy) {
        onBusy()
        return
    }
    try {
        block()
    } finally {
        // Removing the key in finally frees it even when block throws or is cancelled.
        synchronized(this) { value -= key }
    }
}
