/*
 * Writes and reads rows of the sync_events table through a Room database. insert sends one
 * SyncEventEntity through an insert adapter that is built once in init and reused. Each query
 * follows the same steps: prepare a statement, bind its arguments by position, read the result,
 * then close the statement in a finally block. getEventsSince and the change-range query share
 * __readSyncEvents to turn rows into entities. Reads pass true as the read-only flag to
 * performSuspending, while insert runs as a write inside a transaction.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import it.solvatia.talritec.core.database.models.SyncEventEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SyncEventDao_Impl(
  __db: RoomDatabase,
) : SyncEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSyncEventEntity: EntityInsertAdapter<SyncEventEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncEventEntity = object : EntityInsertAdapter<SyncEventEntity>() {
      // nullif turns an eventId of 0 into NULL, so a new entity with id 0 never writes 0 itself.
      // With OR REPLACE, a row that clashes on a unique key is replaced instead of making the
      // insert fail.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sync_events` (`event_id`,`group_key`,`destination_id`,`change_id`,`created_at`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Bind positions 1 to 6 must follow the column order in createQuery. destinationId is an Int
      // and is widened to a Long.
      protected override fun bind(statement: SQLiteStatement, entity: SyncEventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindText(2, entity.groupKey)
        statement.bindLong(3, entity.destinationId.toLong())
        statement.bindLong(4, entity.changeId)
        statement.bindLong(5, entity.createdAt)
        statement.bindText(6, entity.type)
      }
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports for the written row.
   */
  public override suspend fun insert(event: SyncEventEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfSyncEventEntity.insertAndReturnId(_connection, event)
    _result
  }

  public override suspend fun getEventsSince(sinceEventId: Long, limit: Int):
      List<SyncEventEntity> {
    // The strict greater-than lets callers page forward: with sinceEventId 10 and limit 3, the
    // result is the next three ids above 10, such as 11, 12 and 13, and the row at the cursor is
    // not returned again.
    val _sql: String = "SELECT * FROM sync_events WHERE event_id > ? ORDER BY event_id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sinceEventId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        __readSyncEvents(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestChangeId(destinationId: Int): Long? {
    val _sql: String = "SELECT MAX(change_id) FROM sync_events WHERE destination_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, destinationId.toLong())
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEventsForDestinationByTypeInChangeRange(
    destinationId: Int,
    sinceChangeId: Long,
    upToChangeId: Long,
    type: String,
  ): List<SyncEventEntity> {
    // The change range is half-open: sinceChangeId 5 and upToChangeId 8 match change ids 6, 7 and
    // 8. Results are sorted by event_id, not by change_id.
    val _sql: String = """
        |
        |        SELECT * FROM sync_events
        |        WHERE destination_id = ?
        |          AND change_id > ?
        |          AND change_id <= ?
        |          AND type = ?
        |        ORDER BY event_id ASC
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, destinationId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, sinceChangeId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, upToChangeId)
        _argIndex = 4
        _stmt.bindText(_argIndex, type)
        __readSyncEvents(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the column indexes by name once, before the loop, and throws if any column is
   * missing. No rows gives an empty list.
   */
  private fun __readSyncEvents(_stmt: SQLiteStatement): List<SyncEventEntity> {
    val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
    val _columnIndexOfGroupKey: Int = getColumnIndexOrThrow(_stmt, "group_key")
    val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
    val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _result: MutableList<SyncEventEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: SyncEventEntity
      val _tmpEventId: Long = _stmt.getLong(_columnIndexOfEventId)
      val _tmpGroupKey: String = _stmt.getText(_columnIndexOfGroupKey)
      // The stored long is narrowed back to the entity's Int.
      val _tmpDestinationId: Int = _stmt.getLong(_columnIndexOfDestinationId).toInt()
      val _tmpChangeId: Long = _stmt.getLong(_columnIndexOfChangeId)
      val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
      val _tmpType: String = _stmt.getText(_columnIndexOfType)
      _item = SyncEventEntity(_tmpEventId,_tmpGroupKey,_tmpDestinationId,_tmpChangeId,_tmpCreatedAt,_tmpType)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * Reports that this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
