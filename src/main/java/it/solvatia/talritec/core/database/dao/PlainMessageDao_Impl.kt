/*
 * Implements PlainMessageDao over the `plain_messages` table. One private __bindColumns fills
 * positions 1 to 8 for the insert, update and upsert statements, which all list the columns in the
 * same order; the update statements add the WHERE id at position 9. Every read passes through
 * __readPlainMessages, which decodes creation_date_time with InstantConverter and event_type by
 * enum name. Writes run in write transactions, while the reads here use none.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import it.solvatia.talritec.core.database.models.PlainMessageEntity
import it.solvatia.talritec.core.database.util.InstantConverter
import it.solvatia.talritec.core.models.PlainMessageEventType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Follows the v27 `plain_messages` table: a single autoincrement `id`, so an id of 0 gets a new
 * rowid on insert.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlainMessageDao_Impl(
  __db: RoomDatabase,
) : PlainMessageDao {
  private val __db: RoomDatabase

  /**
   * Turns creationDateTime into the stored Long and back again, used by __bindColumns and
   * __readPlainMessages.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  private val __insertAdapterOfPlainMessageEntity: EntityInsertAdapter<PlainMessageEntity>

  private val __deleteAdapterOfPlainMessageEntity: EntityDeleteOrUpdateAdapter<PlainMessageEntity>

  private val __updateAdapterOfPlainMessageEntity: EntityDeleteOrUpdateAdapter<PlainMessageEntity>

  private val __upsertAdapterOfPlainMessageEntity: EntityUpsertAdapter<PlainMessageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPlainMessageEntity = object : EntityInsertAdapter<PlainMessageEntity>() {
      // OR REPLACE makes a nonzero id that already exists overwrite that row, while nullif turns
      // id 0 into NULL so SQLite assigns a new rowid.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `plain_messages` (`id`,`sender`,`content`,`is_read`,`creation_date_time`,`destination_id`,`event_type`,`source_message_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlainMessageEntity) {
        __bindColumns(statement, entity)
      }
    }
    this.__deleteAdapterOfPlainMessageEntity = object :
        EntityDeleteOrUpdateAdapter<PlainMessageEntity>() {
      // Only the id is bound, so an entity with id 0 matches only a row whose id is literally 0.
      protected override fun createQuery(): String = "DELETE FROM `plain_messages` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlainMessageEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfPlainMessageEntity = object :
        EntityDeleteOrUpdateAdapter<PlainMessageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `plain_messages` SET `id` = ?,`sender` = ?,`content` = ?,`is_read` = ?,`creation_date_time` = ?,`destination_id` = ?,`event_type` = ?,`source_message_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlainMessageEntity) {
        __bindColumns(statement, entity)
        // The entity's id fills both SET id and WHERE id, so the update rewrites the row with that
        // id and never moves it. Unlike insert, an id of 0 is bound as it is.
        statement.bindLong(9, entity.id.toLong())
      }
    }
    // EntityUpsertAdapter tries the insert first and, if it fails on a uniqueness conflict, runs
    // the update for the same entity. This insert has no OR REPLACE, so the conflict reaches the
    // adapter instead of being resolved silently.
    this.__upsertAdapterOfPlainMessageEntity = EntityUpsertAdapter<PlainMessageEntity>(object :
        EntityInsertAdapter<PlainMessageEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `plain_messages` (`id`,`sender`,`content`,`is_read`,`creation_date_time`,`destination_id`,`event_type`,`source_message_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlainMessageEntity) {
        __bindColumns(statement, entity)
      }
    }, object : EntityDeleteOrUpdateAdapter<PlainMessageEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `plain_messages` SET `id` = ?,`sender` = ?,`content` = ?,`is_read` = ?,`creation_date_time` = ?,`destination_id` = ?,`event_type` = ?,`source_message_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlainMessageEntity) {
        __bindColumns(statement, entity)
        statement.bindLong(9, entity.id.toLong())
      }
    })
  }

  /**
   * These positions must follow the column lists of all four insert and update statements, so a
   * new column means changing all of them together.
   */
  private fun __bindColumns(statement: SQLiteStatement, entity: PlainMessageEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.sender)
    statement.bindText(3, entity.content)
    val _tmp: Int = if (entity.isRead) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Long? = __instantConverter.instantToLong(entity.creationDateTime)
    // A null from the converter is bound as SQL NULL rather than as a number.
    if (_tmp_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp_1)
    }
    statement.bindLong(6, entity.destinationId.toLong())
    // Stores the enum name, so renaming a PlainMessageEventType entry makes older rows unreadable,
    // because stringToEnum throws on them.
    statement.bindText(7, __PlainMessageEventType_enumToString(entity.eventType))
    // A local copy lets the null check smart-cast the nullable property.
    val _tmpSourceMessageId: Int? = entity.sourceMessageId
    if (_tmpSourceMessageId == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpSourceMessageId.toLong())
    }
  }

  /**
   * Runs as a write inside a transaction; the other write methods below do the same.
   */
  public override suspend fun insert(plainMessage: PlainMessageEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlainMessageEntity.insert(_connection, plainMessage)
  }

  public override suspend fun delete(plainMessage: PlainMessageEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPlainMessageEntity.handle(_connection, plainMessage)
  }

  public override suspend fun update(plainMessage: PlainMessageEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPlainMessageEntity.handle(_connection, plainMessage)
  }

  /**
   * An id of 0 always inserts a new row. A nonzero id updates that row if it exists and inserts it
   * otherwise.
   */
  public override suspend fun upsert(plainMessage: PlainMessageEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPlainMessageEntity.upsert(_connection, plainMessage)
  }

  public override fun getObservableMessages(): Flow<List<PlainMessageEntity>> {
    val _sql: String = "SELECT * FROM plain_messages ORDER BY creation_date_time DESC"
    // Newest messages come first. Only plain_messages is observed, and any change to it re-runs
    // the query and emits the full list again, read without a transaction.
    return createFlow(__db, false, arrayOf("plain_messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readPlainMessages(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<PlainMessageEntity> {
    val _sql: String = "SELECT * FROM plain_messages"
    // A single read-only query without a transaction; rows come in no fixed order because there is
    // no ORDER BY.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readPlainMessages(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: Int): PlainMessageEntity? {
    val _sql: String = "SELECT * FROM plain_messages WHERE id = ?"
    // Returns null when no message has the id.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        __readPlainMessages(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column indices are looked up by name once per statement, because the callers use SELECT *; a
   * missing column throws.
   */
  private fun __readPlainMessages(_stmt: SQLiteStatement): List<PlainMessageEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfSender: Int = getColumnIndexOrThrow(_stmt, "sender")
    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
    val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
    val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
    val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
    val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "event_type")
    val _columnIndexOfSourceMessageId: Int = getColumnIndexOrThrow(_stmt, "source_message_id")
    val _result: MutableList<PlainMessageEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
      val _tmpSender: String = _stmt.getText(_columnIndexOfSender)
      val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
      val _tmpIsRead: Boolean = _stmt.getLong(_columnIndexOfIsRead).toInt() != 0
      val _tmp: Long? = if (_stmt.isNull(_columnIndexOfCreationDateTime)) null else
          _stmt.getLong(_columnIndexOfCreationDateTime)
      val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
      // A NULL creation time, or one the converter turns into null, fails the whole read with
      // IllegalStateException instead of producing a message.
      val _tmpCreationDateTime: Instant = _tmp_1 ?: error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
      val _tmpDestinationId: Int = _stmt.getLong(_columnIndexOfDestinationId).toInt()
      val _tmpEventType: PlainMessageEventType =
          __PlainMessageEventType_stringToEnum(_stmt.getText(_columnIndexOfEventType))
      val _tmpSourceMessageId: Int? = if (_stmt.isNull(_columnIndexOfSourceMessageId)) null else
          _stmt.getLong(_columnIndexOfSourceMessageId).toInt()
      _result.add(PlainMessageEntity(_tmpId,_tmpSender,_tmpContent,_tmpIsRead,_tmpCreationDateTime,_tmpDestinationId,_tmpEventType,_tmpSourceMessageId))
    }
    return _result
  }

  private fun __PlainMessageEventType_enumToString(_value: PlainMessageEventType): String =
      _value.name

  /**
   * Requires an exact name match. Any other stored text throws IllegalArgumentException and fails
   * the whole read, including the column default 'UNKNOWN' when no entry has that name.
   */
  private fun __PlainMessageEventType_stringToEnum(_value: String): PlainMessageEventType =
      PlainMessageEventType.entries.firstOrNull { it.name == _value }
      ?: throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)

  public companion object {
    // Lists no converter classes; InstantConverter is created directly in this DAO.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
