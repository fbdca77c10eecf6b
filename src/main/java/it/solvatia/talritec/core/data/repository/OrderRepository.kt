package it.solvatia.talritec.core.data.repository

import it.solvatia.talritec.core.common.Repository
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderPickUp
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SessionLinesStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Most list reads come in two forms: a Flow that re-emits on change and a suspend call that reads
 * once.
 */
interface OrderRepository : Repository<Order, Int> {
    fun getObservablePickUpOrders(): Flow<List<OrderPickUp>>

    fun getOrdersWithLinesByReferenceIdList(referenceId: Int): Flow<List<OrderWithLines>>

    fun getOrderWithLinesById(id: Int): Flow<OrderWithLines?>

    suspend fun coGetOrderWithLinesById(id: Int): OrderWithLines?

    fun getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(referenceId: Int, sessionUniqueId: String): Flow<List<OrderWithLines>>

    /**
     * Here the creation time is a String, while OrderLineRepository keys lines by a Long creation
     * time.
     */
    suspend fun getOrderWithLinesByKey(sessionUniqueId: String, creationDateTime: String): OrderWithLines?

    suspend fun getPendingOrdersByResourceId(resourceId: Int): List<Order>

    fun getPendingOrdersWithLines(): Flow<List<OrderWithLines>>

    suspend fun getListByKey(resourceId: Int, sessionUniqueId: String, destinationId: Int): List<Order>

    suspend fun getPendingOrdersBySessionUniqueId(sessionUniqueId: String): List<Order>

    /**
     * Not suspending, so the caller decides which thread this read runs on.
     */
    fun getSessionLines(sessionUniqueId: String, resourceId: Int): SessionLinesStatus

    suspend fun getLastCompletedOrderWithLines(): OrderWithLines?

    suspend fun getLastCompletedOrderGroupWithLines(): List<OrderWithLines>

    /**
     * Returns orders with lines between the two instants, for statistics.
     */
    suspend fun getOrderLineStatistics(startDate: Instant, endDate: Instant): List<OrderWithLines>

    fun getAll(): Flow<List<Order>>
    fun getOrderWithLines(): Flow<List<OrderWithLines>>

    /**
     * Null when no order has been stored.
     */
    suspend fun getLastInsertedOrder(): Order?

    /**
     * Generates a local ID for kitchen orders.
     *
     * @return A local order ID
     */
    suspend fun generateLocalId(): Int

    /**
     * Upsert operation (insert or update if exists).
     */
    suspend fun upsert(order: Order)

    /**
     * Executes the given block within a database transaction.
     */
    suspend fun <R> inTransaction(block: suspend () -> R): R

    /**
     * @return The highest [Order.changeId] stored.
     */
    suspend fun getMaxChangeId(): Long

    /**
     * Reads the orders with lines of one destination whose [Order.changeId]
     * is greater than [sinceChangeId], at most [limit] of them.
     */
    suspend fun getOrdersWithLinesChangedSince(
        destinationId: Int,
        sinceChangeId: Long,
        limit: Int,
    ): List<OrderWithLines>
}
