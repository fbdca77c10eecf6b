/*
 * Drives the printer built from PrinterModule against a fake network printer on the loopback
 * interface. listen runs the fake on a background thread and records every byte a client sends.
 * When asked, it also answers the status query, and it returns the bytes once the client closes.
 * modulePrinter wires the connector and the printer from the shared printerConfig, so the tests
 * set IP and port in that config and the printer follows them. One test prints a completed order
 * end to end and checks the ticket text and framing. The other covers a silent printer, a closed
 * port with retries, and a printer that comes up while retries are still running.
 */
package it.solvatia.talritec.core.usecase.server.di

import android.app.Application
import arrow.core.Either
import it.solvatia.talritec.core.common.network.di.DispatchersModule
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.raw.PrinterRawLine
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder
import it.solvatia.talritec.testing.Stores
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterModuleTest {
    /**
     * Every fake printer binds only to this address, so nothing outside the machine can connect
     * and the printer config always points at 127.0.0.1.
     */
    private val loopback = InetAddress.getByName("127.0.0.1")

    /** A printer on 127.0.0.1: keeps every byte and, if [answer], replies 0x12 (no error bit) to 10 04 02. */
    private fun listen(server: ServerSocket, answer: Boolean) = CompletableFuture.supplyAsync {
        // Accepts exactly one connection. The future completes only when that client closes its
        // socket (read returns -1), so get() on it also waits for the printer side to finish the
        // job.
        server.accept().use { socket ->
            val out = ByteArrayOutputStream()
            val input = socket.getInputStream()
            while (true) {
                val b = input.read().takeIf { it >= 0 } ?: break
                out.write(b)
                val a = out.toByteArray()
                // Matching on the last three bytes answers each status query as soon as its final
                // byte arrives, even when it follows ticket data in the same stream.
                if (answer && a.size >= 3 && a.copyOfRange(a.size - 3, a.size).contentEquals(byteArrayOf(0x10, 0x04, 0x02))) {
                    socket.getOutputStream().write(0x12)
                }
            }
            out.toByteArray()
        }
    }

    /**
     * The connector and the functionality both read printerConfig on the default dispatcher. The
     * pair exposes the connector so a test can wait for it to pick up a new port.
     */
    private fun Stores.modulePrinter() = DispatchersModule.providesDefaultDispatcher().let { default ->
        val connector = PrinterModule.providePrinterConnector(printerConfig, default)
        connector to PrinterModule.providePrinter(
            connector, EscposPrinterProtocolEncoder(), PrinterModule.providePrinterFunctionality(printerConfig, default),
            DispatchersModule.providesIODispatcher(), PrinterModule.providePrintPayloadObserver(context)
        )
    }

    @Test
    fun completedOrderTicketReachesThePrinter() = runBlocking {
        Stores().use { s ->
            ServerSocket(0, 50, loopback).use { server ->
                s.printerConfig.setPrinterIp("127.0.0.1")
                s.printerConfig.setPrinterPort(server.localPort)
                // The use case reads this flag from the same config, and the order below has
                // status COMPLETED.
                s.printerConfig.setPrintCompletedOrders(true)
                val (_, printer) = s.modulePrinter()
                val received = listen(server, answer = true)
                val order = Order(
                    id = 7, resourceId = 1, resourceDescription = "Tavolo 12", operatorName = "Mario",
                    creationDateTime = Instant.fromEpochMilliseconds(1_700_000_000_000), target = OrderTarget.EAT_IN,
                    status = OrderStatus.COMPLETED, sequence = 0, destinationId = 1, referenceId = 345,
                    takeAwayOrderId = 0, sessionUniqueId = "s1"
                )
                val lines = listOf(
                    OrderLine(id = 1, orderId = 7, quantity = 2.0, description = "Pizza margherita", type = OrderLineType.ORDER_LINE, variation = "+\nsenza basilico", lineNote = "ben cotta"),
                    OrderLine(id = 2, orderId = 7, quantity = 1.0, description = "Birra media", type = OrderLineType.ORDER_LINE),
                )
                // Bounded by 20 s, so a hang in connect or in the status read fails the test
                // instead of blocking it.
                val result = withTimeout(20_000) {
                    PrintCompleteOrderUseCase(s.printerConfig, printer, s.appConfig, s.lines, s.orders, s.writer, s.context)
                        .execute(PrintRequest(OrderWithLines(order, lines)))
                }
                assertEquals(Either.Right(Unit), result)
                val bytes = received.get(10, TimeUnit.SECONDS)
                // ISO-8859-1 maps each byte to exactly one char, so the text checks and the
                // byte-level endsWith below see the stream unchanged.
                val text = String(bytes, Charsets.ISO_8859_1)
                // The variation's second line and the note come out indented by two spaces, the
                // note with a '! ' mark. Quantities print as whole numbers, so 2.0 becomes '2 x'.
                listOf("Tavolo 12", "Mario", "2 x Pizza margherita", "  senza basilico", "  ! ben cotta", "1 x Birra media", ": 345")
                    .forEach { assertTrue("missing '$it' in $text", text.contains(it)) }
                // ESC @ must be the first bytes sent. The last bytes are the cut followed by the
                // status query, so the status is asked only after the whole ticket.
                assertArrayEquals(byteArrayOf(0x1B, 0x40), bytes.copyOf(2))
                assertTrue(text.endsWith("\u001DV\u0001\u0010\u0004\u0002"))
            }
        }
    }

    @Test
    fun printerThatDoesNotAnswer() = runBlocking {
        Stores().use { s ->
            s.printerConfig.setPrinterIp("127.0.0.1")
            val (connector, printer) = s.modulePrinter()
            // Sets the port and waits until the connector emits it, so the next printRaw targets
            // the new port rather than the previous one.
            suspend fun pointAt(port: Int) {
                s.printerConfig.setPrinterPort(port)
                withTimeout(5_000) { connector.first { it.port == port } }
            }
            // Counts the queue's failure log lines for one job, identified by its content's
            // hashCode, so each phase below counts only its own attempts.
            fun failures(content: PrinterRawContent) = ShadowLog.getLogsForTag("PRINT_QUEUE")
                .count { it.msg.startsWith("PRINT failed job=${content.hashCode()} ") }

            // Connected but silent: the status read yields false, which the queue hands back as is.
            ServerSocket(0, 50, loopback).use { server ->
                pointAt(server.localPort)
                // The fake still records the ticket, so the false result comes from the missing
                // status reply, not from a lost print.
                val received = listen(server, answer = false)
                assertFalse(withTimeout(20_000) { printer.printRaw(PrinterRawContent(listOf(PrinterRawLine(text = "muta")))) })
                assertTrue(String(received.get(10, TimeUnit.SECONDS), Charsets.ISO_8859_1).contains("muta"))
                // Opens a 300 ms accept window. A second connection here would mean the false
                // result was retried, and error() would fail the test; the timeout is the expected
                // outcome.
                server.soTimeout = 300
                try { server.accept().close(); error("second connection") } catch (_: SocketTimeoutException) {}
            }

            // Nothing listening: the failed connect is retried three times, then false.
            val closedPort = ServerSocket(0, 50, loopback).use { it.localPort }
            // The port came from a socket that was opened and closed at once, so it is free and
            // every connect to it is refused.
            pointAt(closedPort)
            val off = PrinterRawContent(listOf(PrinterRawLine(text = "spenta")))
            assertFalse(withTimeout(20_000) { printer.printRaw(off) })
            assertEquals(4, failures(off))

            // The printer comes up after the first attempt failed: a retry prints the job.
            val late = PrinterRawContent(listOf(PrinterRawLine(text = "in ritardo")))
            // printRaw suspends, so it runs in runBlocking on another thread while this coroutine
            // waits for the first failure and then starts the listener.
            val job = CompletableFuture.supplyAsync { runBlocking { printer.printRaw(late) } }
            // Polls every 5 ms up to 10 s, so the listener below is certainly absent for at least
            // one attempt.
            withTimeout(10_000) { while (failures(late) == 0) delay(5) }
            ServerSocket().use { server ->
                server.reuseAddress = true
                server.bind(InetSocketAddress(loopback, closedPort))
                val received = listen(server, answer = true)
                // True only if a retry reached this listener and got the status answer before the
                // retries ran out.
                assertTrue(job.get(20, TimeUnit.SECONDS))
                assertTrue(String(received.get(10, TimeUnit.SECONDS), Charsets.ISO_8859_1).contains("in ritardo"))
            }
        }
    }
}
