/*
 * Drives the server-side use cases through the mediator of a ServerGraph, with one fresh graph per
 * test running in server mode as destination 1. setUp stores two destinations that share category
 * 7 and subscribes to destination 1, copying every Right event into bus so that later effects can
 * be polled. Commands come from small factories and are sent either with dispatch, which fails the
 * test on a Left, or with g.mediator.dispatch where a Left is the expected outcome. Results are
 * then checked directly in the graph's repositories, printer and MCQ sender. Mode switches wait
 * until the derived use-case configuration shows them.
 */
package it.solvatia.talritec.core.usecase.server

import arrow.core.Either
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.toYmdHmsSSS
import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.commands.*
import it.solvatia.talritec.core.orchestrator.contracts.events.*
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.*
import it.solvatia.talritec.core.usecase.contracts.messages.orders.*
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsRequest
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersRequest
import it.solvatia.talritec.testing.ServerGraph
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerUseCasesTest {
    /**
     * Rebuilt in setUp and closed in tearDown, so no state carries between tests.
     */
    private lateinit var g: ServerGraph
    /**
     * Written by the bus subscriber and read by eventually; CopyOnWriteArrayList allows both at
     * once without locking.
     */
    private val bus = CopyOnWriteArrayList<DomainEvent>()
    /**
     * Every order, line and request is stamped from this instant; the statistics window and
     * expected times are offsets of it.
     */
    private val t0 = Instant.fromEpochMilliseconds(1_760_000_000_000)

    /**
     * By default every order is on resource 5, session "S1", reference 100 and destination 1.
     * Tests override ref, resource or session to keep orders apart or to make them merge.
     */
    private fun order(id: Int, ref: Int = 100, resource: Int = 5, session: String = "S1", dest: Int = 1) = Order(
        id = id, resourceId = resource, resourceDescription = "T$resource", operatorName = "Op", creationDateTime = t0,
        target = OrderTarget.EAT_IN, status = OrderStatus.WAITING, sequence = 1, destinationId = dest,
        referenceId = ref, takeAwayOrderId = 0, sessionUniqueId = session
    )

    /**
     * externalId doubles as productId, and category 7 is the ORDER_LINE category set up for both
     * destinations. Production and completion sit 1 and 9 minutes after t0, the values the
     * statistics test looks for.
     */
    private fun line(ext: Int, qty: Double = 1.0, status: OrderLineStatus = OrderLineStatus.REQUESTED, session: String = "S1") = OrderLine(
        externalId = ext, productId = ext, quantity = qty, description = "P$ext", status = status, sequence = 1, sessionUniqueId = session,
        categoryId = 7, creationDateTime = t0, productionDateTime = t0 + 1.minutes, completionDateTime = t0 + 9.minutes
    )

    /**
     * Targets the order's own destination id; ctx carries transfer details when given.
     */
    private fun newOrder(o: Order, vararg l: OrderLine, ctx: NewOrderContext? = null) =
        NewOrderCommand(NewOrderRequest(o, l.toList(), context = ctx), listOf(o.destinationId))

    /**
     * orderId is 0, and the tests complete orders 11 and 21 by passing their reference ids 100 and
     * 200. The key joins ref, sender and forced ("c1001false" for the defaults), so completions
     * with different arguments are not treated as replays.
     */
    private fun complete(ref: Int = 100, sender: Int = 1, forced: Boolean = false) = CompleteOrderCommand(
        CompleteOrderRequest(sender, 0, "S1", t0.toEpochMilliseconds(), ref, forced), listOf(sender), "c$ref$sender$forced"
    )

    /**
     * On a Left, fails with the command and result in the message; otherwise casts the Right value
     * to E, so a different event type fails with a ClassCastException.
     */
    private suspend inline fun <reified E : DomainEvent> dispatch(cmd: Any): E {
        val r = g.mediator.dispatch(cmd as it.solvatia.talritec.core.orchestrator.contracts.Command)
        assertTrue("$cmd -> $r", r is Either.Right)
        return (r as Either.Right).value as E
    }

    /**
     * Drops SEQUENCE-type lines so only product lines remain; fails if the order is missing.
     */
    private suspend fun products(orderId: Int) =
        g.orders.coGetOrderWithLinesById(orderId)!!.lines.filter { it.type != OrderLineType.SEQUENCE }

    /**
     * Polls every 20 ms until block returns non-null, for effects that land after dispatch
     * returns; after 5 seconds withTimeout throws and fails the test.
     */
    private suspend fun <T> eventually(block: suspend () -> T?): T = withTimeout(5_000) {
        var v = block(); while (v == null) { delay(20); v = block() }; v
    }

    /**
     * Writes the three operability settings, with useSequence stored inverted as disableSequence.
     * It then waits until useCaseConfig shows all three, because that configuration is derived
     * from the stored settings and may update after the writes return.
     */
    private suspend fun mode(mode: FunctionalityMode, useSequence: Boolean = true, auto: Boolean = false) {
        g.operability.setModality(mode); g.operability.setDisableSequence(!useSequence); g.operability.setAutoCompleteOrders(auto)
        withTimeout(5_000) {
            g.useCaseConfig.first { it.functionalityMode == mode && it.linesConfig.useSequence == useSequence && it.autoCompleteOrders == auto }
        }
    }

    @Before
    fun setUp() = runBlocking {
        g = ServerGraph()
        g.appConfig.setAppMode(ApplicationMode.SERVER)
        g.network.setDestinationId(1)
        // Keeps only Right events for destination 1; Lefts are dropped.
        g.eventBus.subscribe(1) { e -> e.onRight { bus.add(it) } }
        // Category 7 is the one line() uses, so test lines get type ORDER_LINE.
        val cats = listOf(CategoryConfiguration(categoryId = 7, lineType = OrderLineType.ORDER_LINE, colorDescription = "#ff0000"))
        // Destination 1 is the central node and the graph's own destination; destination 2 is a
        // second node.
        val env = dispatch<EnvironmentInitializedDomainEvent>(InitializeEnvironmentCommand(InitializeEnvironmentRequest(
            netConfigs = listOf(
                NetConfig(host = "127.0.0.1", port = 8060, isCentral = true, description = "Cucina", categoryConfiguration = cats, destinationId = 1),
                NetConfig(host = "localhost", port = 8061, description = "Bar", categoryConfiguration = cats, destinationId = 2),
            )
        ), listOf(1)))
        assertNotNull(env)
    }

    @After
    fun tearDown() = g.close()

    @Test
    fun environmentStoresDestinationsAndCurrentIdsIncludeCentral() = runBlocking {
        // Both stored destinations come back, and the central one keeps its description.
        assertEquals(listOf(1, 2), g.destinations.getAll().map { it.id }.sorted())
        assertEquals("Cucina", g.destinations.getNameById(1))
        // The use case yields a flow of current destination ids; only central destination 1 is
        // current, and the provider agrees.
        val ids = (g.destIds.execute(Unit) as Either.Right).value.first()
        assertEquals(listOf(1), ids)
        assertEquals(listOf(1), g.destIdsProvider.currentDestinationIds())
        // A configuration with no central node is rejected.
        val noCentral = InitializeEnvironmentRequest(netConfigs = listOf(NetConfig(host = "h", port = 1, description = "Bar", destinationId = 2)))
        assertTrue(g.mediator.dispatch(InitializeEnvironmentCommand(noCentral, listOf(1))).isLeft())
        assertEquals("a failed request keeps the stored environment", listOf(1, 2), g.destinations.getAll().map { it.id }.sorted())
    }

    @Test
    fun newOrderThenCompleteThenRecover() = runBlocking {
        // Enabling completed-order printing and MCQ first makes the completion below produce a
        // printout and an MCQ message.
        g.printerConfig.setPrintCompletedOrders(true)
        g.mcq.setMcqEnabled(true); g.mcq.setMcqServerAddress("127.0.0.1")
        val created = dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1), line(2, 2.0)))
        assertEquals(11, created.response.order.id)
        assertEquals(listOf(1, 2), created.response.lines.filter { it.type == OrderLineType.ORDER_LINE }.map { it.externalId })
        // The description is filled in from the stored environment, not from the request.
        assertEquals("Cucina", g.orders.getById(11)!!.destinationDescription)
        // Creating an order records a sync change for destination 1.
        assertTrue(g.syncEvents.getLatestChangeId(1) > 0)
        // This summary event arrives after dispatch returns, so it is polled for.
        eventually { bus.filterIsInstance<LogicalOrderSummaryUpdatedDomainEvent>().firstOrNull() }

        val completed = dispatch<OrderCompletedDomainEvent>(complete())
        assertEquals(listOf(1), completed.response.destinationIds)
        assertEquals(OrderStatus.COMPLETED, g.orders.getById(11)!!.status)
        assertTrue(products(11).all { it.status == OrderLineStatus.COMPLETED })
        eventually { g.printer.printed.firstOrNull() }
        // The MCQ sender receives the order's reference id, 100 by default.
        assertEquals(100, eventually { g.mcqSender.sent.firstOrNull() })

        // The request carries only Unit, yet completed order 11 is recovered to WAITING and its
        // lines go back to REQUESTED.
        val recovered = dispatch<OrderRecoveredDomainEvent>(RecoverCompletedOrderCommand(RecoverCompletedOrderRequest(Unit), listOf(1), "r1"))
        assertEquals(listOf(11), recovered.response.ordersWithLines.map { it.order.id })
        assertEquals(OrderStatus.WAITING, g.orders.getById(11)!!.status)
        assertTrue(products(11).all { it.status == OrderLineStatus.REQUESTED })
        // A new key, so this is not a replay; with no completed order left the use case answers
        // NotFound.
        val none = g.mediator.dispatch(RecoverCompletedOrderCommand(RecoverCompletedOrderRequest(Unit), listOf(1), "r2"))
        assertTrue(none.leftOrNull() is UseCaseDomainError.NotFound)
    }

    @Test
    fun editLineAdvancesStatusAndCompletesOrderOnLastLine() = runBlocking {
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1), line(2)))
        val (l1, l2) = products(11)
        // expected is the status the caller believes the line has. operationId differs per line
        // and expectation, so each edit counts as a distinct operation.
        fun edit(l: OrderLine, expected: OrderLineStatus?) = EditLineCommand(EditLineRequest(
            11, l.id, l.externalId, "S1", t0.toEpochMilliseconds(), 1, expected, targetStatus = OrderLineStatus.COMPLETED, operationId = "op${l.id}$expected"
        ), listOf(1))
        // Expecting COMPLETED does not match the line's REQUESTED status, so the answer is another
        // event or one with no edited lines, and the stored line stays unchanged.
        val stale = dispatch<DomainEvent>(edit(l1, OrderLineStatus.COMPLETED))
        assertTrue(stale !is LineEditedDomainEvent || stale.response.lines.isEmpty())
        assertEquals(OrderLineStatus.REQUESTED, products(11).first().status)

        // Completing one of two lines leaves the order WAITING; the second completion below
        // completes the whole order.
        val edited = dispatch<LineEditedDomainEvent>(edit(l1, OrderLineStatus.REQUESTED))
        assertEquals(listOf(OrderLineStatus.COMPLETED), edited.response.lines.filter { it.id == l1.id }.map { it.status })
        assertEquals(OrderStatus.WAITING, g.orders.getById(11)!!.status)
        dispatch<LineEditedDomainEvent>(edit(l2, OrderLineStatus.REQUESTED))
        assertEquals(OrderStatus.COMPLETED, g.orders.getById(11)!!.status)
    }

    @Test
    fun lineSequenceAndStepSequence() = runBlocking {
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1), line(2)))
        // The sequence edit produces an order other than 11. The moved product appears twice,
        // canceled at sequence 1 and requested at sequence 3, with SEQUENCE lines for both.
        val moved = dispatch<EditOrderLineSequenceDomainEvent>(EditOrderLineSequenceCommand(EditOrderLineSequenceRequest(5, 2, 3, 1, "S1", t0), listOf(1))).response
        assertNotEquals(11, moved.order.id)
        val l2 = moved.lines.filter { it.externalId == 2 }.map { Triple(it.status, it.sequence, it.quantity) }
        assertEquals(setOf(Triple(OrderLineStatus.CANCELED, 1, 1.0), Triple(OrderLineStatus.REQUESTED, 3, 1.0)), l2.toSet())
        assertEquals(listOf(1, 3), moved.lines.filter { it.type == OrderLineType.SEQUENCE }.map { it.sequence })
        // With these arguments order 11's sequence moves from 1 to 2.
        dispatch<DomainEvent>(StepSequenceCommand(StepSequenceRequest(5, 2), listOf(1)))
        assertEquals(2, g.orders.getById(11)!!.sequence)
    }

    @Test
    fun modifyOrderMovesPendingOrderAndReportsMissingAsNotFound() = runBlocking {
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1)))
        // The pending order moves from resource 5 to resource 6 with description "T6".
        dispatch<ModifyOrderDomainEvent>(ModifyOrderCommand(ModifyOrdersRequest(5, 6, "T6"), listOf(1)))
        assertEquals(6 to "T6", g.orders.getById(11)!!.let { it.resourceId to it.resourceDescription })
        // Nothing is left on resource 5, so a second move reports NotFound.
        val missing = g.mediator.dispatch(ModifyOrderCommand(ModifyOrdersRequest(5, 7), listOf(1)))
        assertTrue("$missing", missing.leftOrNull() is UseCaseDomainError.NotFound)
    }

    @Test
    fun plainMessagesAreStoredMarkedReadAndAutoPrintedByEventType() = runBlocking {
        // Only SEND_MESSAGE messages are auto-printed.
        g.printerConfig.setAutoPrintPlainMessageEventTypes(setOf(PlainMessageEventType.SEND_MESSAGE))
        // A first-version message without an event type, followed by two identical second-version
        // messages marked SEND_MESSAGE.
        dispatch<NewPlainMessageCreatedDomainEvent>(NewPlainMessageCommand(NewPlainMessagesRequest(1, NewPlainMessage(1, "ciao", sender = "Sala")), listOf(1)))
        dispatch<NewPlainMessageCreatedDomainEvent>(NewPlainMessageV2Command(NewPlainMessagesV2Request(1, NewPlainMessageV2(7, "urgente", sender = "Sala", eventType = PlainMessageEventType.SEND_MESSAGE)), listOf(1)))
        dispatch<NewPlainMessageCreatedDomainEvent>(NewPlainMessageV2Command(NewPlainMessagesV2Request(1, NewPlainMessageV2(7, "urgente", sender = "Sala", eventType = PlainMessageEventType.SEND_MESSAGE)), listOf(1)))
        val stored = g.messages.getObservableMessages().first()
        // All three messages are stored, the identical pair included.
        assertEquals(3, stored.size)
        // The test expects one printout, although two stored messages carry the auto-printed type.
        assertEquals(1, g.printer.printed.size)
        val id = stored.first { it.content == "ciao" }.id
        // Marks the first message read by its stored id.
        dispatch<DomainEvent>(MarkAsReadPlainMessageCommand(MarkAsReadRequest(id), listOf(1)))
        assertTrue(g.messages.getObservableMessages().first().first { it.id == id }.isRead)
    }

    @Test
    fun sharedConfigUpsertThenGet() = runBlocking {
        // One request sets mode, auto-completion, sequence and waiter call together.
        val up = dispatch<SharedConfigUpsertedDomainEvent>(UpsertSharedConfigCommand(UpsertSharedConfigRequest(
            mode = FunctionalityMode.UNIQUE_ORDER, autoCompleteOrders = true, disableSequence = true, enableWaiterCall = true
        ), listOf(1), "u1"))
        assertEquals(FunctionalityMode.UNIQUE_ORDER, up.response.sharedConfig.operabilityConfig.mode)
        val got = dispatch<DomainEvent>(GetSharedConfigCommand(destinationIds = listOf(1), idempotencyKey = "g1"))
        // The get result is checked only through the event's string form.
        assertTrue(got.toString(), got.toString().contains("autoCompleteOrders=true"))
        // The upserted values land in the separate operability and waiter-call stores.
        assertTrue(g.operability.operabilityConfig.first().autoCompleteOrders)
        assertTrue(g.waiter.waiterCallConfig.first().enableWaiterCall)
    }

    @Test
    fun statisticsReportProductionTimeAsStartCooking() = runBlocking {
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1)))
        // dispatchWithResult returns the statistics directly; the window spans an hour either side
        // of t0 and so covers the order created at t0.
        val stats = g.mediator.dispatchWithResult(GetStatisticsCommand(GetOrderStatisticsRequest(t0 - 60.minutes, t0 + 60.minutes), listOf(1)))
        // Picks product 1's single line through its string form.
        val l = stats.statistics.single().lines.map { it.toString() }.single { "productId=1," in it }
        // Production time is t0 plus 1 minute as set by line(), formatted with toYmdHmsSSS;
        // completion below is t0 plus 9 minutes.
        assertTrue(l, l.contains("productionDateTime=${(t0 + 1.minutes).toYmdHmsSSS()}"))
        assertTrue(l, l.contains("completionDateTime=${(t0 + 9.minutes).toYmdHmsSSS()}"))
    }

    @Test
    fun syncPagesOrdersAndReportsRemovedOrdersWithLatestEventId() = runBlocking {
        // Three orders, each with reference equal to its id, so none of them merge.
        for (id in 11..13) dispatch<NewOrderCreatedDomainEvent>(newOrder(order(id, ref = id), line(1)))
        // pageSize 2 splits the three orders into pages of 2 and 1. since is the last change id
        // already seen, null for the first page.
        fun sync(since: Long?, key: String) = SyncOrdersCommand(SyncOrdersRequest(1, since, pageSize = 2), listOf(1), key)
        val p1 = dispatch<OrdersSyncedDomainEvent>(sync(null, "s1")).response
        assertEquals(2, p1.ordersWithLines.size); assertTrue(p1.hasMore)
        // Continuing from p1's latest change id returns only order 13 and ends paging.
        val p2 = dispatch<OrdersSyncedDomainEvent>(sync(p1.latestChangeId, "s2")).response
        assertEquals(listOf(13), p2.ordersWithLines.map { it.order.id }); assertFalse(p2.hasMore)
        // Appends a removal of order 12 directly, with the next change id after p2, without going
        // through any use case.
        val removedId = g.syncEvents.append(SyncEvent(groupKey = "12", destinationId = 1, changeId = p2.latestChangeId + 1, createdAtEpochMs = 0, type = SyncEventType.ORDER_REMOVED))
        val p3 = dispatch<OrdersSyncedDomainEvent>(sync(p2.latestChangeId, "s3")).response
        // The removal comes back as a deleted id, and latestEventId and latestChangeId both
        // advance to the appended event.
        assertEquals(listOf(12), p3.deletedOrderIds)
        assertEquals(removedId, p3.latestEventId)
        assertEquals(p2.latestChangeId + 1, p3.latestChangeId)
    }

    @Test
    fun uniqueModeMergesIntoPendingOrderWhileDividedInserts() = runBlocking {
        // In the default divided mode two orders on the same resource and session stay separate.
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1)))
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(12), line(1, 2.0)))
        assertEquals(2, g.orders.getAll().first().size)

        // Switches to unique-order mode without sequences and waits until the use cases see it.
        mode(FunctionalityMode.UNIQUE_ORDER, useSequence = false)
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(21, ref = 200, session = "S2"), line(1, session = "S2")))
        // Same reference and session as order 21, so it merges into 21: product 1 becomes 1 + 2 =
        // 3, product 3 is added with 1, and order 22 is never stored.
        val merged = dispatch<NewOrderCreatedDomainEvent>(newOrder(order(22, ref = 200, session = "S2"), line(1, 2.0, session = "S2"), line(3, session = "S2")))
        assertEquals(21, merged.response.order.id)
        val byExt = products(21).associate { it.externalId to it.quantity }
        assertEquals(mapOf(1 to 3.0, 3 to 1.0), byExt)
        assertNull(g.orders.getById(22))
    }

    @Test
    fun transferMovesLineStateToDestinationAndReplayIsIdempotent() = runBlocking {
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1, 2.0)))
        val src = TransferSource(5, "S1")
        // Source side of transfer T1: a canceled line with quantity -2 takes product 1 off
        // resource 5, session S1.
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(12), line(1, -2.0, OrderLineStatus.CANCELED), ctx = NewOrderContext(TransferContext("T1", src))))
        // Destination side: product 10 on resource 6, session S9, with TransferLineOrigin(10, 1)
        // as its origin.
        val dest = newOrder(order(13, ref = 300, resource = 6, session = "S9"), line(10, 2.0, session = "S9"),
            ctx = NewOrderContext(TransferContext("T1", src, listOf(TransferLineOrigin(10, 1)))))
        val moved = dispatch<NewOrderCreatedDomainEvent>(dest)
        // One product line arrives with the transferred quantity, tagged with the transfer id and
        // starting as REQUESTED.
        val l = products(13).single()
        assertEquals(2.0, l.quantity, 0.0); assertEquals("T1", l.transferId); assertEquals(OrderLineStatus.REQUESTED, l.status)
        // Sending the same command again returns the same order and adds no line.
        val replay = dispatch<NewOrderCreatedDomainEvent>(dest)
        assertEquals(moved.response.order.id, replay.response.order.id)
        assertEquals(1, products(13).size)
        // A different transfer id claiming the same origin from the same source is rejected.
        val other = g.mediator.dispatch(newOrder(order(14, ref = 301, resource = 7, session = "S8"), line(10, 2.0, session = "S8"),
            ctx = NewOrderContext(TransferContext("T2", src, listOf(TransferLineOrigin(10, 1))))))
        assertTrue(other is Either.Left)
    }

    @Test
    fun completionFromRemoteAsksConfirmationUnlessAutoComplete() = runBlocking {
        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(11), line(1)))
        // Sender 2 is not this node (destination 1), so the completion only asks for confirmation
        // and the lines stay REQUESTED.
        dispatch<OrderCompletedDomainEvent>(complete(sender = 2))
        assertEquals(OrderStatus.NEEDS_COMPLETION_CONFIRMATION, g.orders.getById(11)!!.status)
        assertEquals(OrderLineStatus.REQUESTED, products(11).single().status)

        dispatch<NewOrderCreatedDomainEvent>(newOrder(order(21, ref = 200), line(1)))
        // With auto-completion on, the same remote completion completes order 21 at once; ref 200
        // also makes its key differ from the first call.
        mode(FunctionalityMode.DIVIDED_ORDER, auto = true)
        dispatch<OrderCompletedDomainEvent>(complete(ref = 200, sender = 2))
        assertEquals(OrderStatus.COMPLETED, g.orders.getById(21)!!.status)
    }
}
