/*
 * Exercises client-mode use cases by feeding domain events into ClientGraph.receive and then
 * inspecting the local order store, the fake printer and the configuration flows. Before each test
 * a fresh graph is built, switched to CLIENT mode and given destination id 2, and it is closed
 * afterwards. Every test works on order 11. The line helper gives each line an id 100 above its
 * external id. receive asserts that each event is handled with Either.Right, and eventually polls
 * for side effects that finish after receive returns, such as printing. The tests cover completion
 * and recovery, confirmation for completions from other destinations, version-gated line edits,
 * stored shared config, and snapshot merging in UNIQUE_ORDER mode.
 */
package it.solvatia.talritec.core.usecase.client

import arrow.core.Either
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.models.app.SharedOperabilityConfig
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.*
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigResponse
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse
import it.solvatia.talritec.core.usecase.contracts.messages.orders.RecoverCompletedOrderResponse
import it.solvatia.talritec.testing.ClientGraph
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientUseCasesTest {
    private lateinit var g: ClientGraph
    private val t0 = Instant.fromEpochMilliseconds(1_760_000_000_000)

    private fun order(version: Long = 1, dest: Int = 2) = Order(
        id = 11, resourceId = 5, resourceDescription = "T5", operatorName = "Op", creationDateTime = t0,
        target = OrderTarget.EAT_IN, status = OrderStatus.WAITING, sequence = 1, destinationId = dest,
        referenceId = 100, takeAwayOrderId = 0, sessionUniqueId = "S1", version = version
    )

    /**
     * ext defaults to id - 100, so line(101) has externalId 1. The merge test relies on this when
     * it looks lines up by externalId.
     */
    private fun line(id: Int, ext: Int = id - 100, version: Long = 1, status: OrderLineStatus = OrderLineStatus.REQUESTED, printCount: Int = 0) = OrderLine(
        id = id, externalId = ext, orderId = 11, quantity = 1.0, description = "P$ext", status = status,
        type = OrderLineType.ORDER_LINE, sequence = 1, creationDateTime = t0, sessionUniqueId = "S1",
        version = version, printCount = printCount
    )

    /**
     * A Left result fails the test, with both the event and the result in the message.
     */
    private suspend fun receive(e: DomainEvent) {
        val r = g.receive(e)
        assertTrue("$e -> $r", r is Either.Right)
    }

    /**
     * Reads order 11 with its lines from the store. The !! makes the test throw if the order was
     * never stored.
     */
    private suspend fun stored() = g.orders.coGetOrderWithLinesById(11)!!

    /**
     * Calls block every 20 ms until it returns non-null and returns that value. withTimeout throws
     * if nothing appears within 5 seconds.
     */
    private suspend fun <T> eventually(block: suspend () -> T?): T = withTimeout(5_000) {
        var v = block(); while (v == null) { delay(20); v = block() }; v
    }

    /**
     * Wraps the lines and order into a NewOrderCreatedDomainEvent addressed to destination 2,
     * which is the graph's own id.
     */
    private fun arrived(vararg l: OrderLine, o: Order = order()) = NewOrderCreatedDomainEvent(listOf(2), OrderWithLines(o, l.toList()))

    @Before
    fun setUp() = runBlocking {
        g = ClientGraph()
        g.appConfig.setAppMode(ApplicationMode.CLIENT)
        // Destination 2 is what the completion tests compare against: a CompleteOrderResponse
        // whose second field is 2 completes the order directly, while 1 asks for confirmation.
        g.network.setDestinationId(2)
    }

    @After
    fun tearDown() = g.close()

    @Test
    fun newOrderArrivesThenIsCompletedAndPrintedThenRecovered() = runBlocking {
        // With printing of completed orders on, the completion below must produce a printer entry.
        g.printerConfig.setPrintCompletedOrders(true)
        receive(arrived(line(101), line(102)))
        assertEquals(listOf(101, 102), stored().lines.map { it.id }.sorted())

        // The completion comes from destination 2, the local one, so the order and all its lines
        // become COMPLETED.
        receive(OrderCompletedDomainEvent(listOf(2), CompleteOrderResponse(11, 2, 100, "S1")))
        assertEquals(OrderStatus.COMPLETED, stored().order.status)
        assertTrue(stored().lines.all { it.status == OrderLineStatus.COMPLETED })
        // Printing finishes after receive returns, so the test polls until the fake printer
        // records something.
        eventually { g.printer.printed.firstOrNull() }

        // Recovery is fed the current stored snapshot and resets the order to WAITING and every
        // line to REQUESTED.
        receive(OrderRecoveredDomainEvent(listOf(2), RecoverCompletedOrderResponse(listOf(stored()))))
        assertEquals(OrderStatus.WAITING, stored().order.status)
        assertTrue(stored().lines.all { it.status == OrderLineStatus.REQUESTED })
    }

    @Test
    fun completionFromAnotherDestinationAsksConfirmation() = runBlocking {
        receive(arrived(line(101)))
        // Sender 1 is not the local destination 2, so the order moves to
        // NEEDS_COMPLETION_CONFIRMATION and its line stays REQUESTED.
        receive(OrderCompletedDomainEvent(listOf(2), CompleteOrderResponse(11, 1, 100, "S1")))
        assertEquals(OrderStatus.NEEDS_COMPLETION_CONFIRMATION, stored().order.status)
        assertEquals(OrderLineStatus.REQUESTED, stored().lines.single().status)
    }

    @Test
    fun lineEditedAppliesOnlyFresherServerVersions() = runBlocking {
        receive(arrived(line(101), line(102)))
        // Every edit in this test comes from sender 1 and carries a single line.
        fun edited(l: OrderLine) = LineEditedDomainEvent(listOf(2), EditLineResponse(listOf(l), senderId = 1))
        // Version 3 is newer than the stored version 1, so the COMPLETED status is applied.
        receive(edited(line(101, version = 3, status = OrderLineStatus.COMPLETED)))
        assertEquals(OrderLineStatus.COMPLETED, stored().lines.first { it.id == 101 }.status)
        receive(edited(line(101, version = 2, status = OrderLineStatus.PROCESSING)))
        assertEquals(OrderLineStatus.COMPLETED, stored().lines.first { it.id == 101 }.status)
        receive(edited(line(102, version = 4, status = OrderLineStatus.PROCESSING)))
        assertEquals(OrderLineStatus.PROCESSING, stored().lines.first { it.id == 102 }.status)
    }

    @Test
    fun sharedConfigUpsertIsStoredAndObserved() = runBlocking {
        // All three operability options are set, so each one can be checked after the upsert.
        val shared = SharedConfig(operabilityConfig = SharedOperabilityConfig(disableSequence = true, mode = FunctionalityMode.UNIQUE_ORDER, autoCompleteOrders = true))
        receive(SharedConfigUpsertedDomainEvent(listOf(2), UpsertSharedConfigResponse(shared)))
        // The upserted shared config has to reach the local operability flow as well as the
        // shared-config store.
        val op = g.operability.operabilityConfig.first()
        assertEquals(FunctionalityMode.UNIQUE_ORDER, op.mode); assertTrue(op.autoCompleteOrders); assertTrue(op.disableSequence)
        // The cast assumes the use case returns Right. Its value is a flow, and first() takes its
        // current emission.
        val observed = (g.useCases.getObservableSharedConfigUseCase.execute(Unit) as Either.Right).value
        assertEquals(FunctionalityMode.UNIQUE_ORDER, observed.first().operabilityConfig.mode)
    }

    @Test
    fun unifiedSnapshotMergeKeepsNewerLocalStateAndPrintCount() = runBlocking {
        // Waiting until useCaseConfig reports UNIQUE_ORDER ensures that the snapshots below are
        // handled in that mode.
        g.operability.setModality(FunctionalityMode.UNIQUE_ORDER)
        withTimeout(5_000) { g.useCaseConfig.first { it.functionalityMode == FunctionalityMode.UNIQUE_ORDER } }
        receive(arrived(line(101, version = 5, status = OrderLineStatus.COMPLETED, printCount = 2), o = order(5)))
        receive(arrived(line(101, version = 3), line(103, version = 3), o = order(3).copy(status = OrderStatus.PREPARATION)))
        assertEquals(5L, stored().order.version)
        assertEquals(OrderStatus.WAITING, stored().order.status)
        val l1 = stored().lines.first { it.externalId == 1 }
        assertEquals(OrderLineStatus.COMPLETED, l1.status); assertEquals(2, l1.printCount)
        assertEquals(listOf(1, 3), stored().lines.map { it.externalId }.sorted())

        receive(arrived(line(101, version = 6), o = order(6)))
        val after = stored().lines.single()
        assertEquals(OrderLineStatus.REQUESTED, after.status); assertEquals(2, after.printCount)
    }
}
