package it.solvatia.talritec.core.data.repository.infrastructure

import androidx.room.withTransaction

import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.database.AppDatabase
import it.solvatia.talritec.core.database.dao.OrderDao
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.database.models.toEntity
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderPickUp
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SessionLinesStatus
import it.solvatia.talritec.core.models.toOrderPickUp

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant

class OrderRepositoryImpl @Inject constructor(
    internal val orderDao: OrderDao,
    private val db: AppDatabase,
    private val orderConfigRepository: OrderConfigRepository,
) : OrderRepository {

    /**
     * The block runs inside Room's withTransaction, so DAO writes made from it on this database
     * commit together, or roll back together if the block throws.
     */
    override suspend fun <T> inTransaction(block: suspend () -> T): T =
        db.withTransaction { block() }

    override suspend fun delete(entity: Order) = orderDao.delete(entity.toEntity())

    override suspend fun insert(entity: Order) = orderDao.insert(entity.toEntity())

    override suspend fun update(entity: Order) = orderDao.update(entity.toEntity())

    override suspend fun getById(id: Int): Order? = orderDao.getById(id)?.toDomain()

    /**
     * Each order is inserted by its own DAO call, in list order, and an empty list does nothing.
     * Calling this from inTransaction groups the inserts into one transaction.
     */
    override suspend fun insertAll(entities: List<Order>) = entities.forEach { insert(it) }

    override suspend fun getPendingOrdersByResourceId(resourceId: Int): List<Order> =
        orderDao.getPendingOrdersByResourceId(resourceId).map { it.toDomain() }

    override suspend fun getPendingOrdersBySessionUniqueId(sessionUniqueId: String): List<Order> =
        orderDao.getPendingOrdersBySessionUniqueId(sessionUniqueId).map { it.toDomain() }

    override suspend fun getOrderLineStatistics(
        startDate: Instant,
        endDate: Instant
    ): List<OrderWithLines> = orderDao.getOrderLineStatistics(startDate, endDate).map { it.toDomain() }

    override suspend fun getLastCompletedOrderWithLines(): OrderWithLines? =
        orderDao.getLastCompletedOrderWithLines()?.toDomain()

    override suspend fun coGetOrderWithLinesById(id: Int): OrderWithLines? = orderDao.coGetOrderWithLinesById(id)?.toDomain()

    override fun getAll(): Flow<List<Order>> =
        orderDao.getAll().map { list -> list.map { it.toDomain() } }

    override fun getOrderWithLines(): Flow<List<OrderWithLines>> =
        orderDao.getOrdersWithLines().map { list -> list.map { it.toDomain() } }

    // Re-subscribes to the pending orders query whenever the relevant part of the order configuration changes
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getPendingOrdersWithLines(): Flow<List<OrderWithLines>> =
        orderConfigRepository.orderConfig.map { it.keepOrdersWithCompletedLines }.distinctUntilChanged().flatMapLatest {
            // flatMapLatest cancels the previous query collection when the flag changes, so
            // stale rows from the old mode are never emitted after the switch.
            (if (it) orderDao.getPendingOrdersWithLinesIncludingCompletedLines() else orderDao.getPendingOrdersWithLines())
                .map { list -> list.map { entity -> entity.toDomain() } }
        }

    override fun getOrderWithLinesById(id: Int): Flow<OrderWithLines?> =
        orderDao.getOrderWithLinesById(id).map { it?.toDomain() }

    /**
     * When the DAO finds no row for the session and resource, a default SessionLinesStatus is
     * returned instead of null.
     */
    override fun getSessionLines(sessionUniqueId: String, resourceId: Int): SessionLinesStatus =
        orderDao.getSessionLines(sessionUniqueId, resourceId)?.toSessionStatus()
            ?: SessionLinesStatus()

    override fun getOrdersWithLinesByReferenceIdList(referenceId: Int): Flow<List<OrderWithLines>> =
        orderDao.getOrdersWithLinesByReferenceIdList(referenceId).map { list -> list.map { it.toDomain() } }

    override fun getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(referenceId: Int, sessionUniqueId: String): Flow<List<OrderWithLines>> =
        orderDao.getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(referenceId, sessionUniqueId)
            .map { list -> list.map { it.toDomain() } }

    /**
     * Uses the same DAO query as getOrderWithLines and converts each domain order further into its
     * pick-up view.
     */
    override fun getObservablePickUpOrders(): Flow<List<OrderPickUp>> =
        orderDao.getOrdersWithLines().map { list -> list.map { it.toDomain().toOrderPickUp() } }

    override suspend fun getLastCompletedOrderGroupWithLines(): List<OrderWithLines> =
        orderDao.getLastCompletedOrderGroupWithLines().map { it.toDomain() }

    override suspend fun getMaxChangeId(): Long = orderDao.getMaxChangeId()

    override suspend fun getOrdersWithLinesChangedSince(destinationId: Int, sinceChangeId: Long, limit: Int): List<OrderWithLines> {
        // The limit is clamped to at least 1, so a zero or negative limit still requests one row.
        // For example, 0 and -5 both become 1, while 50 stays 50.
        return orderDao.getOrdersWithLinesChangedSince(
            destinationId,
            sinceChangeId,
            maxOf(limit, 1),
        ).map { it.toDomain() }
    }

    override suspend fun upsert(order: Order) = orderDao.upsert(order.toEntity())

    /**
     * The order is looked up by the pair of session unique id and creation date-time string, and a
     * missing match gives null.
     */
    override suspend fun getOrderWithLinesByKey(sessionUniqueId: String, creationDateTime: String): OrderWithLines? =
        orderDao.getOrderWithLinesByKey(sessionUniqueId, creationDateTime)?.toDomain()

    override suspend fun getLastInsertedOrder(): Order? = orderDao.getLastInsertedOrder()?.toDomain()

    // Local ids are negative and decrease from the current minimum
    override suspend fun generateLocalId(): Int {
        // An empty table makes getMinId return null, which defaults to 1, so the first local id is
        // -1.
        val minId = orderDao.getMinId() ?: 1
        // If the smallest id is 5, the result is -1; if it is -3, the result is -4. Either way the
        // new id is negative and below every current id.
        return if (minId >= 0) -1 else minId - 1
    }

    override suspend fun getListByKey(resourceId: Int, sessionUniqueId: String, destinationId: Int): List<Order> {
        // Returns the DAO's orders for the resource, session and destination as domain models,
        // keeping the DAO's order.
        return orderDao.getListByKey(resourceId, sessionUniqueId, destinationId).map { it.toDomain() }
    }
}
