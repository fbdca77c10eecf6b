/*
 * Drives the order, order-line and sync-event repositories against a real Room database and an
 * order-config DataStore. Every change goes through VersionedWriter, so each write block receives
 * the next change id. The save helper inserts an order and its lines in one block and returns that
 * id. The single test checks the id sequence, the pending and completed queries with and without
 * the keep-orders-with-completed-lines setting, paging by change id for one destination, the line
 * version after an update, and the event queries. The database and scope are shared fields, so
 * tearDown must close the one and cancel the other.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import android.app.Application
import android.content.Context
import it.solvatia.talritec.core.data.infrastucture.RoomSyncUnitOfWork
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.OrderConfigRepositoryImpl
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.database.AppDatabase
import it.solvatia.talritec.core.database.di.DaosModule
import it.solvatia.talritec.core.database.di.DatabaseModule
import it.solvatia.talritec.core.datastore.OrderConfigDataSource
import it.solvatia.talritec.core.datastore.OrderConfigSerializer
import it.solvatia.talritec.core.datastore.di.DatastoreModule
import it.solvatia.talritec.core.models.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderStoreTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps a failure in one DataStore coroutine from cancelling the rest; the scope
     * lives until tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val db: AppDatabase = DatabaseModule.provideDatabase(ctx)
    private val orderConfig = OrderConfigRepositoryImpl(OrderConfigDataSource(
        DatastoreModule.provideOrderConfigDataStore(ctx, Dispatchers.IO, scope, OrderConfigSerializer())))
    private val orders = OrderRepositoryImpl(DaosModule.provideOrderDao(db), db, orderConfig)
    private val lines = OrderLineRepositoryImpl(DaosModule.provideOrderLineDao(db))
    private val events = SyncEventRepositoryImpl(DaosModule.provideSyncEventDao(db))
    private val writer = VersionedWriter(RoomSyncUnitOfWork(db, DaosModule.provideChangeIdDao(db)))

    @After fun tearDown() { db.close(); scope.cancel() }

    private val t0 = Instant.parse("2026-12-14T10:00:00Z")
    private fun order(id: Int, dest: Int, status: OrderStatus = OrderStatus.WAITING) = Order(
        id = id, resourceId = 10 + id, resourceDescription = "Tavolo $id", operatorName = "Op", creationDateTime = t0,
        completionDateTime = if (status == OrderStatus.COMPLETED) t0 else null, target = OrderTarget.EAT_IN, status = status,
        sequence = 1, destinationId = dest, referenceId = 100 + id, takeAwayOrderId = 0, sessionUniqueId = "s$id")
    private fun line(orderId: Int, type: OrderLineType = OrderLineType.ORDER_LINE) = OrderLine(
        orderId = orderId, externalId = orderId, description = "Piatto $orderId", status = OrderLineStatus.REQUESTED,
        type = type, quantity = 1.0, sessionUniqueId = "s$orderId", creationDateTime = t0)

    /**
     * Order and lines are written in one block and get one change id. That is why the first save
     * returns 1 even though it inserts three rows.
     */
    private suspend fun save(o: Order, vararg ls: OrderLine): Long =
        writer.write { insertOrder(orders, o); insertAllLines(lines, ls.toList()); changeId }

    @Test
    fun ordersAndLinesThroughTheRepositoriesWithVersionedWrites() = runBlocking {
        withTimeout(30_000) {
            // Order 1 gets two lines so that the paging check below can see both attached to it.
            assertEquals(1L, save(order(1, 7), line(1), line(1)))
            // Order 2 has only a notification line and order 3 is completed; both shape the
            // pending queries below.
            assertEquals(2L, save(order(2, 7), line(2, OrderLineType.NOTIFICATION)))
            assertEquals(3L, save(order(3, 7, OrderStatus.COMPLETED), line(3)))
            // Order 4 belongs to destination 9, so the destination-7 paging below never returns
            // it.
            assertEquals(4L, save(order(4, 9)))
            // A write holding only an event still consumes change id 5. getMaxChangeId on orders
            // still reports 4, so the event row is not counted there.
            assertEquals(5L, writer.write {
                appendEvent(events, SyncEvent(groupKey = "5", destinationId = 7, changeId = 0, createdAtEpochMs = 0, type = SyncEventType.ORDER_REMOVED))
                changeId
            })
            assertEquals(4L, orders.getMaxChangeId())

            // By default every non-completed order is pending, giving 1, 2 and 4. The result is
            // sorted because the query's order is not what is being checked.
            assertEquals(listOf(1, 2, 4), orders.getPendingOrdersWithLines().first().map { it.order.id }.sorted())
            orderConfig.setKeepOrdersWithCompletedLines(true)
            // With the setting on, only order 1 remains. Order 2, with only a notification line,
            // and order 4, with no lines, both drop out.
            assertEquals(listOf(1), orders.getPendingOrdersWithLines().first().map { it.order.id })
            assertEquals(3, orders.getLastCompletedOrderWithLines()?.order?.id)
            // resourceId is 10 + id, so 11 selects order 1 alone.
            assertEquals(listOf(1), orders.getPendingOrdersByResourceId(11).map { it.id })

            // Called with destination 7, cursor 0 and limit 2, it returns orders 1 and 2 with
            // their lines. The next call from cursor 2 yields only order 3, since order 4 is
            // destination 9.
            val page1 = orders.getOrdersWithLinesChangedSince(7, 0, 2)
            assertEquals(listOf(1, 2), page1.map { it.order.id })
            assertEquals(2, page1[0].lines.size)
            assertEquals(listOf(3), orders.getOrdersWithLinesChangedSince(7, 2, 2).map { it.order.id })
            val first = lines.getLinesByOrderId(1).first()
            // next change id is max(change_id) over orders, lines and sync_events + 1
            assertEquals(6L, writer.write { updateLine(lines, first.copy(status = OrderLineStatus.COMPLETED)); changeId })
            // Only order 1 changed after cursor 3. Its updated line carries version 6, the change
            // id of the update's write.
            val changed = orders.getOrdersWithLinesChangedSince(7, 3, 10).single()
            assertEquals(1, changed.order.id)
            assertEquals(6L, changed.lines.maxOf { it.version })

            // The event was built with changeId 0 and reads back as 5, so appendEvent stores the
            // writer's id instead.
            assertEquals(5L, events.getLatestChangeId(7))
            assertEquals(listOf("5"), events.getOrderRemovedEvents(7, 0, 10).map { it.groupKey })
            // The local id comes out negative, apart from the positive ids inserted above.
            assertEquals(-1, orders.generateLocalId())
        }
    }
}
