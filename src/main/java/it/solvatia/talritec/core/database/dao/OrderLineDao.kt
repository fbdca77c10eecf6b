package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import it.solvatia.talritec.core.database.models.OrderLineEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the orderLines table; several queries join the parent order to filter on its state.
 */
@Dao
interface OrderLineDao {
    @Query("SELECT * FROM orderLines")
    suspend fun getAll(): List<OrderLineEntity>

    @Query("SELECT * FROM orderLines")
    fun getAllObservable(): Flow<List<OrderLineEntity>>

    /**
     * Selects only line columns; overlapping column names such as id map from the line
     * and not from the order.
     */
    @Query("SELECT ol.* FROM orderLines ol INNER JOIN orders o ON ol.orderId = o.id WHERE o.active = 1")
    fun getAllActiveLinesObservable(): Flow<List<OrderLineEntity>>

    /**
     * Selecting ol.* keeps only line columns, so the line fields map unambiguously.
     */
    @Query("SELECT ol.* FROM orderLines ol INNER JOIN orders o ON ol.orderId = o.id WHERE o.active = 1 AND o.destination_id = :destinationId")
    fun getActiveLinesObservableByDestinationId(destinationId: Int): Flow<List<OrderLineEntity>>

    /**
     * Room returns an empty list, not null, when nothing matches.
     */
    @Query("SELECT * FROM orderLines WHERE external_id = :externalId")
    suspend fun getByExternalId(externalId: Int): List<OrderLineEntity>

    @Query("SELECT * FROM orderLines WHERE id = :id")
    suspend fun getById(id: Int): OrderLineEntity?

    @Query("""
        SELECT * FROM orderLines
        WHERE orderId IN (:orderIds)
          AND external_id = :externalId
          AND sender_id = :sessionUniqueId
    """)
    /**
     * Room expands orderIds into one bind argument per element; an empty list matches nothing.
     */
    suspend fun getLinesForOrdersByExternalId(orderIds: List<Int>, sessionUniqueId: String, externalId: Int): List<OrderLineEntity>

    /**
     * Returns order lines matching session, resourceId, destinationId, externalId and active state via the parent [OrderEntity].
     */
    @Query("""
        SELECT ol.* FROM orderLines ol
        INNER JOIN orders o ON ol.orderId = o.id
        WHERE ol.sender_id = :sessionUniqueId
          AND o.reference_id = :resourceId
          AND o.destination_id = :destinationId
          AND ol.external_id = :externalId
          AND o.active = 1
    """)
    /**
     * Only lines whose parent order is active are returned.
     */
    suspend fun getLinesBySessionResourceDestinationExternalId(
        sessionUniqueId: String,
        resourceId: Int,
        destinationId: Int,
        externalId: Int,
    ): List<OrderLineEntity>

    /**
     * Returns order lines matching the given external ID via the parent [OrderEntity].
     */
    @Query("""
        SELECT ol.* FROM orderLines ol
        INNER JOIN orders o ON ol.orderId = o.id
        WHERE ol.sender_id = :sessionUniqueId
          AND ol.external_id = :externalId
    """)
    /**
     * The join only excludes lines with no parent order; order state is not checked.
     */
    suspend fun getLinesBySimpleKey(sessionUniqueId: String, externalId: Int): List<OrderLineEntity>

    /**
     * Returns active order lines matching session unique id, creation date and external id
     * of the parent order.
     */
    @Query("""
        SELECT ol.* FROM orderLines ol
        INNER JOIN orders o ON ol.orderId = o.id
        WHERE o.session_unique_id = :sessionUniqueId
          AND o.creation_date_time = :creationDateTime
          AND o.external_id = :externalId
          AND o.active = 1
        ORDER BY ol.priority ASC, ol.remote_creation_date_time ASC
    """)
    /**
     * creationDateTime is a Long here, while OrderDao compares the same column with a String.
     */
    suspend fun getLinesByKey(
        sessionUniqueId: String,
        creationDateTime: Long,
        externalId: Int,
    ): List<OrderLineEntity>

    /**
     * Returns all order lines associated with the given order ID.
     */
    @Query("SELECT * FROM orderLines WHERE orderId = :orderId")
    suspend fun getByOrderId(orderId: Int): List<OrderLineEntity>

    /**
     * Returns all order line that transferred to [transferId].
     */
    @Query("SELECT * FROM orderLines WHERE transfer_id = :transferId")
    suspend fun getByTransferId(transferId: String): List<OrderLineEntity>

    /**
     * Returns order lines transferred to [transferId] within the [destinationId].
     */
    @Query("""
        SELECT ol.* FROM orderLines ol
        INNER JOIN orders o ON ol.orderId = o.id
        WHERE ol.transfer_id = :transferId
          AND o.destination_id = :destinationId
    """)
    /**
     * Lines are matched through the parent order's destination, not a column on the line.
     */
    suspend fun getByTransferIdAndDestinationId(transferId: String, destinationId: Int): List<OrderLineEntity>

    /**
     * Returns all the order line that matches with [productId]
     */
    @Query("SELECT * FROM orderLines WHERE product_id = :productId")
    suspend fun getByProductId(productId: Int): List<OrderLineEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(orderLine: OrderLineEntity)

    /**
     * Each conflicting line is deleted and reinserted; the whole list is written in one
     * transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<OrderLineEntity>)

    @Delete
    suspend fun delete(orderLine: OrderLineEntity)

    /**
     * REPLACE on update overwrites any row that clashes on a unique column.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(orderLine: OrderLineEntity)

    /**
     * Deletes order lines associated with the specified order ID.
     */
    @Query("DELETE FROM orderLines WHERE orderId = :orderId")
    fun deleteByOrderId(orderId: Int)

    /**
     * Upsert keeps the existing row and updates it on a primary-key conflict.
     */
    @Upsert
    suspend fun upsert(orderLine: OrderLineEntity)

    /**
     * Deletes only the given lines, matched by primary key; lines not in the table are ignored.
     */
    @Delete
    suspend fun deleteAll(lines: List<OrderLineEntity>)
}
