package it.solvatia.talritec.network.client

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame

import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.network.common.WsConnectionError
import it.solvatia.talritec.network.common.WsConnectionErrorType
import it.solvatia.talritec.network.common.WsConnectionStatusStore

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.TimeSource

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class ClientContextImpl @Inject constructor(
    private val statusStore: WsConnectionStatusStore,
    private val json: Json = kmJson,
) : ClientContext {

    @Volatile
    private var closed = false
    @Volatile
    private var client: HttpClient = createHttpClient(json)
    private val outgoingQueues = ConcurrentHashMap<String, Channel<PendingFrame>>()
    private val retryDelay = RetryDelay()
    private val activeSessionUrls = ConcurrentHashMap.newKeySet<String>()

    override fun retryNow() {
        retryDelay.retryNow()
    }

    override suspend fun send(
        urlString: String,
        frame: Frame,
    ) {
        ensureClient()
        // Checks the live-session set as well as the queue because the queue is created before the
        // connection opens and may outlive a session briefly.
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
        // A full queue fails at once instead of suspending the caller; at most 64 frames wait per
        // URL.
        val result = channel.trySend(pending)
        if (result.isFailure) {
            throw CommandDeliveryUnavailableException(
                "WebSocket outgoing queue is full for $urlString",
            )
        }
        // Suspends until the sender drains this frame or the queue is failed, so a return means
        // the frame was written, not just queued.
        pending.delivered.await()
    }

    override suspend fun webSocket(
        urlString: String,
        block: suspend DefaultClientWebSocketSession.() -> Unit,
    ) {
        ensureClient()

        var currentDelay = INITIAL_RETRY_DELAY
        val connectionInfo = connectionInfo(urlString)
        var attempt = 0

        // Reconnects with backoff forever; only cancellation leaves the loop.
        while (true) {
            val startTime = TimeSource.Monotonic.markNow()
            attempt++
            val sessionId = SESSION_ID.incrementAndGet()
            statusStore.setConnecting(
                endpoint = connectionInfo.endpoint,
                hubName = connectionInfo.destinationId,
                attempt = attempt,
            )

            when (val result = runConnectionAttempt(urlString, sessionId, attempt, connectionInfo, block)) {
                ConnectionAttemptResult.Successful -> {
                    val sessionLifetime = startTime.elapsedNow()
                    // A session that ended normally still leads to a reconnect, since the loop
                    // only exits on cancellation.
                    currentDelay = handleSuccessfulSession(sessionLifetime, currentDelay, connectionInfo, attempt)
                }
                is ConnectionAttemptResult.Failed -> {
                    currentDelay = handleWebSocketFailure(result.cause, currentDelay, connectionInfo, attempt)
                }
            }
        }
    }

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
        }
    }

    private suspend fun connectAndRun(
        urlString: String,
        sessionId: Long,
        attempt: Int,
        connectionInfo: ConnectionInfo,
        block: suspend DefaultClientWebSocketSession.() -> Unit,
    ) {
        val outgoingChannel = outgoingQueue(urlString)
        var sessionCloseReason: CloseReason? = null
        log("Connecting (url=$urlString attempt=$attempt session=$sessionId)")
        client.webSocket(urlString) {
            log("Connected (url=$urlString session=$sessionId)")
            statusStore.setConnected(
                endpoint = connectionInfo.endpoint,
                hubName = connectionInfo.destinationId,
                timestampMs = System.currentTimeMillis(),
            )
            activeSessionUrls.add(urlString)

            val senderJob = launch {
                drainOutgoingFrames(this@webSocket, urlString, outgoingChannel)
            }

            // The block's failure is captured rather than thrown here so the queue cleanup below
            // always runs; it is rethrown at the end.
            val outcome: Result<Unit> = runCatching { block() }
            // Removed before the sender is stopped so that no new send can enqueue a frame that
            // nobody will drain.
            activeSessionUrls.remove(urlString)
            senderJob.cancelAndJoin()

            val deliveryFailure = CommandDeliveryUnavailableException(
                "WebSocket session ended before command delivery for $urlString",
            )
            // Removes only if the map still holds this session's channel, so a newer queue made by
            // a later attempt for the same URL is not dropped.
            outgoingQueues.remove(urlString, outgoingChannel)
            outgoingChannel.close(deliveryFailure)
            // Closing stops new sends but leaves buffered frames; each queued sender is still
            // suspended on its await, so those frames are failed explicitly to release the
            // callers.
            failQueuedFrames(outgoingChannel, deliveryFailure)

            // Read inside the session scope because the local is only set from within the
            // webSocket block.
            sessionCloseReason = closeReason.await()
            log("WebSocket session ended (url=$urlString session=$sessionId). reason=$sessionCloseReason")

            outcome.getOrThrow()
        }

        // An abnormal close code counts as a failed attempt.
        val reason = sessionCloseReason
        if (reason != null && reason.code != CloseReason.Codes.NORMAL.code) {
            throw WebSocketSessionClosedException(reason)
        }
    }

    private suspend fun handleSuccessfulSession(
        sessionLifetime: Duration,
        currentDelay: Duration,
        connectionInfo: ConnectionInfo,
        attempt: Int,
    ): Duration {
        // A session that lived past the stable threshold resets the backoff; a shorter one waits
        // and grows the delay as a failure does.
        return if (sessionLifetime >= STABLE_SESSION_THRESHOLD) {
            log("WebSocket completed after ${sessionLifetime.inWholeSeconds}s, resetting backoff.")
            INITIAL_RETRY_DELAY
        } else {
            log("WebSocket closed after ${sessionLifetime.inWholeSeconds}s, treating as failure.")
            val jitteredDelay = currentDelay.addJitter()
            // Reported in whole seconds and never below 1, so a sub-second jittered delay still
            // shows as a 1 second wait.
            val delaySecs = jitteredDelay.inWholeSeconds.coerceAtLeast(1).toInt()
            retryDelay.await(jitteredDelay) {
                statusStore.setRetrying(
                    endpoint = connectionInfo.endpoint,
                    hubName = connectionInfo.destinationId,
                    attempt = attempt + 1,
                    delaySeconds = delaySecs,
                    error = WsConnectionError(
                        WsConnectionErrorType.UNKNOWN,
                        "Session closed too soon",
                    ),
                )
            }
            // The jittered value is only waited on; growth continues from the unjittered delay so
            // jitter never compounds.
            currentDelay.nextBackoff()
        }
    }

    private suspend fun handleWebSocketFailure(
        t: Throwable,
        currentDelay: Duration,
        connectionInfo: ConnectionInfo,
        attempt: Int,
    ): Duration {
        log("Connection failed: ${t.message}")
        val wsError = mapError(t)
        val jitteredDelay = currentDelay.addJitter()
        val delaySecs = jitteredDelay.inWholeSeconds.coerceAtLeast(1).toInt()
        retryDelay.await(jitteredDelay) {
            statusStore.setRetrying(
                endpoint = connectionInfo.endpoint,
                hubName = connectionInfo.destinationId,
                attempt = attempt + 1,
                delaySeconds = delaySecs,
                error = wsError,
            )
        }
        return currentDelay.nextBackoff()
    }

    /**
     * Lets the context be used again after close by building a fresh client on the next send or
     * connect.
     */
    private fun ensureClient() {
        if (!closed) return
        client = createHttpClient(json)
        closed = false
        log("Client reopened")
    }

    private fun outgoingQueue(urlString: String): Channel<PendingFrame> {
        return outgoingQueues.getOrPut(urlString) {
            Channel(capacity = 64)
        }
    }

    /**
     * Every queued sender is failed first so no caller stays suspended once the client is gone;
     * errors are logged and not thrown, so close never fails.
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
            // Set before the client is closed so that a concurrent call rebuilds rather than using
            // the closing client.
            closed = true
            client.close()
            statusStore.setHidden()
        } catch (e: Throwable) {
            log("Error closing client: ${e.message}")
        }
        log("Client closed")
    }
}
