/*
 * Sends ESC/POS print jobs to a network printer over a raw TCP socket and reports success from the
 * printer's reply to a status command. Both print entry points reduce to a byte array whose tail
 * is the encoder's status command. printEncoded connects, writes everything before that tail, then
 * sends the status command on its own and reads the reply with bounded retries. Socket, selector
 * and channels are instance state opened by connect and torn down by disconnect after every job,
 * while lastError and lastResponse keep the latest outcome.
 */
package it.solvatia.talritec.printers

import io.ktor.network.selector.ActorSelectorManager
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.isClosed
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

import it.solvatia.talritec.core.common.os.getFormattedDateTime
import it.solvatia.talritec.printers.errors.PrinterErrorPayload
import it.solvatia.talritec.printers.errors.PrinterErrorType
import it.solvatia.talritec.printers.protocols.PrinterProtocolEncoder
import it.solvatia.talritec.printers.protocols.encodeNonFiscalDocument
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.StateFlow

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EscposSocketPrinter(
    private val connector: StateFlow<SimplePrinterConnector>,
    private val printerProtocolEncoder: PrinterProtocolEncoder,
    override val functionality: StateFlow<PrinterFunctionality>,
    private val footerDateTime: () -> String = { getFormattedDateTime() },
) : Printer {

    // Both stay null until connect runs, and connect creates the selector lazily.
    private var selector: ActorSelectorManager? = null
    private var socket: Socket? = null
    // Assigned only by connect, so reading either channel before connect throws.
    private lateinit var writeChannel: ByteWriteChannel
    private lateinit var readChannel: ByteReadChannel

    // Reset to NoError with an empty response at the start of each job, then overwritten by the
    // status exchange.
    private var lastError: PrinterErrorPayload? = null
    private var lastResponse = ""

    // Encodes with the current line width and footer time, and ISO-8859-1 maps each character to
    // one byte.
    override suspend fun printRaw(content: PrinterRawContent): Boolean {
        val payload = printerProtocolEncoder.encodeNonFiscalDocument(
            content,
            functionality.value.maxCharactersPerLine,
            footerDateTime(),
        ).payload
        return printEncoded(payload.toByteArray(Charsets.ISO_8859_1))
    }

    // Receipt bytes must already end with the status command, because printEncoded strips that
    // tail by length.
    override suspend fun printReceipt(result: PrinterReceiptResult): Boolean {
        return printEncoded(result.escPosBytes)
    }

    private suspend fun printEncoded(payload: ByteArray): Boolean {
        lastResponse = ""
        lastError = PrinterErrorPayload(PrinterErrorType.NoError, lastResponse)

        return try {
            connect()

            val statusCheckCommand = printerProtocolEncoder.encodeCheckStatus()
            val statusCheckBytes = statusCheckCommand.toByteArray(Charsets.ISO_8859_1)
            // Only the length is checked, not the content, and the thrown IllegalArgumentException
            // propagates after the finally block disconnects.
            require(payload.size >= statusCheckBytes.size) {
                "Receipt payload is missing the status command"
            }

            // The payload ends with the status command; it is sent separately so its response can be read.
            writeChannel.writeFully(payload.copyOf(payload.size - statusCheckBytes.size))
            // With a 100-byte payload and a 3-byte status command, the previous line writes 97
            // bytes and this call sends the last 3 and reads the reply; any failure here becomes
            // false instead of an exception.
            runCatching { sendCommandAsString(statusCheckCommand) }.getOrDefault(false)
        } finally {
            runCatching { disconnect() }
        }
    }

    private suspend fun sendCommandAsString(printerCommand: String): Boolean = withContext(Dispatchers.IO) {
        // Any other command returns true right after its write, without reading a reply.
        val isStatusCheck = printerCommand == printerProtocolEncoder.encodeCheckStatus()
        val statusTimeoutMs = statusTimeoutOverride() ?: DEFAULT_STATUS_TIMEOUT_MS
        val statusAttempts = statusAttemptsOverride() ?: DEFAULT_STATUS_ATTEMPTS
        try {
            writeChannel.writeFully(printerCommand.toByteArray(Charsets.ISO_8859_1))

            if (!isStatusCheck) {
                return@withContext true
            }

            var responseBytes = ByteArray(0)
            val statusBuffer = ByteArray(STATUS_BUFFER_SIZE)
            var bytesRead = 0
            // A repeat block cannot break, so once bytes arrive the remaining attempts are
            // skipped. With the defaults, a silent printer costs about 2 s and leaves an empty
            // response.
            repeat(statusAttempts) {
                if (bytesRead > 0) {
                    return@repeat
                }
                bytesRead = try {
                    withTimeout(statusTimeoutMs.toDuration(DurationUnit.MILLISECONDS)) {
                        readChannel.readAvailable(statusBuffer, 0, statusBuffer.size)
                    }
                } catch (_: TimeoutCancellationException) {
                    0
                }
                // Only the latest attempt's bytes are kept; a read returning -1 or 0 leaves the
                // response empty.
                responseBytes = if (bytesRead > 0) statusBuffer.copyOf(bytesRead) else ByteArray(0)
            }

            lastResponse = responseBytes.toString(Charsets.ISO_8859_1)
            // The result is true only when the encoder parses the reply as NoError.
            lastError = printerProtocolEncoder.getErrors(lastResponse)
            lastError?.type == PrinterErrorType.NoError
        } catch (_: TimeoutCancellationException) {
            false
        } catch (_: IOException) {
            // An I/O or channel-state failure records the error the encoder derives from an empty
            // reply.
            lastResponse = ""
            lastError = printerProtocolEncoder.getErrors(lastResponse)
            false
        } catch (_: IllegalStateException) {
            lastResponse = ""
            lastError = printerProtocolEncoder.getErrors(lastResponse)
            false
        }
    }

    private suspend fun connect() {
        withContext(Dispatchers.IO) {
            // Does nothing when the socket is still open.
            if (isConnected()) {
                return@withContext
            }

            if (selector == null) {
                selector = ActorSelectorManager(Dispatchers.IO)
            }

            // A connect timeout propagates out of printEncoded uncaught, although disconnect still
            // runs. The host and port are read from the connector at this moment.
            withTimeout(CONNECT_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                socket = aSocket(selector!!).tcp().connect(
                    remoteAddress = InetSocketAddress(
                        hostname = connector.value.host,
                        port = connector.value.port,
                    )
                )
            }

            readChannel = socket!!.openReadChannel()
            // autoFlush pushes each writeFully to the printer without an explicit flush.
            writeChannel = socket!!.openWriteChannel(autoFlush = true)
        }
    }

    private suspend fun disconnect() {
        withContext(Dispatchers.IO) {
            // The socket field is never nulled, but isConnected checks isClosed, so the next job
            // reconnects.
            if (!isConnected()) {
                runCatching { selector?.close() }
                selector = null
                return@withContext
            }

            // Each close is wrapped on its own so one failure does not skip the rest.
            runCatching { writeChannel.close(null) }
            runCatching { readChannel.cancel(null) }
            runCatching { socket?.close() }
            runCatching { selector?.close() }
            selector = null
        }
    }

    private fun isConnected(): Boolean = socket?.isClosed == false

    // The system property wins whenever it parses, even when it is rejected. For example, property
    // "0" with env "500" gives null and the 1000 ms default, while property "abc" with env "500"
    // gives 500.
    private fun statusTimeoutOverride(): Long? {
        val raw = listOf(
            System.getProperty("printerStatusTimeoutMs"),
            System.getenv("PRINTER_STATUS_TIMEOUT_MS"),
        ).firstNotNullOfOrNull { value -> value?.toLongOrNull() }
        return raw?.takeIf { it > 0L }
    }

    // Follows the same precedence and positivity rules as the timeout override.
    private fun statusAttemptsOverride(): Int? {
        val raw = listOf(
            System.getProperty("printerStatusAttempts"),
            System.getenv("PRINTER_STATUS_ATTEMPTS"),
        ).firstNotNullOfOrNull { value -> value?.toIntOrNull() }
        return raw?.takeIf { it > 0 }
    }

    private companion object {
        private const val CONNECT_TIMEOUT_MS = 5_000L
        private const val DEFAULT_STATUS_TIMEOUT_MS = 1_000L
        private const val DEFAULT_STATUS_ATTEMPTS = 2
        private const val FIRST_STATUS_ATTEMPT = 1
        /**
         * One read caps the status reply at 32 bytes.
         */
        private const val STATUS_BUFFER_SIZE = 32
    }
}
