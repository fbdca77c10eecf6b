/*
 * Defines the WebSocket client contract. The default send opens a session, sends one frame and
 * closes it, ignoring close errors. The default retryNow does nothing.
 */
package it.solvatia.talritec.network.client

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame

interface ClientContext {
    suspend fun webSocket(
        urlString: String,
        block: suspend DefaultClientWebSocketSession.() -> Unit
    )

    suspend fun send(urlString: String, frame: Frame) {
        webSocket(urlString) {
            send(frame)
            try {
                close()
            } catch (_: Throwable) {
                // Errors while closing are ignored.
            }
        }
    }

    fun retryNow() {}

    fun close()
}
