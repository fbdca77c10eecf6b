/*
 * Adds a Ktor application plugin that installs WebSockets and serves one socket route at the
 * configured path. Each connection must carry a numeric destinationId query parameter. It is then
 * registered with the optional clients tracker, and an ordered event sender is started on the
 * session and subscribed to the mediator's event bus for that destination. Incoming text frames
 * are decoded as commands and dispatched, and waiter-call requests get their result sent back on
 * the same session only. The private helpers below sort failures into quiet client disconnects and
 * real errors, which are logged with stack traces.
 */
package it.solvatia.talritec.network.server.plugins

import arrow.core.Either

import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.application.install
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.Command
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.core.orchestrator.contracts.events.WaiterCallResultDomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.core.utils.LogCategory

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException

private const val LOG_TAG = "WsPlugin"

val WsPlugin: ApplicationPlugin<WsPluginConfig> = createApplicationPlugin("WsPlugin", ::WsPluginConfig) {
    application.install(WebSockets) {
        // The server pings every 3000 ms, and a client that does not answer within 5000 ms is
        // treated as gone.
        pingPeriodMillis = 3000
        timeoutMillis = 5000
    }

    application.routing {
        webSocket(pluginConfig.path) {
            // The check runs per connection, not at install time, so a missing mediator fails each
            // session with IllegalStateException.
            val mediator = checkNotNull(pluginConfig.mediator) { "$LOG_TAG | mediator is null" }
            val kmLog: KmLog? = pluginConfig.kmLog
            // The counter is shared by all sessions and incremented atomically, so the first
            // session gets 1, the next gets 2, and ids never repeat while the process runs.
            val sessionId = SESSION_ID.incrementAndGet()
            // The helper has already sent the close frame when it returns null, so the handler
            // just returns, with no tracker entry, sender or subscription.
            val destinationId = resolveDestinationIdOrClose() ?: return@webSocket

            pluginConfig.activeClientsTracker?.onSessionOpened(
                sessionId = sessionId,
                destinationId = destinationId,
                remoteAddress = call.request.local.remoteAddress
            )

            println("$LOG_TAG | New session for destinationId=$destinationId (sessionId=$sessionId)")

            // A queue overflow cancels the whole session scope, which ends the frame loop and runs
            // the cleanup in finally below.
            val sender = OrderedDomainEventSender(
                destinationId = destinationId,
                onQueueOverflow = { e ->
                    cancel("Event queue overflow destinationId=$destinationId", e)
                },
                sendEvent = { eventToSend ->
                    sendEventToClient(eventToSend, destinationId, kmLog)
                }
            )
            val senderJob = sender.start(this)
            // The listener stays null until subscription succeeds, so finally only unsubscribes
            // what was actually subscribed.
            var listener: ((Either<DomainError, DomainEvent>) -> Unit)? = null

            try {
                listener = subscribeToDestination(
                    mediator = mediator,
                    destinationId = destinationId,
                    listener = sender.listener()
                )
                handleSessionFrames(mediator, destinationId, sessionId, kmLog)
            } catch (e: CancellationException) {
                println("$LOG_TAG | Session cancelled destinationId=$destinationId (sessionId=$sessionId): ${e.getRootSummary()}")
                throw e
            } catch (t: Throwable) {
                // Expected disconnects are swallowed here so a client dropping off ends the
                // session normally, and anything else is logged and rethrown.
                if (!t.isExpectedDisconnect()) {
                    logException(kmLog, "Error during session setup destinationId=$destinationId", t)
                    throw t
                }
            } finally {
                listener?.let { mediator.eventBus.unsubscribe(destinationId, it) }
                sender.close()
                senderJob.cancel()
                pluginConfig.activeClientsTracker?.onSessionClosed(sessionId)
            }
        }
    }
}

private val SESSION_ID = AtomicLong(0)
/**
 * The polymorphic serializer encodes an event by its runtime subclass, so the JSON includes the
 * class discriminator the client needs to decode it.
 */
