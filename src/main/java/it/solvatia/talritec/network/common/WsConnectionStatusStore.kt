/*
 * Declares a store that exposes the current WsConnectionStatus as a StateFlow, with one setter for
 * each kind of change.
 */
package it.solvatia.talritec.network.common

import kotlinx.coroutines.flow.StateFlow

interface WsConnectionStatusStore {
    val state: StateFlow<WsConnectionStatus>

    fun setHidden()

    fun setConnecting(
        endpoint: String,
        destinationId: Int?,
        attempt: Int
    )

    fun setConnected(
        endpoint: String,
        destinationId: Int?,
        sinceEpochMs: Long
    )

    /**
     * This setter takes no remainingSeconds, so any state it builds with that field must get the
     * value from the store itself.
     */
    fun setRetrying(
        endpoint: String,
        destinationId: Int?,
        attempt: Int,
        totalSeconds: Int,
        lastError: WsConnectionError?
    )
}
