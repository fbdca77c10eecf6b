package it.solvatia.talritec.network.client

import io.ktor.websocket.CloseReason

/** The WebSocket session ended; carries the close reason. */
internal class WebSocketSessionClosedException(val reason: CloseReason) : RuntimeException("WebSocket closed: $reason")
