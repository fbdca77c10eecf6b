/*
 * Result of awaiting the first frame: a frame, which may be null, or a timeout.
 */
package it.solvatia.talritec.network.server.addonruntime

import io.ktor.websocket.Frame

internal sealed interface FirstFrame {
    data class Received(val frame: Frame?) : FirstFrame
    data object TimedOut : FirstFrame
}