private val DOMAIN_EVENT_SERIALIZER = PolymorphicSerializer(DomainEvent::class)
/**
 * These lowercase fragments are matched against the lowercased qualified class name, e.g.
 * kotlinx.coroutines.channels.ClosedSendChannelException contains "closedsendchannel".
 */
private val CLOSED_CHANNEL_SIGNALS = listOf("closedreceivechannel", "closedsendchannel")
private val DISCONNECT_MESSAGE_SIGNALS =
    listOf("broken pipe", "connection reset", "reset by peer", "forcibly closed", "prematurely closed")

/**
 * "42" gives 42 and "-1" gives -1. A missing value, "abc" or " 42" gives null, and the socket is
 * closed with CANNOT_ACCEPT.
 */
private suspend fun DefaultWebSocketServerSession.resolveDestinationIdOrClose(): Int? {
    val raw = call.request.queryParameters["destinationId"]
    val destinationId = raw?.toIntOrNull()
    if (destinationId == null) {
        println("$LOG_TAG | Invalid destinationId='$raw', closing")
        close(CloseReason(CloseReason.Codes.CANNOT_ACCEPT, "Invalid destinationId"))
    }
    return destinationId
}

/**
 * The same listener instance is returned so the caller can later unsubscribe with an identical
 * reference.
 */
private fun subscribeToDestination(
    mediator: Mediator,
    destinationId: Int,
    listener: (Either<DomainError, DomainEvent>) -> Unit
): (Either<DomainError, DomainEvent>) -> Unit {
    mediator.eventBus.subscribe(
        destinationId = destinationId,
        listener = listener
    )
    return listener
}

