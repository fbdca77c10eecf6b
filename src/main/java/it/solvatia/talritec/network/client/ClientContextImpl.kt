/*
 * Keeps one reconnecting WebSocket session per URL and routes sends to it through a bounded
 * per-URL queue. webSocket loops until cancelled. Each attempt reports connecting, runs
 * connectAndRun, and then picks the next backoff delay and hands it to retryDelay.await with a
 * block that reports retrying. Inside a session, a child coroutine drains the URL's queue onto the
 * socket while the caller's block runs. When the block ends, the URL is marked inactive and every
 * frame still queued is failed. send accepts frames only while the URL is active and suspends
 * until the frame is sent or failed; close fails all queues and shuts the HTTP client, which
 * ensureClient rebuilds on next use.
 */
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
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.network.common.WsConnectionStatusStore
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.time.TimeSource
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

private const val CONNECT_TIMEOUT_MILLIS = 2_000L
private const val SOCKET_TIMEOUT_MILLIS = 7_000L
private const val MAX_JITTER_MS = 250L
private const val OUTGOING_BUFFER_SIZE = 64
/**
 * Per the WebSocket standard, 1006 means abnormal closure and 1011 means internal server error;
 * mapError uses them to classify close failures.
 */
private const val ABNORMAL_CLOSE_CODE: Short = 1006
private const val INTERNAL_ERROR_CODE: Short = 1011

private const val TAG = "ClientContextImpl"

private val INITIAL_RETRY_DELAY = 1.seconds
private val MAX_RETRY_DELAY = 60.seconds
private val STABLE_SESSION_THRESHOLD = 10.seconds

/**
 * Doubles the delay up to a 60 s cap, so starting from 1 s the sequence is 1, 2, 4, 8, 16, 32,
 * then 60 (not 64) and 60 from then on.
 */
private fun Duration.nextBackoff(): Duration = (this * 2).coerceAtMost(MAX_RETRY_DELAY)

/**
 * Adds 0 to 250 ms inclusive, so a 4 s base becomes somewhere between 4.000 s and 4.250 s.
 */
private fun addJitter(baseDelay: Duration): Duration =
    baseDelay + Random.nextLong(0, MAX_JITTER_MS + 1).milliseconds

/**
 * Process-wide counter shared by all URLs; its values only appear in log lines.
 */
private val SESSION_ID = AtomicLong(0)

private fun connectionInfo(urlString: String): ConnectionInfo =
    runCatching {
        val uri = URI(urlString)
        val destinationId = uri.query
            ?.split("&")
            ?.firstOrNull { it.startsWith("destinationId=") }
            ?.substringAfter("=")
            ?.toIntOrNull()

        // Without a host (for example a URL with no authority part), the whole string is used as
        // the endpoint.
        val address = if (uri.host.isNullOrBlank()) {
            urlString
        } else {
            "${uri.host}:${uri.port}"
        }

        ConnectionInfo(endpoint = address, destinationId = destinationId)
    }.getOrElse {
        ConnectionInfo(endpoint = urlString, destinationId = null)
    }

/**
 * Message checks run first, case-insensitively and in order, so a closed-session exception whose
 * message mentions a refused connection is reported as CONNECTION_REFUSED, not by its close code.
 */
private fun mapError(t: Throwable): WsConnectionError {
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

/**
 * Sends queued frames in FIFO order until the session is cancelled or the send fails. A frame's
 * delivered signal completes only after send returns. On any throwable, only the frame being
 * handled is failed, and the throwable is rethrown so cancellation still propagates.
 */
private suspend fun DefaultClientWebSocketSession.drainOutgoingFrames(
    urlString: String,
    queue: Channel<PendingFrame>,
) {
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
        throw t
    }
}

/**
 * Empties the queue without suspending. On a closed channel, tryReceive still returns buffered
 * elements, and it fails once the channel is empty, which ends the loop.
 */
private fun failQueuedFrames(queue: Channel<PendingFrame>, cause: Throwable) {
    while (true) {
        val queued = queue.tryReceive().getOrNull() ?: break
        queued.delivered.completeExceptionally(cause)
    }
}

/**
 * Pings every 2 s, gives up connecting after 2 s, and lets a socket idle for at most 7 s.
 */
