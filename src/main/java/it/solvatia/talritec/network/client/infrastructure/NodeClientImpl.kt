/*
 * Keeps a WebSocket link to a node whose address comes from a StateFlow of connectors,
 * reconnecting after failures and passing decoded events to handlers. start launches a collector
 * that, for each connector value, stops the previous connection loop and starts a new one unless
 * the connector is disabled. Each session marks the link UP, sends a shared config request, then
 * decodes every text frame into a DomainEvent and routes it by its runtime class through onEvent.
 * The status flow moves between UNKNOWN, DEGRADED, UP and DOWN; stop sets DOWN, cancels both jobs
 * and closes clientContext.
 */
package it.solvatia.talritec.network.client.infrastructure

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.common.LinkStatus
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.idempotencyKeyOf
import it.solvatia.talritec.network.client.ClientConnector
import it.solvatia.talritec.network.client.ClientContext
import it.solvatia.talritec.network.client.NodeClient
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json

/**
 * The default scope uses a SupervisorJob on the IO dispatcher, so a failing child job does not
 * cancel the scope or its other children.
 */
internal class NodeClientImpl(
    private val clientConnector: StateFlow<ClientConnector>,
    private val onEvent: Map<KClass<out DomainEvent>, DomainEventHandler<*>>,
    private val clientContext: ClientContext,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : NodeClient {

    /**
     * Both jobs are written by start's collector and by stop; connectionJob is a child of
     * connectorJob.
     */
    private var connectionJob: Job? = null
    private var connectorJob: Job? = null
    /**
     * Each instance takes the next value of the shared counter, so the first gets 1 and the second
     * 2; it appears only in log lines.
     */
    private val clientId = CLIENT_ID.incrementAndGet()

    private val _status = MutableStateFlow(LinkStatus.UNKNOWN)
    override val status: StateFlow<LinkStatus> = _status

    private fun getUrl(connector: ClientConnector) = "ws://${connector.host}:${connector.port}/ws?destinationId=${connector.destinationId}"

    override suspend fun start() {
        // A repeated start while the collector is still running does nothing.
        if (connectorJob?.isActive == true) return
        log("start")

        connectorJob = scope.launch {
            // collectLatest cancels the block still handling an older connector, and cancelAndJoin
            // waits for the old loop to end, so two loops never overlap.
            clientConnector.collectLatest { connector ->
                connectionJob?.cancelAndJoin()

                // A disabled connector resets status to UNKNOWN and leaves no connection running
                // until a usable connector arrives.
                if (connector.isDisabled()) {
                    log("connector disabled (host=${connector.host}, destinationId=${connector.destinationId})")
                    _status.value = LinkStatus.UNKNOWN
                    connectionJob = null
                    return@collectLatest
                }

                log("connector update host=${connector.host} port=${connector.port} destinationId=${connector.destinationId}")
                connectionJob = launch { maintainConnection(connector) }
            }
        }
    }

    override fun stop() {
        log("stop")
        // DOWN is set even when start was never called.
        _status.value = LinkStatus.DOWN
        connectionJob?.cancel()
        connectionJob = null
        connectorJob?.cancel()
        connectorJob = null
        clientContext.close()
    }

    /**
     * Non-text frames are ignored, and a frame that fails to decode yields a Left that is dropped
     * here without a log line.
     */
    suspend fun processFrame(frame: Frame) {
        if (frame !is Frame.Text) return
        frame.decodeDomainEvent(clientConnector.value.json).handle()
    }

    private fun ClientConnector.isDisabled(): Boolean =
        destinationId == DISABLED_DESTINATION_ID || host == DISABLED_HOST

    // Reconnects in a loop until the owning coroutine is cancelled.
    private suspend fun CoroutineScope.maintainConnection(connector: ClientConnector) {
        val url = getUrl(connector)
        var attempt = 0
        while (isActive) {
            // Each attempt first reports DEGRADED; if attempt 1 fails, status goes DOWN, then
            // after 200 ms attempt 2 reports DEGRADED again.
            _status.value = LinkStatus.DEGRADED
            attempt++
            log("connect attempt=$attempt url=$url")
            try {
                // webSocket returns when the session ends, so a normal close also counts as DOWN
                // and leads to another attempt.
                clientContext.webSocket(url) {
                    handleWebSocketSession()
                }
                _status.value = LinkStatus.DOWN
                log("connection closed url=$url")
            } catch (e: CancellationException) {
                _status.value = LinkStatus.DOWN
                log("connect cancelled url=$url reason=${e.message}")
                // Cancellation is rethrown so the loop ends instead of retrying.
                throw e
            } catch (e: Exception) {
                // Any other failure is only logged, and the loop retries after the delay.
                _status.value = LinkStatus.DOWN
                log("connect failed url=$url")
            }

            if (!isActive) break
            delay(RECONNECT_DELAY_MILLIS.milliseconds)
        }
    }

    private suspend fun DefaultClientWebSocketSession.handleWebSocketSession() {
        // finally resets DOWN whether the incoming channel closes or throws.
        _status.value = LinkStatus.UP
        try {
            // The request goes out before any frame is read and uses the connector currently held
            // by the flow.
            requestSharedConfigSnapshot(clientConnector.value)
            for (frame in incoming) {
                processFrame(frame)
            }
        } finally {
            _status.value = LinkStatus.DOWN
        }
    }

    private fun Frame.Text.decodeDomainEvent(json: Json): Either<DomainError, DomainEvent> = try {
        val text = readText()
        Either.Right(
            json.decodeFromString<DomainEvent>(text)
        )
    } catch (e: Throwable) {
        // Fatal throwables are rethrown; any other failure, such as malformed JSON or an unknown
        // event type, becomes SerializationError.
        e.nonFatalOrThrow()
        Either.Left(DomainError.SerializationError)
    }

    private suspend fun DefaultClientWebSocketSession.requestSharedConfigSnapshot(connector: ClientConnector) {
        // The key includes the current time in milliseconds, so requests from sessions started in
        // different milliseconds get different keys.
        val command = GetSharedConfigCommand(
            idempotencyKey = idempotencyKeyOf(
                "GetSharedConfig",
                connector.destinationId,
                System.currentTimeMillis()
            ),
            destinationIds = listOf(connector.destinationId),
        )
        // Encoding through the polymorphic SendableCommand serializer puts the type discriminator
        // into the payload.
        val payload = connector.json.encodeToString(
            PolymorphicSerializer(SendableCommand::class),
            command
        )
        send(Frame.Text(payload))
    }

    private suspend fun Either<DomainError, DomainEvent>.handle(): Either<DomainError, Unit> = when (this) {
        is Either.Left -> this
        is Either.Right -> {
            // Safe only while every key in onEvent maps to a handler for that same event class; an
            // event class without a handler is logged and skipped.
            @Suppress("UNCHECKED_CAST")
            val handler = onEvent[value::class] as DomainEventHandler<DomainEvent>?
            if (handler != null) handler.handle(value) else log("no handler for ${value::class.simpleName}")
            // A Right result is returned whether or not a handler was found.
            Either.Right(Unit)
        }
    }

    private fun log(message: String) {
        // Output goes to standard output, prefixed with the tag and instance id.
        println("$TAG[$clientId] | $message")
    }

    private companion object {
        private const val TAG = "NodeClientImpl"
        /**
         * This is the wait between the end of one attempt and the start of the next.
         */
        private const val RECONNECT_DELAY_MILLIS = 200L
        private const val DISABLED_DESTINATION_ID = 0
        private const val DISABLED_HOST = "0.0.0.0"
        private val CLIENT_ID = AtomicLong(0)
    }
}