private suspend fun DefaultWebSocketServerSession.handleSessionFrames(
    mediator: Mediator,
    destinationId: Int,
    sessionId: Long,
    kmLog: KmLog? = null
) {
    // Only a cancellation is stored for rethrow, because other errors are fully handled inside
    // this function.
    var sessionError: Throwable? = null

    try {
        // The loop ends normally when the incoming channel closes, e.g. after a client close
        // frame.
        for (frame in incoming) {
            handleFrame(mediator, frame, destinationId, kmLog)
        }
    } catch (e: CancellationException) {
        println("$LOG_TAG | Client disconnected destinationId=$destinationId (sessionId=$sessionId): ${e.getRootSummary()}")
        sessionError = e
    } catch (t: Throwable) {
        if (t.isExpectedDisconnect()) {
            println("$LOG_TAG | Client disconnected destinationId=$destinationId (sessionId=$sessionId): ${t.getRootSummary()}")
        } else {
            logException(
                kmLog = kmLog,
                message = "Fatal error in session destinationId=$destinationId",
                t = t
            )
            // runCatching keeps a failing close, such as on an already broken socket, from
            // replacing the error just logged.
            runCatching {
                close(CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Internal error"))
            }
        }
    } finally {
        // This waits for the session's close reason so the log line records why the socket ended.
        val reason = closeReason.await()
        println("$LOG_TAG | Session closed for destinationId=$destinationId (sessionId=$sessionId): $reason")
    }

    // The cancellation is rethrown only after the close has been logged, so the caller's
    // cancellation branch still runs.
    sessionError?.let { throw it }
}

private suspend fun DefaultWebSocketServerSession.handleFrame(
    mediator: Mediator,
    frame: Frame,
    destinationId: Int,
    kmLog: KmLog? = null
) {
    try {
        // Only text frames carry commands, and any other frame type is ignored.
        if (frame !is Frame.Text) return
        val jsonText = frame.readText()
        // Bad JSON or an unknown command type throws SerializationException, which
        // handleFrameFailure logs briefly as an invalid payload.
        val command = kmJson.decodeFromString<SendableCommand>(jsonText)

        if(command !is RequestWaiterCallCommand) {
            // A decoded value that is not a Command throws ClassCastException here, and it is
            // logged below as a generic frame error.
            mediator.dispatch(command as Command)
        } else {
            // Inbound request: dispatch and return the result only to the waiter/client
            // that initiated it, not to every connected destination.
            val response: CreateWaiterCallMessageResponse = mediator.dispatchWithResult(command)
            // destinationIds holds only this session's id, and the event is written straight to
            // this socket instead of going through the event bus.
            val resultEvent = WaiterCallResultDomainEvent(
                requestId = command.requestId,
                response = response,
                destinationIds = listOf(destinationId)
            )
            sendEventToClient(resultEvent, destinationId, kmLog)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        handleFrameFailure(t, destinationId, kmLog)
    }
}

private suspend fun DefaultWebSocketServerSession.sendEventToClient(
    event: DomainEvent,
    destinationId: Int,
    kmLog: KmLog? = null
) {
    // Encoding and send failures are caught here, so callers only ever see cancellation from this
    // function.
    try {
        val jsonToSend = kmJson.encodeToString(
            serializer = DOMAIN_EVENT_SERIALIZER,
            value = event
        )
        outgoing.send(Frame.Text(jsonToSend))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        if (!t.isExpectedDisconnect()) {
            logException(kmLog, "Error while sending event destinationId=$destinationId", t)
        }
    }
}

private fun handleFrameFailure(throwable: Throwable, destinationId: Int, kmLog: KmLog? = null) {
    // The disconnect check comes first, so a SerializationException whose root cause is a closed
    // channel is logged as an interrupted frame.
    when {
        throwable.isExpectedDisconnect() -> println("$LOG_TAG | Frame interrupted destinationId=$destinationId: ${throwable.getRootSummary()}")
        throwable is SerializationException -> println("$LOG_TAG | Invalid command payload destinationId=$destinationId: ${throwable.message}")
        else -> logException(kmLog, "Error while processing frame destinationId=$destinationId", throwable)
    }
}

/**
 * With a KmLog the message goes out at verbose level under the NETWORK category, otherwise to
 * stdout, with the stack trace appended either way.
 */
private fun logException(kmLog: KmLog?, message: String, t: Throwable) {
    val fullMessage = "$message\n${t.stackTraceToString()}"

    if (kmLog != null) {
        kmLog.verbose(
            tag = LOG_TAG,
            message = fullMessage,
            kmCategory = LogCategory.NETWORK
        )
    } else {
        println("$LOG_TAG | $fullMessage")
    }
}

/**
 * An IOException with message "Broken pipe" gives "IOException: Broken pipe", and a null message
 * leaves "IOException:" after trimming.
 */
private fun Throwable.getRootSummary(): String {
    val type = this::class.simpleName
    val msg = message ?: ""
    return "$type: $msg".trim()
}

private fun Throwable.isExpectedDisconnect(): Boolean {
    // The cause chain is followed to its last link, and only that root cause is tested.
    val rootCause = generateSequence(this) { it.cause }.last()
    // This is the java.util.concurrent type, which coroutine cancellation exceptions also extend
    // on the JVM.
    return rootCause is CancellationException ||
            rootCause is ClosedReceiveChannelException ||
            rootCause is ClosedSendChannelException ||
            rootCause.hasExpectedIoDisconnectSignal() ||
            rootCause.hasExpectedClassOrMessageSignal()
}

/**
 * Matching is case-insensitive, so "Connection reset by peer" matches both "connection reset" and
 * "reset by peer".
 */
private fun Throwable.hasExpectedIoDisconnectSignal(): Boolean {
    return this is IOException && DISCONNECT_MESSAGE_SIGNALS.any { signal ->
        (message ?: "").lowercase().contains(signal)
    }
}

/**
 * This check applies to any throwable type, so even a plain RuntimeException saying "stream
 * prematurely closed" counts as a disconnect.
 */
private fun Throwable.hasExpectedClassOrMessageSignal(): Boolean {
    return CLOSED_CHANNEL_SIGNALS.any { signal ->
        (this::class.qualifiedName ?: "").lowercase().contains(signal)
    } || DISCONNECT_MESSAGE_SIGNALS.any { signal ->
        (message ?: "").lowercase().contains(signal)
    }
}
