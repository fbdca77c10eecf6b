/*
 * Exercises the Mediator end to end against a Robolectric-backed Room database and DataStore
 * repositories, with the stored application mode choosing between server and client behaviour. In
 * server mode a SyncOrdersCommand runs the server use case, and its result is published on the
 * event bus for the command's destinations. Repeating an idempotency key returns the stored
 * result. In client mode commands go only to RecordingSender; the second test serializes that
 * output with kmJson, hands it to the server handler and applies the answer to a separate
 * in-memory client database. JUnit builds every field anew for each test, and tearDown closes both
 * databases and cancels the shared scope.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import android.app.Application
import arrow.core.Either
import arrow.core.right
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.data.infrastucture.RoomSyncUnitOfWork
import it.solvatia.talritec.core.data.repository.infrastructure.OrderRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.SyncEventRepositoryImpl
import androidx.room.Room
import it.solvatia.talritec.core.data.repository.infrastructure.OrderLineRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.AppConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.NetworkConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.SyncStateRepositoryImpl
import it.solvatia.talritec.core.database.AppDatabase
import it.solvatia.talritec.core.datastore.NetworkConfigDataSource
import it.solvatia.talritec.core.datastore.NetworkConfigSerializer
import it.solvatia.talritec.core.datastore.OrdersSyncStateDataSource
import it.solvatia.talritec.core.datastore.OrdersSyncStateSerializer
import it.solvatia.talritec.core.orchestrator.client.events.OrdersSyncedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.core.usecase.client.messages.sync.SyncOrdersUseCase as ClientSyncOrdersUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersResponse
import kotlinx.serialization.PolymorphicSerializer
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.OrderConfigRepositoryImpl
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.database.di.DaosModule
import it.solvatia.talritec.core.database.di.DatabaseModule
import it.solvatia.talritec.core.datastore.AppConfigSerializer
import it.solvatia.talritec.core.datastore.OrderConfigDataSource
import it.solvatia.talritec.core.datastore.OrderConfigSerializer
import it.solvatia.talritec.core.datastore.di.AppConfigDataSourceModule
import it.solvatia.talritec.core.datastore.di.DatastoreModule
import it.solvatia.talritec.core.models.*
import it.solvatia.talritec.core.models.usecase.UseCaseConfig
import it.solvatia.talritec.core.orchestrator.client.di.CommandClientModule
import it.solvatia.talritec.core.orchestrator.client.handlers.CompleteOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.SyncOrdersClientCommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.*
import it.solvatia.talritec.core.orchestrator.contracts.di.IdempotencyModule
import it.solvatia.talritec.core.orchestrator.contracts.events.NoneDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderCompletedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrdersSyncedDomainEvent
import it.solvatia.talritec.core.orchestrator.server.SyncOrdersCommandHandler
import it.solvatia.talritec.core.orchestrator.server.di.EventBusModule
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersRequest
import it.solvatia.talritec.core.usecase.server.messages.sync.SyncOrdersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediatorTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Every DataStore built here uses this scope. SupervisorJob keeps one failing child from
     * cancelling the others, and tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Server-side database: orders written by addOrder and read by serverSync live here, while
     * clientDb holds what the client applies.
     */
    private val db = DatabaseModule.provideDatabase(ctx)
    private val appConfig = AppConfigRepositoryImpl(AppConfigDataSourceModule.provideAppConfigDataSource(
        DatastoreModule.providesAppConfigDataStore(ctx, Dispatchers.IO, scope, AppConfigSerializer()), Dispatchers.Default))
    private val orderConfig = OrderConfigRepositoryImpl(OrderConfigDataSource(
        DatastoreModule.provideOrderConfigDataStore(ctx, Dispatchers.IO, scope, OrderConfigSerializer())))
    private val orders = OrderRepositoryImpl(DaosModule.provideOrderDao(db), db, orderConfig)
    /**
     * Every addOrder goes through this writer. The client test expects the first order written
     * this way to give change id 1, which is what the client then stores as its last change id for
     * destination 7.
     */
    private val writer = VersionedWriter(RoomSyncUnitOfWork(db, DaosModule.provideChangeIdDao(db)))
    /**
     * Subscribers register per destination id; both tests listen on 7, the destination every
     * command here targets.
     */
    private val bus = EventBusModule.provideEventBus()

    /** Stands for the WebSocket and the server: records what the client sends; a completion is answered on the bus. */
    private inner class RecordingSender : Sender<SendableCommand> {
        // Holds only commands that passed the offline check. A send that throws is never recorded,
        // so the client test's final count covers just the first sync.
        val sent = mutableListOf<SendableCommand>()
        // When true, send throws before recording, and the mediator answers the dispatch with a
        // Left.
        var offline = false
        // For a CompleteOrderCommand the answer is built from the command's own params. With
        // senderId 7, orderId 1 and referenceId 101, the awaiting caller receives
        // CompleteOrderResponse(1, 7, 101, "s1").
        override suspend fun send(sendable: SendableCommand) {
            if (offline) error("server unreachable")
            sent += sendable
            if (sendable is CompleteOrderCommand) {
                // Lets other ready coroutines run before the answer is published, instead of
                // publishing in the same uninterrupted step as the send.
                yield()
                val p = sendable.params
                // Published as a Right to the command's destination ids on the bus that the client
                // result handlers were wired to through provideEventFlowAdapter.
                bus.publish(OrderCompletedDomainEvent(sendable.destinationIds,
                    CompleteOrderResponse(p.orderId, p.senderId, p.referenceId, p.sessionUniqueId)).right())
            }
        }
    }
    private val sender = RecordingSender()

    /**
     * Server handler for SyncOrdersCommand over db's orders and sync events; the client test also
     * calls it directly to answer the command taken off the wire.
     */
    private val serverSync = SyncOrdersCommandHandler(SyncOrdersUseCase(orders,
        SyncEventRepositoryImpl(DaosModule.provideSyncEventDao(db)), UseCaseContext(MutableStateFlow(UseCaseConfig()))))
    /**
     * Only SyncOrdersCommand has a server handler and serverResultHandlers is empty, so
     * dispatchWithResult in server mode has nothing to run. On the client side sync and completion
     * go to RecordingSender, and UpsertSharedConfigCommand has no handler at all.
     */
    private val mediator = Mediator(
        idempotencyStore = IdempotencyModule.provideIdempotencyStore(),
        eventBus = bus,
        serverHandlers = mapOf(SyncOrdersCommand::class to serverSync),
        clientHandlers = mapOf(SyncOrdersCommand::class to SyncOrdersClientCommandHandler(sender),
            CompleteOrderCommand::class to CompleteOrderCommandHandler(sender)),
        serverResultHandlers = emptyMap(),
        clientResultHandlers = CommandClientModule.provideClientCommandWithResultHandlers(sender, CommandClientModule.provideEventFlowAdapter(bus)),
        appConfigRepository = appConfig,
    )

    /**
     * Second database playing the client device, kept apart from db so the test can check what the
     * client applied from the server's answer.
     */
    private val clientDb = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).build()

    @After fun tearDown() { db.close(); clientDb.close(); scope.cancel() }

    /**
     * Inserts an order for destination 7 whose resource and reference id equal id. addOrder(1)
     * gives description "T1" and session "s1", which the completion request in the client test
     * reuses.
     */
    private suspend fun addOrder(id: Int) = writer.write {
        insertOrder(orders, Order(id = id, resourceId = id, resourceDescription = "T$id", operatorName = "Op",
            creationDateTime = Instant.parse("2026-12-14T10:00:00Z"), target = OrderTarget.EAT_IN, status = OrderStatus.WAITING,
            sequence = 1, destinationId = 7, referenceId = id, takeAwayOrderId = 0, sessionUniqueId = "s$id"))
    }

    /**
     * Casts without checking, so a Left or another event type fails the test with a
     * ClassCastException.
     */
    private fun Either<DomainError, DomainEvent>.syncedIds() =
        ((this as Either.Right).value as OrdersSyncedDomainEvent).response.ordersWithLines.map { it.order.id }

    @Test
    fun serverModeRunsTheUseCasePublishesByDestinationAndReplaysIdempotentCommands() = runBlocking {
        // Fails the test after 30 seconds instead of hanging if an awaited answer never arrives.
        withTimeout(30_000) {
            appConfig.setAppMode(ApplicationMode.SERVER)
            val published = mutableListOf<Either<DomainError, DomainEvent>>()
            bus.subscribe(7) { published += it }
            addOrder(1)
            // Only the destination id is set in the request, so each run under a fresh key returns
            // every stored order for 7, as the key-b dispatch below shows with [1, 2].
            val sync = SyncOrdersCommand(SyncOrdersRequest(destinationId = 7), listOf(7), "orders-sync:7:0:a")
            val first = mediator.dispatch(sync)
            assertEquals(listOf(1), first.syncedIds())
            // The event returned to the caller is the very one published on the bus.
            assertEquals(listOf(first), published)

            addOrder(2)
            // Order 2 now exists, yet the reused key still yields only [1].
            assertEquals("same key: stored result, handler not run again", first, mediator.dispatch(sync))
            // Store taken straight from the module and used under its own key, apart from the sync
            // key.
            val store = IdempotencyModule.provideIdempotencyStore()
            var runs = 0
            (1..2).map { async { store.getOrPut("double-submit") { runs++; delay(50); NoneDomainEvent().right() } } }.awaitAll()
            // Both async calls enter getOrPut before the first finishes its 50 ms delay, so a
            // second execution would make runs 2.
            assertEquals("two concurrent requests with one key run once", 1, runs)
            // Two publications: the first dispatch and the keyed replay, so a replay republishes
            // the stored event even though the handler did not run again.
            assertEquals(2, published.size)
            // A new key runs the handler again and now sees both orders.
            assertEquals(listOf(1, 2), mediator.dispatch(sync.copy(idempotencyKey = "orders-sync:7:0:b")).syncedIds())

            val await = AwaitCompleteOrderCommand(CompleteOrderRequest(7, 1, "s1", 0L, 1), listOf(7))
            // Server mode has no result handler for this command, so dispatchWithResult throws.
            // runBlocking is needed because assertThrows takes a plain lambda.
            assertThrows(CommandDispatchException::class.java) { runBlocking { mediator.dispatchWithResult(await) } }
            // Nothing in server mode reaches the sender.
            assertTrue(sender.sent.isEmpty())
        }
    }

    @Test
    fun clientModeSendsThroughTheSenderAndAwaitsTheServersAnswer() = runBlocking {
        withTimeout(30_000) {
            // CLIENT mode routes commands to clientHandlers instead of running use cases locally.
            appConfig.setAppMode(ApplicationMode.CLIENT)
            val published = mutableListOf<Either<DomainError, DomainEvent>>()
            bus.subscribe(7) { published += it }
            val sync = SyncOrdersCommand(SyncOrdersRequest(destinationId = 7), listOf(7), "orders-sync:7:0:a")
            // The client handler answers at once with NoneDomainEvent; the real result comes back
            // later from the server.
            assertTrue((mediator.dispatch(sync) as Either.Right).value is NoneDomainEvent)
            assertEquals(listOf<SendableCommand>(sync), sender.sent)
            // Nothing is published locally in client mode.
            assertTrue(published.isEmpty())

            // over the wire as CommandSender / WsPlugin / NodeClientImpl do, answered by the server's handler, applied on the client
            addOrder(1)
            // Encoding as SendableCommand and decoding back checks that the command survives the
            // polymorphic wire format before the server handles it.
            val wire = kmJson.encodeToString(PolymorphicSerializer(SendableCommand::class), sender.sent.single())
            // getOrNull()!! turns a Left from the server handler into a failing
            // NullPointerException.
            val answer = serverSync.handle(kmJson.decodeFromString<SendableCommand>(wire) as SyncOrdersCommand).getOrNull()!!
            // The server's event makes the same polymorphic round trip before the client sees it.
            val event = kmJson.decodeFromString<DomainEvent>(kmJson.encodeToString(PolymorphicSerializer(DomainEvent::class), answer))
            val network = NetworkConfigRepositoryImpl(NetworkConfigDataSource(
                DatastoreModule.provideNetworkConfigDataStore(ctx, Dispatchers.IO, scope, NetworkConfigSerializer())))
            // The client use case reads destination 7 from here, the destination whose orders and
            // change id are checked below.
            network.setDestinationId(7)
            val syncState = SyncStateRepositoryImpl(OrdersSyncStateDataSource(
                DatastoreModule.provideOrdersSyncStateDataStore(ctx, Dispatchers.IO, scope, OrdersSyncStateSerializer())))
            // Client repository over clientDb, so the applied order is read from a different
            // database than the one it came from.
            val clientOrders = OrderRepositoryImpl(DaosModule.provideOrderDao(clientDb), clientDb, orderConfig)
            // Records each response handed to the continuation after the handler applies a sync
            // page.
            val continued = mutableListOf<SyncOrdersResponse>()
            val applier = OrdersSyncedDomainEventHandler(ClientSyncOrdersUseCase(UseCaseContext(MutableStateFlow(UseCaseConfig())),
                clientOrders, OrderLineRepositoryImpl(DaosModule.provideOrderLineDao(clientDb)), network, syncState),
                object : OrdersSyncContinuation { override suspend fun continueAfter(response: SyncOrdersResponse) { continued += response } })
            // Applying the answer on the client puts the order into clientDb and sets the last
            // change id for destination 7 to 1. The continuation then receives exactly that
            // response.
            assertTrue(applier.handle(event as OrdersSyncedDomainEvent).isRight())
            assertEquals("T1", clientOrders.getById(1)?.resourceDescription)
            assertEquals(1L, syncState.getLastOrdersChangeId(7))
            assertEquals(listOf(event.response), continued)

            // no client handler (client settings are read-only): answered with a Left, nothing sent
            val upsert = UpsertSharedConfigCommand(UpsertSharedConfigRequest(), listOf(7), "k")
            // With no client handler the command is answered with a Left and nothing is sent.
            assertTrue(mediator.dispatch(upsert).isLeft())
            sender.offline = true
            // The same key that succeeded earlier now gives a Left, so in client mode the earlier
            // result is not returned in place of a new send.
            assertTrue(mediator.dispatch(sync).isLeft())
            sender.offline = false
            // Only the first sync was recorded: the upsert was never sent and the offline send
            // threw before recording.
            assertEquals(1, sender.sent.size)

            val request = CompleteOrderRequest(senderId = 7, orderId = 1, sessionUniqueId = "s1", creationDateTime = 0L, referenceId = 101)
            // Sends a CompleteOrderCommand through the client result handler and suspends until
            // the event RecordingSender publishes supplies the response.
            val response = mediator.dispatchWithResult(AwaitCompleteOrderCommand(request, listOf(7)))
            assertEquals(CompleteOrderResponse(1, 7, 101, "s1"), response)
            // The key joins senderId, orderId and referenceId: 7, 1 and 101 give "7-1-101".
            assertEquals("7-1-101", (sender.sent.last() as CompleteOrderCommand).idempotencyKey)
        }
    }
}
