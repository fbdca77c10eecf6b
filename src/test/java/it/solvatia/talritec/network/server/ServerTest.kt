/*
 * Starts the server handler on a free port and exercises it over HTTP and WebSocket with a Ktor
 * CIO client. It covers REST and JSON-RPC order intake, validation errors, the addon WebSocket
 * protocol, the OpenAPI and Swagger pages, and moving to a new port. setUp must run first: it puts
 * the graph in SERVER mode as destination 1, starts the handler, waits for the status endpoint and
 * posts an environment with one central destination. Pushed domain events are read from a
 * WebSocket subscribed with destinationId=1 and decoded with kmJson's polymorphic DomainEvent
 * serializer.
 */
package it.solvatia.talritec.network.server

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import it.solvatia.talritec.core.models.addonruntime.*
import it.solvatia.talritec.core.models.operatorrouting.AddonInstanceId
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.core.orchestrator.contracts.events.NewOrderCreatedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.WaiterCallResultDomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV6Request
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageOutcome
import it.solvatia.talritec.core.utils.infrastructure.KmSentryLogger
import it.solvatia.talritec.handler.ServerHandler
import it.solvatia.talritec.network.server.requests.ValidationErrorResponse
import it.solvatia.talritec.testing.ServerGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket
import io.ktor.client.engine.cio.CIO as ClientCIO

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerTest {
    private val g = ServerGraph()
    private val handler = ServerHandler(g.mediator, g.network, Dispatchers.IO, g.operatorGateway).apply { kmLogger = KmSentryLogger() }
    private val http = HttpClient(ClientCIO) { install(WebSockets) }
    /**
     * Binding port 0 and closing the socket yields a port that is free at that moment; base is
     * that port's loopback address.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val base = "127.0.0.1:$port"
    private val t0 = Instant.fromEpochMilliseconds(1_760_000_000_000)

    /**
     * Orders go to destination 1 with reference id 100 + id; op, when given, becomes the order's
     * OperatorId.
     */
    private fun order(id: Int, session: String = "Session-$id", op: String? = null) = Order(
        id = id, resourceId = 5, resourceDescription = "T5", operatorName = "Op", creationDateTime = t0,
        target = OrderTarget.EAT_IN, status = OrderStatus.WAITING, sequence = 1, destinationId = 1,
        referenceId = 100 + id, takeAwayOrderId = 0, sessionUniqueId = session, operatorId = op?.let(::OperatorId)
    )

    /**
     * A single requested line with quantity 10_000.0 in category 7, the order-line category that
     * setUp configures.
     */
    private fun lines() = listOf(OrderLine(
        externalId = 1, productId = 1, quantity = 10_000.0, description = "P1", status = OrderLineStatus.REQUESTED,
        sequence = 1, sessionUniqueId = "", categoryId = 7, creationDateTime = t0
    ))

    private suspend fun post(path: String, body: String): HttpResponse =
        http.post("http://$base$path") { contentType(ContentType.Application.Json); setBody(body) }

    /**
     * Wraps method and params in a JSON-RPC 2.0 envelope with id 7, posts it to the root path and
     * returns the HTTP status together with the parsed reply object; a reply that is not JSON
     * makes the parse throw.
     */
    private suspend fun rpc(method: String, params: JsonElement): Pair<HttpStatusCode, JsonObject> =
        post("/", """{"jsonrpc":"2.0","method":"$method","params":$params,"id":7}""")
            .let { it.status to Json.parseToJsonElement(it.bodyAsText()).jsonObject }

    /**
     * Polls block every 50 ms until it returns non-null, and fails with a timeout after 15
     * seconds.
     */
    private suspend fun <T> eventually(block: suspend () -> T?): T = withTimeout(15_000) {
        var v = block(); while (v == null) { delay(50); v = block() }; v
    }

    /**
     * Reads text frames and decodes each as a DomainEvent, skipping other event types until one of
     * type E arrives, all within 10 seconds; a non-text frame fails the cast.
     */
    private suspend inline fun <reified E : DomainEvent> DefaultClientWebSocketSession.next(): E = withTimeout(10_000) {
        var e: DomainEvent
        do e = kmJson.decodeFromString(PolymorphicSerializer(DomainEvent::class), (incoming.receive() as Frame.Text).readText())
        while (e !is E)
        e
    }

    private suspend fun DefaultClientWebSocketSession.nextText(): String = withTimeout(10_000) { (incoming.receive() as Frame.Text).readText() }

    @Before
    fun setUp() = runBlocking {
        g.appConfig.setAppMode(ApplicationMode.SERVER)
        g.network.setDestinationId(1)
        g.network.setServerPort(port)
        handler.start()
        // Connection errors while the server is still starting count as not ready, so polling
        // continues until the status endpoint answers 200.
        eventually { runCatching { http.get("http://$base/api/v1/status").status }.getOrNull()?.takeIf { it == HttpStatusCode.OK } }
        val cats = listOf(CategoryConfiguration(categoryId = 7, lineType = OrderLineType.ORDER_LINE, colorDescription = "#ff0000"))
        val env = InitializeEnvironmentRequest(netConfigs = listOf(NetConfig(host = "127.0.0.1", port = port, isCentral = true,
            description = "Cucina", categoryConfiguration = cats, destinationId = 1)))
        // The environment is posted as REST JSON and must be Accepted before any test runs.
        assertEquals(HttpStatusCode.Accepted, post("/api/v1/environment", kmJson.encodeToString(env)).status)
    }

    @After
    fun tearDown() = runBlocking { handler.stop(); http.close(); g.close() }

    @Test
    fun newOrdersOverRestAndJsonRpcAreStoredAndPushedToWsClients() = runBlocking {
        // The socket is opened before the post, so it is already subscribed when the order events
        // are pushed.
        val ws = http.webSocketSession("ws://$base/ws?destinationId=1")
        assertEquals(HttpStatusCode.Accepted, post("/api/v1/orders", kmJson.encodeToString(NewOrderRequest(order(11, op = "Mario"), lines()))).status)
        assertEquals(11, ws.next<NewOrderCreatedDomainEvent>().response.order.id)
        val (status, reply) = rpc("new_order_v6", kmJson.encodeToJsonElement(NewOrderV6Request(order(12, op = "Mario"), lines())))
        assertEquals(HttpStatusCode.OK, status)
        assertNull(reply["error"]?.takeIf { it != JsonNull })
        assertEquals(12, ws.next<NewOrderCreatedDomainEvent>().response.order.id)
        // Order 11 came over REST with operator Mario but is stored without an operator id, while
        // order 12 from new_order_v6 keeps its operator. The sent quantity 10_000.0 is stored as
        // 1.0.
        val rest = g.orders.coGetOrderWithLinesById(11)!!
        assertEquals(null, rest.order.operatorId)
        assertEquals(1.0, rest.lines.single { it.type == OrderLineType.ORDER_LINE }.quantity, 0.0)
        assertEquals(OperatorId("Mario"), g.orders.coGetOrderWithLinesById(12)!!.order.operatorId)
    }

    @Test
    fun badBodiesAreRejectedWithTheirCauses() = runBlocking {
        fun causes(body: String) = kmJson.decodeFromString<ValidationErrorResponse>(body).causes.map { it.field }
        // Each bad body names its failing field: first a missing orderLines, then a session id
        // that validation rejects.
        val noLines = post("/api/v1/orders", """{"order":{}}""")
        assertEquals(HttpStatusCode.BadRequest, noLines.status)
        assertEquals(listOf("orderLines"), causes(noLines.bodyAsText()))
        val badSession = post("/api/v1/orders", kmJson.encodeToString(NewOrderRequest(order(13, session = "abcdefgh"), lines())))
        assertEquals(HttpStatusCode.BadRequest, badSession.status)
        assertEquals(listOf("order.sessionUniqueId"), causes(badSession.bodyAsText()))
        // Over JSON-RPC a validation failure still gives HTTP 400, with error code -32000 in the
        // reply; an unknown method gives -32601, JSON-RPC's method-not-found code.
        val (rpcStatus, rpcReply) = rpc("new_order", kmJson.encodeToJsonElement(NewOrderRequest(order(14), emptyList())))
        assertEquals(HttpStatusCode.BadRequest, rpcStatus)
        assertEquals(-32000, rpcReply["error"]!!.jsonObject["code"]!!.jsonPrimitive.int)
        assertEquals(-32601, rpc("no_such_method", JsonObject(emptyMap())).second["error"]!!.jsonObject["code"]!!.jsonPrimitive.int)
        val garbage = post("/", "{not json")
        assertEquals(HttpStatusCode.BadRequest, garbage.status)
        // A malformed body gets 400 and a reply that contains no stack frames from the app's
        // packages.
        assertFalse(garbage.bodyAsText().contains("at it.solvatia"))
        // Neither rejected order may have been stored.
        assertNull(g.orders.coGetOrderWithLinesById(13)); assertNull(g.orders.coGetOrderWithLinesById(14))
    }

    @Test
    fun addonRegistersHeartbeatsAndReceivesTheWaiterCall() = runBlocking {
        // Waiter calls are enabled with a message and order 12 is created for operator Mario
        // first, so the call below has both an order and an operator to route to.
        g.waiter.setEnableWaiterCall(true); g.waiter.setWaiterCallMessage("Vieni al tavolo")
        assertEquals(HttpStatusCode.OK, rpc("new_order_v6", kmJson.encodeToJsonElement(NewOrderV6Request(order(12, op = "Mario"), lines()))).first)
        val addon = http.webSocketSession("ws://$base/ws/addons/v1")
        // The addon registers for operator Mario, and the ack must echo its request id r-1.
        addon.send(Frame.Text(encodeAddonControlFrame(RegisterFrame(requestId = "r-1",
            payload = RegisterPayload(OperatorId("Mario"), AddonInstanceId("tab.01"), listOf("operator-message-ws-v1"))))))
        val ack = Json.parseToJsonElement(addon.nextText()).jsonObject
        assertEquals("REGISTER_ACK", ack["type"]!!.jsonPrimitive.content)
        assertEquals("r-1", ack["requestId"]!!.jsonPrimitive.content)
        addon.send(Frame.Text(encodeAddonControlFrame(HeartbeatFrame())))
        val ws = http.webSocketSession("ws://$base/ws?destinationId=1")
        val call = RequestWaiterCallCommand(orderId = 12, requestId = "w-1", destinationIds = listOf(1))
        // The command travels over the ordinary destination socket, encoded with the
        // SendableCommand polymorphic serializer.
        ws.send(Frame.Text(kmJson.encodeToString(PolymorphicSerializer(SendableCommand::class), call)))
        // The addon registered for Mario receives the configured message text. The caller's socket
        // then gets the result with its request id and the outcome QUEUED.
        val msg = Json.parseToJsonElement(addon.nextText()).jsonObject
        assertEquals("OPERATOR_MESSAGE", msg["type"]!!.jsonPrimitive.content)
        assertEquals("Vieni al tavolo", msg["payload"]!!.jsonObject["text"]!!.jsonPrimitive.content)
        val result = ws.next<WaiterCallResultDomainEvent>()
        assertEquals("w-1", result.requestId)
        assertEquals(CreateWaiterCallMessageOutcome.QUEUED, result.response.outcome)
    }

    @Test
    fun addonThatNeverRegistersIsClosedWith4003() = runBlocking {
        val addon = http.webSocketSession("ws://$base/ws/addons/v1")
        // An addon socket that sends no register frame must be closed by the server with code 4003
        // within 15 seconds.
        val reason = withTimeout(15_000) { addon.closeReason.await() }
        assertEquals(4003.toShort(), reason?.code)
    }

    @Test
    fun theSpecAndTheSwaggerPageAreServed() = runBlocking {
        val spec = http.get("http://$base/openapi/documentation.yaml")
        assertEquals(HttpStatusCode.OK, spec.status)
        assertTrue(spec.bodyAsText().contains("/api/v1/orders"))
        assertEquals(HttpStatusCode.OK, http.get("http://$base/swagger").status)
    }

    @Test
    fun aNewPortMovesTheServerThere() = runBlocking {
        // After the port changes, the status endpoint must answer on the new port, and any request
        // to the old port must fail.
        val other = ServerSocket(0).use { it.localPort }
        g.network.setServerPort(other)
        eventually { runCatching { http.get("http://127.0.0.1:$other/api/v1/status").status }.getOrNull()?.takeIf { it == HttpStatusCode.OK } }
        assertTrue(runCatching { http.get("http://$base/api/v1/status") }.isFailure)
    }
}
