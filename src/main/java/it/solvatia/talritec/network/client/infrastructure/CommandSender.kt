/*
 * Serializes outgoing commands polymorphically and writes them as text frames through the shared
 * client context, using the websocket URL built from the current connector. Waiter call requests
 * are sent once. All other commands go through a bounded retry loop that waits out transient
 * disconnects and rethrows any other delivery failure.
 */
package it.solvatia.talritec.network.client.infrastructure

import io.ktor.websocket.Frame

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.network.client.ClientConnector
import it.solvatia.talritec.network.client.ClientContext
import it.solvatia.talritec.network.client.CommandDeliveryUnavailableException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.PolymorphicSerializer

internal class CommandSender(
    private val clientConnector: StateFlow<ClientConnector>,
    private val clientContext: ClientContext
) : Sender<SendableCommand> {

    private companion object {
        private const val SEND_MAX_ATTEMPTS = 12
        private const val SEND_RETRY_DELAY_MILLIS = 500L
        private val TRANSIENT_DISCONNECT_SIGNALS = listOf(
            "websocket is not connected",
            "websocket session ended before command delivery",
            "websocket session is no longer connected"
        )
    }

    private fun ClientConnector.getUrl(): String =
        "ws://$host:$port/ws?destinationId=$destinationId"

    override suspend fun send(sendable: SendableCommand) {
        // The connector is read once, so the URL and Json used across all retries come from this
        // snapshot even if the config changes meanwhile.
        val clientConnector = clientConnector.value
        val serializer = PolymorphicSerializer(SendableCommand::class)
        val serializedCommand = clientConnector.json.encodeToString(
            serializer = serializer,
            value = sendable
        )

        // Waiter calls get a single attempt, and any exception from the context reaches the caller
        // unchanged.
        if (sendable is RequestWaiterCallCommand) {
            clientContext.send(clientConnector.getUrl(), Frame.Text(serializedCommand))
            return
        }

        sendWithReconnectWindow(clientConnector.getUrl(), serializedCommand)
    }

    // Retries only on transient disconnects, waiting between attempts for the socket to reconnect
    private suspend fun sendWithReconnectWindow(urlString: String, payload: String) {
        var lastError: CommandDeliveryUnavailableException? = null
        repeat(SEND_MAX_ATTEMPTS) { attempt ->
            try {
                clientContext.send(urlString, Frame.Text(payload))
                return
            } catch (e: CommandDeliveryUnavailableException) {
                lastError = e
                if (!isRetryableTransientDisconnect(e)) {
                    throw e
                }
                // Skipping the delay after the last attempt means 12 attempts wait at most 11
                // times 500 ms, 5.5 seconds in total, besides the send time.
                if (attempt < SEND_MAX_ATTEMPTS - 1) {
                    delay(SEND_RETRY_DELAY_MILLIS)
                }
            }
        }
        // Every failed attempt sets lastError, so the fallback exception is reached only if the
        // attempt count is zero.
        throw lastError ?: CommandDeliveryUnavailableException("WebSocket is not connected for $urlString")
    }

    private fun isRetryableTransientDisconnect(e: CommandDeliveryUnavailableException): Boolean {
        val normalizedMessage = e.message.orEmpty().lowercase()
        return TRANSIENT_DISCONNECT_SIGNALS.any { signal -> signal in normalizedMessage }
    }

}
