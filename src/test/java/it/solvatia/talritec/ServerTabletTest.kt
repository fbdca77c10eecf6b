/*
 * Checks, on a single tablet acting as server, that completing an order prints it once. A fake
 * printer on loopback records every byte it receives, and ServerService runs the server together
 * with this tablet's own client. The test posts an environment and an order over HTTP, then
 * dispatches the completion through the mediator. After a settling wait, the product name must
 * appear in the printed bytes exactly once.
 */
package it.solvatia.talritec

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.EntryPointAccessors
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.orchestrator.contracts.commands.AwaitCompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.features.settings.screens.printer.PrinterSettingsAction
import it.solvatia.talritec.features.settings.screens.printer.PrinterSettingsViewModel
import it.solvatia.talritec.network.server.plugins.WsActiveClientsTracker
import it.solvatia.talritec.service.ServerService
import it.solvatia.talritec.service.ServiceEntryPoints
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ServerTabletTest {

    /**
     * Posts a JSON body and returns only the status code; the response body is not read.
     */
    private fun post(url: String, json: String): Int = (URL(url).openConnection() as HttpURLConnection).run {
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        // Writing the body and then reading responseCode sends the request, and setting doOutput
        // makes it a POST.
        outputStream.use { it.write(json.toByteArray()) }
        responseCode
    }

    @Test
    fun oneCompletionOnTheServerTabletIsPrintedOnceAndNotLoopedThroughItsOwnClient() {
        val app = RuntimeEnvironment.getApplication()
        val port = ServerSocket(0).use { it.localPort }
        // The printer on 127.0.0.1: every byte of every connection
        val printed = StringBuffer()
        // Listens on a free loopback port with a backlog of 50; the printer settings below point
        // at this port. The bytes go into a StringBuffer because several connection threads append
        // to it while the test thread reads it.
        val printer = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (true) {
                // accept fails once the socket is closed in finally, which ends this loop.
                val socket = runCatching { printer.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    // Reads byte by byte until end of stream and appends each byte as a char.
                    // Daemon threads do not keep the JVM alive.
                    socket.use { s -> generateSequence { s.getInputStream().read().takeIf { it >= 0 } }.forEach { printed.append(it.toChar()) } }
                }
            }
        }
        // Only created: the activity serves for its repositories and as the ViewModel owner, not
        // on screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val entry = EntryPointAccessors.fromApplication(app, ServiceEntryPoints::class.java)
        runBlocking {
            activity.appConfigRepository.setAppMode(ApplicationMode.SERVER)
            activity.appConfigRepository.setConfigured(true)
            // destinationId 2 matches the destination of the environment and the order posted
            // below.
            entry.networkConfigRepository().run { setServerHost("127.0.0.1"); setServerPort(port); setDestinationId(2) }
        }
        // Configures the printer through the settings ViewModel, as a user would on the printer
        // screen, with completed orders set to print.
        ViewModelProvider(activity)[PrinterSettingsViewModel::class.java].run {
            onAction(PrinterSettingsAction.ChangePrinterIp("127.0.0.1"))
            onAction(PrinterSettingsAction.ChangePrinterPort("${printer.localPort}"))
            onAction(PrinterSettingsAction.TogglePrintCompletedOrders(true))
        }
        // As on the tablet, ServerService starts the server and this tablet's own client
        val service = Robolectric.buildService(ServerService::class.java).create().startCommand(0, 1)
        try {
            assertTrue(runMainLooperUntil(20) {
                // Ready when the server answers and exactly one WebSocket client, this tablet's
                // own, is connected.
                httpGet("http://127.0.0.1:$port/api/v1/status").first == 200 && WsActiveClientsTracker.activeClientsCount() == 1
            })
            // 202 means the environment is accepted. It defines destination 2 at this server's
            // address and port, with category 7.
            assertEquals(202, post("http://127.0.0.1:$port/api/v1/environment", """{"netConfigs":[{"destinationIp":"127.0.0.1","port":$port,
                "central":true,"description":"Cucina","destinationId":2,"categoryConfigurations":[{"categoryId":7,"lineType":"1","colorId":"#ff8800"}]}]}"""))
            // An order for destination 2 with one line of category 7, whose description is
            // Lasagne.
            assertEquals(202, post("http://127.0.0.1:$port/api/v2/orders", """{"order":{"id":101,"resourceId":21,"resourceDescription":"A1",
                "operatorName":"Giulia","creationDateTime":"20261214114008000","target":"0","status":"0","sequence":1,"destinationId":2,
                "referenceId":101,"takeAwayOrderId":0,"sessionUniqueId":"SESS-A1-0001"},"orderLines":[{"externalId":1001,"productId":501,
                "quantity":20000,"description":"Lasagne","status":"0","type":"1","sequence":1,"categoryId":7,
                "creationDateTime":"2026-12-14T11:40:08Z","sessionUniqueId":"SESS-A1-0001"}]}"""))

            // "Completa ordine" on this tablet, as CompleteOrderExecution dispatches it
            val completed = runBlocking {
                // The request names destination 2 and order 101 with the session posted above.
                // dispatchWithResult waits for the result, so completed.orderId can be checked.
                entry.mediator().dispatchWithResult(AwaitCompleteOrderCommand(CompleteOrderRequest(2, 101, "SESS-A1-0001", 0, 101), getDefaultDestinations()))
            }
            assertEquals(101, completed.orderId)
            // The first print is done once the product name has arrived at the fake printer.
            assertTrue(runMainLooperUntil(20) { "Lasagne" in printed })
            // A further 4 s with no condition gives any second print time to arrive.
            runMainLooperUntil(4) { false }
            // Exactly one occurrence: the completion was printed once and not again through the
            // tablet's own client.
            assertEquals(printed.toString(), 1, Regex("Lasagne").findAll(printed).count())
        } finally {
            // Stops the service and closes the printer socket even when an assertion fails, which
            // also ends the accept thread.
            service.destroy()
            printer.close()
        }
    }
}
