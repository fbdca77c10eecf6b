package it.solvatia.talritec.core.database.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * DAO utility that reads the global change identifier for local writes.
 */
@Dao
interface ChangeIdDao {
    /**
     * Returns the maximum `change_id` currently stored across orders, order lines and sync events.
     */
    @Query(
        """
        SELECT MAX(val) FROM (
            SELECT COALESCE(MAX(change_id), 0) AS val FROM orders
            UNION ALL
            SELECT COALESCE(MAX(change_id), 0) AS val FROM order_lines
            UNION ALL
            SELECT COALESCE(MAX(change_id), 0) AS val FROM sync_events
        )
        """,
    )
    /**
     * Each branch falls back to 0 through COALESCE, so the result is 0 when all three tables are
     * empty, never null.
     */
    suspend fun getGlobalMaxChangeId(): Long
}
