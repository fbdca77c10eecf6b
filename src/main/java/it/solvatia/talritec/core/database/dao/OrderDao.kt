package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import it.solvatia.talritec.core.database.models.OrderEntity
import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Room DAO for orders; Flow-returning methods re-emit whenever the tables they read change.
 */
@Dao
interface OrderDao {
    @Query("SELECT * FROM orders")
    fun getAll(): Flow<List<OrderEntity>>

    @Query("SELECT * FROM orders WHERE reference_id = :referenceId AND session_unique_id = :sessionUniqueId")
    fun getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(
        referenceId: Int,
        sessionUniqueId: String,
    ): Flow<List<OrderWithLinesEntity>>

    @Query("SELECT * FROM orders WHERE reference_id = :referenceId")
    fun getOrdersWithLinesByReferenceIdList(referenceId: Int): Flow<List<OrderWithLinesEntity>>

    @Transaction
    @Query("SELECT * FROM orders")
    fun getOrdersWithLines(): Flow<List<OrderWithLinesEntity>>

    @Transaction
    @Query("SELECT * FROM orders WHERE id = :id")
    fun getOrderWithLinesById(id: Int): Flow<OrderWithLinesEntity?>

    /**
     * Not suspend, so it must run off the main thread; null when nothing matches.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE session_unique_id = :sessionUniqueId AND reference_id = :resourceId")
    fun getSessionLines(sessionUniqueId: String, resourceId: Int): OrderWithLinesEntity?

    /** Returns an [OrderWithLinesEntity] for the order matching the composite key. */
    @Transaction
    @Query("""
        SELECT * FROM orders
        WHERE session_unique_id = :sessionUniqueId
          AND creation_date_time = :creationDateTime
        LIMIT 1
    """)
    /**
     * creationDateTime is passed as a String and must match the stored format exactly; LIMIT 1
     * picks an arbitrary row among duplicates.
     */
    fun getOrderWithLinesByKey(sessionUniqueId: String, creationDateTime: String): OrderWithLinesEntity?

    @Query("""
        SELECT * FROM orders
        WHERE session_unique_id = :sessionUniqueId
          AND reference_id = :resourceId
          AND destination_id = :destinationId
        ORDER BY remote_id
    """)
    /**
     * Sorting by remote_id gives a stable order for callers that walk the list.
     */
    suspend fun getListByKey(resourceId: Int, sessionUniqueId: String, destinationId: Int): List<OrderEntity>

    @Transaction
    @Query("SELECT * FROM orders WHERE id = :id")
    suspend fun coGetOrderWithLinesById(id: Int): OrderWithLinesEntity?

    @Query("SELECT * FROM orders WHERE id = :id")
    suspend fun getById(id: Int): OrderEntity?

    @Query("SELECT * FROM orders ORDER BY id DESC LIMIT 1")
    suspend fun getLastInsertedOrder(): OrderEntity?

    @Query("SELECT MIN(id) FROM orders")
    suspend fun getMinId(): Int?

    /**
     * REPLACE removes the existing order row before inserting, which can cascade to its lines
     * depending on the schema.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: OrderEntity)

    @Delete
    suspend fun delete(order: OrderEntity)

    /**
     * REPLACE on update overwrites any other row that clashes on a unique column.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(order: OrderEntity)

    /**
     * Retrieves all pending orders with their associated lines.
     *
     * This query fetches orders where the state is marked as "pending"
     * and returns the results as a reactive Flow.
     *
     * @return A Flow emitting a list of [OrderWithLinesEntity] representing pending orders.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE state = 'pending'")
    fun getPendingOrdersWithLines(): Flow<List<OrderWithLinesEntity>>

    /**
     * Retrieves all pending orders with their associated lines, regardless of line state.
     * This includes all order lines even if they are completed.
     *
     * This query fetches orders where the state is marked as "pending"
     * and returns all associated lines (not filtered for completed status).
     *
     * @return A Flow emitting a list of [OrderWithLinesEntity] representing pending orders with all lines.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE state = 'pending'")
    fun getPendingOrdersWithLinesIncludingCompletedLines(): Flow<List<OrderWithLinesEntity>>

    /**
     * Returns all pending orders for a session ordered by their remote identifier.
     */
    @Query("SELECT * FROM orders WHERE state = 'pending' AND session_unique_id = :sessionUniqueId ORDER BY remote_id")
    suspend fun getPendingOrdersBySessionUniqueId(sessionUniqueId: String): List<OrderEntity>

    /**
     * Returns all pending orders for a resource ordered by their remote identifier.
     */
    @Query("SELECT * FROM orders WHERE state = 'pending' AND reference_id = :resourceId ORDER BY remote_id")
    suspend fun getPendingOrdersByResourceId(resourceId: Int): List<OrderEntity>

    /**
     * Retrieves the most recently completed order along with its lines.
     *
     * The query filters orders by their status set to "completed", orders them
     * in descending order according to their scheduled arrival time, and limits
     * the result to one record. The order and its related lines are fetched as
     * a single entity.
     *
     * @return The [OrderWithLinesEntity] for the last completed order,
     * or `null` if no completed orders exist.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE order_status = 'completed' ORDER BY scheduled_arrival_time DESC LIMIT 1")
    suspend fun getLastCompletedOrderWithLines(): OrderWithLinesEntity?

    /**
     * Retrieves the most recently completed order along with its lines, as a list.
     *
     * The query filters orders by their status set to "completed", orders them
     * by scheduled arrival time descending, and limits the result to the most
     * recent single order set.
     *
     * @return A list of [OrderWithLinesEntity] objects for the latest completed order sets,
     * or an empty list if no completed orders are found.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE order_status = 'completed' ORDER BY scheduled_arrival_time DESC LIMIT 1")
    suspend fun getLastCompletedOrderGroupWithLines(): List<OrderWithLinesEntity>

    /**
     * Retrieves a list of orders and their associated lines within the specified date range.
     *
     * This suspend function queries the database for orders where the scheduled arrival time
     * falls between the provided start and end dates. It returns a list of `OrderWithLinesEntity`
     * objects, which encapsulate both the order details and their corresponding lines.
     *
     * @param startDate The starting `Instant` of the date range to filter orders by.
     * @param endDate The ending `Instant` of the date range to filter orders by.
     * @return A list of `OrderWithLinesEntity` representing the orders and their lines
     * within the specified date range.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE orders.scheduled_arrival_time BETWEEN :startDate AND :endDate")
    suspend fun getOrderLineStatistics(startDate: Instant, endDate: Instant): List<OrderWithLinesEntity>

    /**
     * Paging cursor: pass the last change_id seen as sinceChangeId; rows come in change_id order,
     * at most limit at a time, for example 100 rows after change_id 250.
     */
    @Transaction
    @Query("SELECT * FROM orders WHERE destination_id = :destinationId AND change_id > :sinceChangeId ORDER BY change_id LIMIT :limit")
    suspend fun getOrdersWithLinesChangedSince(destinationId: Int, sinceChangeId: Long, limit: Int): List<OrderWithLinesEntity>

    /**
     * Upsert updates in place on a key conflict instead of deleting and reinserting.
     */
    @Upsert
    suspend fun upsert(order: OrderEntity)

    /**
     * Returns null when the table is empty, unlike ChangeIdDao which falls back to 0.
     */
    @Query("SELECT MAX(change_id) FROM orders")
    suspend fun getMaxChangeId(): Long
}
