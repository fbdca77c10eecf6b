/*
 * Event types a registered addon connection reacts to: a received frame, which may be null, a
 * signalled close cause, or lease-timer expiry.
 */
package it.solvatia.talritec.network.server.addonruntime

import io.ktor.websocket.Frame

internal sealed interface RegisteredEvent {
    data class Received(
        val frame: Frame?,
    ) : RegisteredEvent

    data class Signalled(
        val cause: AddonConnectionCloseCause,
    ) : RegisteredEvent

    data object LeaseTimerElapsed : RegisteredEvent
}
