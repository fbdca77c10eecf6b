package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import it.solvatia.talritec.core.database.models.SyncEventEntity

/**
 * DAO for sync events used to track and query changes.
 */
@Dao
interface SyncEventDao {
    /**
     * Inserts a new sync event row and returns its generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: SyncEventEntity): Long

    /**
     * Returns events ordered by id, strictly after [sinceEventId], up to [limit].
     */
    @Query("SELECT * FROM sync_events WHERE id > :sinceEventId ORDER BY id ASC LIMIT :limit")
    suspend fun getEventsSince(sinceEventId: Long, limit: Int): List<SyncEventEntity>

    /**
     * Returns the most recent change_id for a given destination.
     */
    @Query("SELECT MAX(change_id) FROM sync_events WHERE destination_id = :destinationId")
    suspend fun getLatestChangeId(destinationId: Int): Long?

    /**
     * Returns events of a specific [type] in (sinceChangeId, upToChangeId] for [destinationId].
     */
    @Query("""
        SELECT * FROM sync_events
        WHERE destination_id = :destinationId
          AND change_id > :sinceChangeId
          AND change_id <= :upToChangeId
          AND type = :type
        ORDER BY id ASC
    """)
    /**
     * The range excludes sinceChangeId and includes upToChangeId, so with 10 and 20 it returns
     * change_ids 11 through 20; results are ordered by insertion id, not change_id.
     */
    suspend fun getEventsForDestinationByTypeInChangeRange(
        destinationId: Int,
        sinceChangeId: Long,
        upToChangeId: Long,
        type: String,
    ): List<SyncEventEntity>
}
