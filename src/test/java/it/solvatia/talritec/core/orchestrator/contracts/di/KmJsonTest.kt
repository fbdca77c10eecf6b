/*
 * Checks that every command and domain event that crosses the wire survives a JSON round trip
 * through the shared kmJson instance. Each value is encoded and decoded with a
 * PolymorphicSerializer rooted at SendableCommand or DomainEvent, so the JSON carries a type
 * discriminator and decoding has to resolve the concrete subclass from the registered subtypes.
 * The decoded value is compared with the original by equals. A field that is dropped, renamed or
 * mis-encoded makes the comparison fail, and the failure message shows the JSON. Shared fixtures
 * (order, line, owl, request, d) are built once per test instance and reused inside many messages,
 * so nested payloads are exercised too.
 */
package it.solvatia.talritec.core.orchestrator.contracts.di

import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.*
import it.solvatia.talritec.core.orchestrator.contracts.events.*
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigResponse
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentResponse
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesResponse
import it.solvatia.talritec.core.usecase.contracts.messages.orders.*
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusResponse
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsResponse
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersRequest
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersResponse
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageOutcome
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import org.junit.Assert.assertEquals
import org.junit.Test

class KmJsonTest {
    /**
     * The instant has a millisecond fraction, so a round trip that truncated it to whole seconds
     * would fail the equality check.
     */
    private val t = Instant.parse("2026-12-14T10:00:00.123Z")
    /**
     * Every constructor field is given a concrete value, including completionDateTime,
     * takeAwayOrderId and operatorId, so each one is written to JSON and compared after decoding.
     */
    private val order = Order(id = 1, resourceId = 11, resourceDescription = "Tavolo 1", operatorName = "Op", creationDateTime = t,
        completionDateTime = t, target = OrderTarget.TAKE_AWAY, status = OrderStatus.COMPLETED, sequence = 2, destinationId = 7,
        referenceId = 101, takeAwayOrderId = 5, sessionUniqueId = "s1", version = 4, operatorId = OperatorId("op-1"))
    /**
     * The fractional quantity 1.5 and the comma-formatted price string "1,50" have to come back
     * unchanged, as do all three timestamps and the transfer id.
     */
    private val line = OrderLine(id = 2, orderId = 1, quantity = 1.5, description = "Pasta", status = OrderLineStatus.COMPLETED,
        type = OrderLineType.SEQUENCE, lineNote = "nota", price = "1,50", creationDateTime = t, productionDateTime = t,
        completionDateTime = t, lastPrintedAt = 9L, transferId = "tr-1", version = 4)
    private val owl = OrderWithLines(order, listOf(line))
    /**
     * The same destination list [7, 8] is attached to every command and event below.
     */
    private val d = listOf(7, 8)
    private val request = CompleteOrderRequest(senderId = 7, orderId = 1, sessionUniqueId = "s1", creationDateTime = 1L, referenceId = 101)

    /**
     * For each value, roundTrip encodes it, decodes the JSON with the same serializer and asserts
     * equality, and it stops at the first value that does not match.
     */
    private fun <T : Any> roundTrip(serializer: KSerializer<T>, values: List<T>) = values.forEach {
        val json = kmJson.encodeToString(serializer, it)
        // The JSON string is the assertion message, so a failure shows the wire form of the value
        // that broke.
        assertEquals(json, it, kmJson.decodeFromString(serializer, json))
    }

    /**
     * Each SendableCommand subtype appears once. A subtype that kmJson cannot serialize
     * polymorphically throws while encoding, and that fails the test.
     */
    @Test
    fun everyCommandSentOverTheWireRoundTrips() = roundTrip(PolymorphicSerializer(SendableCommand::class), listOf(
        RequestWaiterCallCommand(orderId = 1, requestId = "q1", destinationIds = d),
        EditLineCommand(EditLineRequest(1, 2, 3, "s1", 4L, 7, expectedStatus = OrderLineStatus.REQUESTED,
            targetStatus = OrderLineStatus.COMPLETED, operationId = "op"), d),
        CompleteOrderCommand(request, d, "7-1-101"),
        RecoverCompletedOrderCommand(RecoverCompletedOrderRequest(Unit), d, "k1"),
        SyncOrdersCommand(SyncOrdersRequest(7, 12L, 50), d, "orders-sync:7:12:u"),
        UpsertSharedConfigCommand(UpsertSharedConfigRequest(autoCompleteOrders = true, enableWaiterCall = true), d, "k2"),
        GetSharedConfigCommand(destinationIds = d, idempotencyKey = "GetSharedConfig:7:1"),
    ))

    /**
     * Covers every DomainEvent subtype, including nested payloads such as the Pair of host and
     * port in InitializeEnvironmentResponse, logical order summaries with per-part progress, and
     * sync responses with deleted ids and a hasMore flag.
     */
    @Test
    fun everyDomainEventSentOverTheWireRoundTrips() = roundTrip(PolymorphicSerializer(DomainEvent::class), listOf(
        WaiterCallResultDomainEvent("q1", CreateWaiterCallMessageResponse(CreateWaiterCallMessageOutcome.QUEUED, "m1"), d),
        EnvironmentInitializedDomainEvent(d, InitializeEnvironmentResponse("127.0.0.1" to 8060,
            listOf(Destination(7, NetConfig(host = "127.0.0.1", port = 8061, isCentral = true, destinationId = 7))))),
        OrdersFetchedDomainEvent(d, listOf(owl)),
        NewOrderCreatedDomainEvent(d, owl),
        LogicalOrderSummaryUpdatedDomainEvent(d, LogicalOrderSummary(LogicalOrderKey("s1", 101), 101, "s1", d, listOf(1),
            LogicalOrderPartStatus.PARTIALLY_COMPLETED,
            listOf(LogicalOrderPartSummary(7, "Cucina", listOf(1), LogicalOrderPartStatus.COMPLETED, LogicalOrderProgress(1, 1))))),
        NewPlainMessageCreatedDomainEvent(d, NewPlainMessagesResponse(PlainMessage(3, "Sala", "Ciao", false, t, 7))),
        ModifyOrderDomainEvent(d, ModifyOrdersResponse(order)),
        LineEditedDomainEvent(d, EditLineResponse(listOf(line), senderId = 7, skipAutoPrint = true)),
        OrderCompletedDomainEvent(d, CompleteOrderResponse(1, 7, 101, "s1", d)),
        SequenceSteppedDomainEvent(d, resourceId = 11, newSequence = 3),
        GetStatisticsRequiredDomainEvent(d, "GetStatisticsRequiredDomainEvent", GetOrderStatisticsResponse(listOf(OrderStatistics(order, emptyList())))),
        GetOrderSessionDomainEvent(d, "GetOrderSessionDomainEvent", GetOrderSessionStatusResponse(SessionLinesStatus())),
        OrderRecoveredDomainEvent(d, RecoverCompletedOrderResponse(listOf(owl))),
        EditOrderLineSequenceDomainEvent(d, owl),
        OrdersSyncedDomainEvent(d, SyncOrdersResponse(7, 9L, 2L, listOf(owl), listOf(5), hasMore = true, requestSinceChangeId = 3L)),
        SharedConfigUpsertedDomainEvent(d, UpsertSharedConfigResponse(SharedConfig(enableWaiterCall = true))),
    ))
}