private fun createHttpClient(json: Json): HttpClient {
    return HttpClient(CIO) {
        install(WebSockets) {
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

/**
 * The constructor needs only the status store, since json defaults to kmJson.
 */
class ClientContextImpl @Inject constructor(
    private val statusStore: WsConnectionStatusStore,
    private val json: Json = kmJson,
) : ClientContext {

    /**
     * Set by close and cleared by ensureClient; the next send or webSocket call rebuilds the
     * client when it is set.
     */
    @Volatile
    private var closed = false
    @Volatile
    private var client: HttpClient = createHttpClient(json)
    /**
     * Holds one buffered channel per URL, created before connecting and removed when that URL's
     * session ends.
     */
    private val outgoingQueues = ConcurrentHashMap<String, Channel<PendingFrame>>()
    /**
     * A single instance is shared by every URL's reconnect loop, so retryNow reaches all of them.
     */
    private val retryDelay = RetryDelay()
    /**
     * A URL is present only while its session block is running; send rejects any URL that is not
     * present.
     */
    private val activeSessionUrls = ConcurrentHashMap.newKeySet<String>()

    override fun retryNow() {
        retryDelay.retryNow()
    }

    /**
     * Unlike the interface default, this never opens a connection. It fails fast when no session
     * is live, enqueues without suspending, and then suspends until the sender coroutine sends the
     * frame or the session ends.
     */
    override suspend fun send(
        urlString: String,
        frame: Frame,
    ) {
        ensureClient()
        if (!activeSessionUrls.contains(urlString)) {
            throw CommandDeliveryUnavailableException(
                "WebSocket is not connected for $urlString",
            )
        }
        val channel = outgoingQueues[urlString]
            ?: throw CommandDeliveryUnavailableException(
                "WebSocket is not connected for $urlString",
            )
        val pending = PendingFrame(frame)
        // Fails once 64 frames are already buffered for this URL.
        val result = channel.trySend(pending)
        if (result.isFailure) {
            throw CommandDeliveryUnavailableException(
                "WebSocket outgoing queue is full for $urlString",
            )
        }
        pending.delivered.await()
    }

    /**
     * Never returns normally: each call keeps its own backoff and attempt count and reconnects
     * until its coroutine is cancelled.
     */
    override suspend fun webSocket(
        urlString: String,
        block: suspend DefaultClientWebSocketSession.() -> Unit,
    ) {
        ensureClient()

        var currentDelay = INITIAL_RETRY_DELAY
        val connectionInfo = connectionInfo(urlString)
        // Counts every attempt of this call and is never reset, even after a stable session.
        var attempt = 0

        // Reconnects with backoff forever; only cancellation leaves the loop.
        while (true) {
            val startTime = TimeSource.Monotonic.markNow()
            attempt++
            val sessionId = SESSION_ID.incrementAndGet()
            statusStore.setConnecting(
                endpoint = connectionInfo.endpoint,
                destinationId = connectionInfo.destinationId,
                attempt = attempt,
            )

            // Example: a failure while currentDelay is 1 s waits about 1.0 to 1.25 s, and the next
            // attempt then starts from 2 s.
            when (val result = runConnectionAttempt(urlString, sessionId, attempt, connectionInfo, block)) {
                ConnectionAttemptResult.Successful -> {
                    val sessionLifetime = startTime.elapsedNow()
                    currentDelay = handleSuccessfulSession(sessionLifetime, currentDelay, connectionInfo, attempt)
                }
                is ConnectionAttemptResult.Failed -> {
                    currentDelay = handleWebSocketFailure(result.cause, currentDelay, connectionInfo, attempt)
                }
            }
        }
    }

    /**
     * Only these four exception types become retried failures; any other throwable escapes and
     * ends the reconnect loop. CommandDeliveryUnavailableException is an IllegalStateException, so
     * it is retried too.
     */
    private suspend fun runConnectionAttempt(
        urlString: String,
        sessionId: Long,
        attempt: Int,
        connectionInfo: ConnectionInfo,
        block: suspend DefaultClientWebSocketSession.() -> Unit,
    ): ConnectionAttemptResult {
        return try {
            connectAndRun(urlString, sessionId, attempt, connectionInfo, block)
            ConnectionAttemptResult.Successful
        } catch (e: CancellationException) {
            log("WebSocket loop cancelled (url=$urlString attempt=$attempt session=$sessionId): ${e.message}")
            throw e
        } catch (e: WebSocketSessionClosedException) {
            ConnectionAttemptResult.Failed(e)
        } catch (e: IOException) {
            ConnectionAttemptResult.Failed(e)
        } catch (e: IllegalStateException) {
            ConnectionAttemptResult.Failed(e)
        } catch (e: IllegalArgumentException) {
            ConnectionAttemptResult.Failed(e)
        }
    }

    private suspend fun connectAndRun(
        urlString: String,
        sessionId: Long,
        attempt: Int,
        connectionInfo: ConnectionInfo,
        block: suspend DefaultClientWebSocketSession.() -> Unit,
    ) {
        // If the connection fails before the session block runs, this channel stays in the map and
        // the next attempt reuses it.
        val outgoingChannel = outgoingQueue(urlString)
        var sessionCloseReason: CloseReason? = null
        log("Connecting (url=$urlString attempt=$attempt session=$sessionId)")
        client.webSocket(urlString) {
            log("Connected (url=$urlString session=$sessionId)")
            statusStore.setConnected(
                endpoint = connectionInfo.endpoint,
                destinationId = connectionInfo.destinationId,
                sinceEpochMs = System.currentTimeMillis(),
            )
            // Marked active only after reporting connected, so send accepts frames from this point
            // on.
            activeSessionUrls.add(urlString)

            // Runs in the session's scope, so it drains frames concurrently with the caller's
            // block.
            val senderJob = launch {
                this@webSocket.drainOutgoingFrames(urlString, outgoingChannel)
            }

            // Catching the block's outcome lets the cleanup below always run before any failure is
            // rethrown at the end.
            val outcome: Result<Unit> = runCatching { block() }
            // Deactivating before stopping the sender means no new frame is accepted while the
            // sender is shutting down.
            activeSessionUrls.remove(urlString)
            // Cancelling the sender fails any frame it was sending at that moment.
            senderJob.cancelAndJoin()

            val deliveryFailure = CommandDeliveryUnavailableException(
                "WebSocket session ended before command delivery for $urlString",
            )
            // The two-argument remove drops the entry only if it still maps to this session's
            // channel.
            outgoingQueues.remove(urlString, outgoingChannel)
            // Closing first makes later trySend calls fail, and the buffered frames are then
            // failed with the same exception.
            outgoingChannel.close(deliveryFailure)
            failQueuedFrames(outgoingChannel, deliveryFailure)

            // The close reason is read only after a clean block; after a failed block it stays
            // null, so the block's own exception is what gets thrown.
            sessionCloseReason = if (outcome.isSuccess) closeReason.await() else null
            log("WebSocket session ended (url=$urlString session=$sessionId). reason=$sessionCloseReason")

            outcome.getOrThrow()
        }

        // An abnormal close code counts as a failed attempt.
        val reason = sessionCloseReason
        // Example: code 1000 (normal) counts as success, while code 1006 is thrown here and
        // mapError reports it as ABNORMAL_CLOSE.
        if (reason != null && reason.code != CloseReason.Codes.NORMAL.code) {
            throw WebSocketSessionClosedException(reason)
        }
    }

    /**
     * Lifetime is measured from the start of the attempt, so connect time counts. At 10 s or more,
     * the backoff resets to 1 s and the loop reconnects without waiting. A shorter session is
     * handled like a failure: with currentDelay 4 s, it waits 4.0 to 4.25 s, reports 4 seconds,
     * and returns 8 s.
     */
    private suspend fun handleSuccessfulSession(
        sessionLifetime: Duration,
        currentDelay: Duration,
        connectionInfo: ConnectionInfo,
        attempt: Int,
    ): Duration {
        return if (sessionLifetime >= STABLE_SESSION_THRESHOLD) {
            log("WebSocket completed after ${sessionLifetime.inWholeSeconds}s, resetting backoff.")
            INITIAL_RETRY_DELAY
        } else {
            log("WebSocket closed after ${sessionLifetime.inWholeSeconds}s, treating as failure.")
            val jitteredDelay = addJitter(currentDelay)
            // Rounds down to whole seconds with a minimum of 1, so 1.2 s is reported as 1 and 0.9
            // s would be 1.
            val delaySecs = jitteredDelay.inWholeSeconds.coerceAtLeast(1).toInt()
            retryDelay.await(jitteredDelay) {
                statusStore.setRetrying(
                    endpoint = connectionInfo.endpoint,
                    destinationId = connectionInfo.destinationId,
                    attempt = attempt + 1,
                    totalSeconds = delaySecs,
                    lastError = WsConnectionError(
                        WsConnectionErrorType.UNKNOWN,
                        "Session closed too soon",
                    ),
                )
            }
            currentDelay.nextBackoff()
        }
    }

    /**
     * Waits the jittered current delay while reporting the mapped error and the upcoming attempt
     * number, then returns the doubled delay, capped at 60 s.
     */
    private suspend fun handleWebSocketFailure(
        t: Throwable,
        currentDelay: Duration,
        connectionInfo: ConnectionInfo,
        attempt: Int,
    ): Duration {
        log("Connection failed: ${t.message}")
        val wsError = mapError(t)
        val jitteredDelay = addJitter(currentDelay)
        val delaySecs = jitteredDelay.inWholeSeconds.coerceAtLeast(1).toInt()
        retryDelay.await(jitteredDelay) {
            statusStore.setRetrying(
                endpoint = connectionInfo.endpoint,
                destinationId = connectionInfo.destinationId,
                attempt = attempt + 1,
                totalSeconds = delaySecs,
                lastError = wsError,
            )
        }
        return currentDelay.nextBackoff()
    }

    /**
     * Does nothing unless close has run, so one client is reused across sessions until the context
     * is closed.
     */
    private fun ensureClient() {
        if (!closed) return
        client = createHttpClient(json)
        closed = false
        log("Client reopened")
    }

    /**
     * Returns the URL's existing channel if there is one; otherwise it creates one holding up to
     * 64 frames.
     */
    private fun outgoingQueue(urlString: String): Channel<PendingFrame> {
        return outgoingQueues.getOrPut(urlString) {
            Channel(capacity = 64)
        }
    }

    /**
     * Fails every queued frame, forgets all queues and active URLs, shuts the client and hides the
     * status. Any exception is only logged, and "Client closed" is logged either way.
     */
    override fun close() {
        try {
            val cause = CommandDeliveryUnavailableException("Client context is closed")
            outgoingQueues.values.forEach {
                it.close(cause)
                failQueuedFrames(it, cause)
            }
            outgoingQueues.clear()
            activeSessionUrls.clear()
            closed = true
            client.close()
            statusStore.setHidden()
        } catch (e: Throwable) {
            log("Error closing client: ${e.message}")
        }
        log("Client closed")
    }
}
