/*
 * Runs a real server graph and a real client graph in one Robolectric process and follows one
 * client across a server restart over WebSocket. The server serves destinations 1 and 2 on one
 * port, and the client registers as destination 2. The client receives a new order and completes
 * it, so both sides mark it COMPLETED. It then loses the server and misses an order while the
 * server is down. Once the server is back, OrdersSyncOnReconnect brings that order over. Device
 * keeps the client's database and files in a temporary folder so the two graphs don't share
 * storage.
 */
package it.solvatia.talritec.network.client

import android.content.Context
import android.content.ContextWrapper
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.LinkStatus
import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.InitializeEnvironmentCommand
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.utils.NetworkMonitor
import it.solvatia.talritec.core.utils.infrastructure.KmSentryLogger
import it.solvatia.talritec.handler.ClientHandler
import it.solvatia.talritec.handler.ServerHandler
import it.solvatia.talritec.network.client.di.ConnectionStateModule
import it.solvatia.talritec.network.client.di.NetworkClientModule
import it.solvatia.talritec.network.client.infrastructure.ConnectionStateStoreImpl
import it.solvatia.talritec.network.client.infrastructure.WsConnectionStatusStoreImpl
import it.solvatia.talritec.network.common.WsConnectionStatus
import it.solvatia.talritec.network.server.requests.dispatchNewOrder
import it.solvatia.talritec.sync.OrdersSyncOnReconnect
import it.solvatia.talritec.sync.SyncUiStateStore
import it.solvatia.talritec.testing.ClientGraph
import it.solvatia.talritec.testing.ServerGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Instant
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NodeClientTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * One fixed instant serves as the creation time of every order and as the completion time, so
     * the values sent and the values asserted match.
     */
    private val t0 = Instant.fromEpochMilliseconds(1_760_000_000_000)

    /** The client's own files and database, apart from the server's in the same process. */
    private class Device(base: Context, val dir: File) : ContextWrapper(base) {
        // Returning itself keeps callers that ask for the application context on the redirected
        // directories.
        override fun getApplicationContext(): Context = this
        override fun getFilesDir(): File = File(dir, "files").apply { mkdirs() }
        override fun getDatabasePath(name: String): File = File(dir, name)
    }

    /**
     * Every order goes to destination 2, the client's own, with reference id 100 + id and session
     * Session-<id>; its single line has quantity 10_000.0.
     */
    private fun order(id: Int) = NewOrderRequest(Order(
        id = id, resourceId = 5, resourceDescription = "T5", operatorName = "Op", creationDateTime = t0,
        target = OrderTarget.EAT_IN, status = OrderStatus.WAITING, sequence = 1, destinationId = 2,
        referenceId = 100 + id, takeAwayOrderId = 0, sessionUniqueId = "Session-$id"
    ), listOf(OrderLine(externalId = 1, productId = 1, quantity = 10_000.0, description = "P1", status = OrderLineStatus.REQUESTED,
        sequence = 1, sessionUniqueId = "", categoryId = 7, creationDateTime = t0)))

    /**
     * Calls block every 50 ms until it returns non-null and then returns that value; after 30
     * seconds it fails with what in the message.
     */
    private suspend fun <T> eventually(what: String, block: suspend () -> T?): T = withTimeoutOrNull(30_000) {
        var v = block(); while (v == null) { delay(50); v = block() }; v
    } ?: throw AssertionError("timed out: $what")

    @Test
    fun clientReceivesCompletesAndResyncsAcrossAServerRestart() = runBlocking {
        // Opening and closing a ServerSocket on port 0 picks a port that is free at that moment
        // for the server to bind.
        val port = ServerSocket(0).use { it.localPort }
        val server = ServerGraph()
        server.appConfig.setAppMode(ApplicationMode.SERVER); server.network.setDestinationId(1); server.network.setServerPort(port)
        val cats = listOf(CategoryConfiguration(categoryId = 7, lineType = OrderLineType.ORDER_LINE, colorDescription = "#ff0000"))
        // Both destinations point at the same host and port, so the one server handles destination
        // 1 as well as the client's destination 2.
        assertTrue(server.mediator.dispatch(InitializeEnvironmentCommand(InitializeEnvironmentRequest(netConfigs = listOf(
            NetConfig(host = "127.0.0.1", port = port, isCentral = true, description = "Cucina", categoryConfiguration = cats, destinationId = 1),
            NetConfig(host = "127.0.0.1", port = port, description = "Bar", categoryConfiguration = cats, destinationId = 2)
        )), listOf(1, 2))).isRight())
        val serverHandler = ServerHandler(server.mediator, server.network, Dispatchers.IO, server.operatorGateway).apply { kmLogger = KmSentryLogger() }
        serverHandler.start()

        val statusStore = ConnectionStateModule.provideWsConnectionStatusStore(WsConnectionStatusStoreImpl(Dispatchers.IO))
        val clientContext = NetworkClientModule.provideClientContext(statusStore)
        lateinit var connector: StateFlow<ClientConnector>
        // The factory lambda runs while ClientGraph is built and assigns connector.
        // provideNodeClient below needs connector, so the graph must exist before that call.
        val client = ClientGraph(Device(RuntimeEnvironment.getApplication(), tmp.root)) { s ->
            connector = NetworkClientModule.provideStateClientConnect(s.network, Dispatchers.IO)
            NetworkClientModule.provideCommandSender(connector, clientContext)
        }
        client.appConfig.setAppMode(ApplicationMode.CLIENT)
        client.network.setServerHost("localhost"); client.network.setServerPort(port); client.network.setDestinationId(2)
        val node = NetworkClientModule.provideNodeClient(connector, client.handlers, clientContext)
        // A monitor that is always online leaves the node's link as the only thing that decides
        // the connection state.
        val online = object : NetworkMonitor { override val isOnline = flowOf(true) }
        val state = ConnectionStateModule.provideConnectionStateStore(ConnectionStateStoreImpl(online, node))
        val syncJob = OrdersSyncOnReconnect(state, client.syncManager, SyncUiStateStore()).bind(client.appScope)
        val clientHandler = ClientHandler { node }
        try {
            clientHandler.start()
            assertEquals("127.0.0.1:$port", eventually("connected") { statusStore.state.value as? WsConnectionStatus.Connected }.endpoint)

            assertEquals(emptyList<Any>(), server.mediator.dispatchNewOrder(order(21)))
            val got = eventually("order 21 on client") { client.orders.coGetOrderWithLinesById(21)?.lines?.singleOrNull { it.type == OrderLineType.ORDER_LINE } }
            // The order was sent with quantity 10_000.0 and is expected to read 1.0 on the client,
            // so stored quantities are divided by 10,000.
            assertEquals(1.0, got.quantity, 0.0)

            // 121 is order 21's reference id (100 + 21), and Session-21 is its session id.
            val complete = CompleteOrderRequest(2, 21, "Session-21", t0.toEpochMilliseconds(), 121, forced = true)
            assertTrue(client.mediator.dispatch(CompleteOrderCommand(complete, listOf(2), "c21")).isRight())
            eventually("completed on server") { server.orders.coGetOrderWithLinesById(21)?.takeIf { it.order.status == OrderStatus.COMPLETED } }
            eventually("completed on client") { client.orders.coGetOrderWithLinesById(21)?.takeIf { it.order.status == OrderStatus.COMPLETED } }

            serverHandler.stop()
            // Either status counts, because the client may still be retrying or may already have
            // given up on reaching the server.
            eventually("retry banner") { statusStore.state.value.takeIf { it is WsConnectionStatus.Reconnecting || it is WsConnectionStatus.ServerUnreachable } }
            assertNotEquals(LinkStatus.UP, node.status.value)
            // Dispatched while the server's socket is down, order 22 is stored on the server but
            // cannot be pushed, so the client only gets it by resync after the restart.
            assertEquals(emptyList<Any>(), server.mediator.dispatchNewOrder(order(22)))
            serverHandler.start()
            eventually("order 22 resynced") { client.orders.coGetOrderWithLinesById(22) }
            assertEquals(LinkStatus.UP, node.status.value)
        } finally {
            clientHandler.stop(); syncJob.cancel(); serverHandler.stop(); client.close(); server.close()
        }
    }
}
