package it.solvatia.talritec.network.client

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.json.json
import it.solvatia.talritec.network.common.WsConnectionError
import it.solvatia.talritec.network.common.WsConnectionErrorType
import java.net.URI
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json

private const val CONNECT_TIMEOUT_MILLIS = 2_000L
private const val SOCKET_TIMEOUT_MILLIS = 7_000L
private const val MAX_JITTER_MS = 250L
private const val OUTGOING_BUFFER_SIZE = 64
private const val ABNORMAL_CLOSE_CODE: Short = 1006
private const val INTERNAL_ERROR_CODE: Short = 1011

private const val TAG = "ClientContextImpl"

private val INITIAL_RETRY_DELAY = 1.seconds
private val MAX_RETRY_DELAY = 60.seconds
private val STABLE_SESSION_THRESHOLD = 10.seconds

/**
 * Doubles the delay but caps it, e.g. 1s, 2s, 4s ... 32s, then 60s thereafter.
 */
private fun Duration.nextBackoff(): Duration = (this * 2).coerceAtMost(MAX_RETRY_DELAY)

private fun addJitter(baseDelay: Duration): Duration =
    baseDelay + Random.nextLong(0, MAX_JITTER_MS + 1).milliseconds

private val SESSION_ID = AtomicLong(0)

private fun connectionInfo(urlString: String): ConnectionInfo =
    runCatching {
        val uri = URI(urlString)
        // Takes the first destinationId parameter only; a missing or non-numeric value gives null.
        val destinationId = uri.query
            ?.split("&")
            ?.firstOrNull { it.startsWith("destinationId=") }
            ?.substringAfter("=")
            ?.toIntOrNull()

        // When the URL has no host, the raw string stands in as the address.
        val address = if (uri.host.isNullOrBlank()) {
            urlString
        } else {
            "${uri.host}:${uri.port}"
        }

        ConnectionInfo(address = address, destinationId = destinationId)
    }.getOrElse {
        ConnectionInfo(address = urlString, destinationId = null)
    }

private fun mapError(t: Throwable): WsConnectionError {
    // Message checks run before close-code checks, so a matching message wins over the close
    // reason.
    val type = when {
        t.message?.contains("Connection refused", true) == true -> WsConnectionErrorType.CONNECTION_REFUSED
        t.message?.contains("Network is unreachable", true) == true -> WsConnectionErrorType.NETWORK_UNREACHABLE
        t.message?.contains("Ping timeout", true) == true -> WsConnectionErrorType.PING_TIMEOUT
        t is WebSocketSessionClosedException && t.reason.code == ABNORMAL_CLOSE_CODE -> WsConnectionErrorType.ABNORMAL_CLOSE
        t is WebSocketSessionClosedException && t.reason.code == INTERNAL_ERROR_CODE -> WsConnectionErrorType.INTERNAL_ERROR
        else -> WsConnectionErrorType.UNKNOWN
    }

    return WsConnectionError(type, t.message)
}

private suspend fun DefaultClientWebSocketSession.drainOutgoingFrames(
    urlString: String,
    queue: Channel<PendingFrame>,
) {
    // Tracks the frame being sent so only that one is failed here; frames still queued are left
    // for failQueuedFrames.
    var current: PendingFrame? = null
    try {
        for (msg in queue) {
            current = msg
            send(msg.frame)
            msg.delivered.complete(Unit)
        }
    } catch (t: Throwable) {
        current?.delivered?.completeExceptionally(
            CommandDeliveryUnavailableException(
                "WebSocket session is no longer connected for $urlString"
            )
        )
        // Rethrows so the session ends and the caller can reconnect.
        throw t
    }
}

private fun failQueuedFrames(queue: Channel<PendingFrame>, cause: Throwable) {
    while (true) {
        // Non-suspending drain: stops as soon as the channel is empty or closed.
        val queued = queue.tryReceive().getOrNull() ?: break
        queued.delivered.completeExceptionally(cause)
    }
}

private fun createHttpClient(json: Json): HttpClient {
    return HttpClient(CIO) {
        install(WebSockets) {
            // Pings every 2s; a silent peer surfaces as a ping timeout.
            pingIntervalMillis = 2.seconds.inWholeMilliseconds
        }
        install(HttpTimeout) {
            connectTimeoutMillis = CONNECT_TIMEOUT_MILLIS
            socketTimeoutMillis = SOCKET_TIMEOUT_MILLIS
        }
        install(ContentNegotiation) { json(json) }
    }
}

private fun log(message: String) {
    println("$TAG | $message")
}
