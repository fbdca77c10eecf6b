/*
 * Implements the global max-change-id query from ChangeIdDao on a read-only connection without a
 * transaction; the statement is stepped once and closed in finally even when reading fails.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class ChangeIdDao_Impl(
  __db: RoomDatabase,
) : ChangeIdDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  override suspend fun getGlobalMaxChangeId(): Long {
    return performSuspending(__db, true, false) { _connection ->
      val _sql: String = """
        |
        |        SELECT MAX(val) FROM (
        |            SELECT COALESCE(MAX(change_id), 0) AS val FROM orders
        |            UNION ALL
        |            SELECT COALESCE(MAX(change_id), 0) AS val FROM order_lines
        |            UNION ALL
        |            SELECT COALESCE(MAX(change_id), 0) AS val FROM sync_events
        |        )
        |        
        """.trimMargin()
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        // An aggregate with no GROUP BY returns one row, so the 0L branch is only a fallback; with
        // orders at 5, order_lines empty and sync_events at 9, the inner rows are 5, 0 and 9, and
        // the result is 9.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
