/*
 * Implements DestinationDao over the `destinations` table using Room's SQLiteConnection API.
 * Writes go through three adapters built once in init, each pairing a statement with its bind
 * step, and run as write transactions through performSuspending. Every read of full destinations
 * passes through __readDestinations. That method builds the DestinationEntity rows and then loads
 * their category_configurations with one IN query keyed by destinationId, split into batches when
 * there are more than 999 keys. getNameById reads only one column and skips the relation step.
 */
package it.solvatia.talritec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import it.solvatia.talritec.core.database.models.CategoryConfigurationEntity
import it.solvatia.talritec.core.database.models.DestinationEntity
import it.solvatia.talritec.core.database.models.DestinationWithCategoryConfigurations
import it.solvatia.talritec.core.models.OrderLineType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Follows the v27 `destinations` table, whose name column is `description`.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DestinationDao_Impl(
  __db: RoomDatabase,
) : DestinationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDestinationEntity: EntityInsertAdapter<DestinationEntity>

  private val __deleteAdapterOfDestinationEntity: EntityDeleteOrUpdateAdapter<DestinationEntity>

  private val __updateAdapterOfDestinationEntity: EntityDeleteOrUpdateAdapter<DestinationEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE makes an existing id get overwritten instead of failing, so inserting the
    // same list twice leaves one row per id.
    this.__insertAdapterOfDestinationEntity = object : EntityInsertAdapter<DestinationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `destinations` (`id`,`host`,`port`,`isCentral`,`description`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DestinationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.host)
        statement.bindLong(3, entity.port.toLong())
        // isCentral is stored as 1 or 0, the inverse of the != 0 test applied when reading.
        val _tmp: Int = if (entity.isCentral) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.description)
      }
    }
    this.__deleteAdapterOfDestinationEntity = object :
        EntityDeleteOrUpdateAdapter<DestinationEntity>() {
      // Only the id is bound, so the entity's other fields play no part, and an id with no row
      // deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `destinations` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DestinationEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfDestinationEntity = object :
        EntityDeleteOrUpdateAdapter<DestinationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `destinations` SET `id` = ?,`host` = ?,`port` = ?,`isCentral` = ?,`description` = ? WHERE `id` = ?"

      // Position 6 binds the id again for the WHERE clause, so the row updated is the one with the
      // entity's own id and that id stays the same; if no row matches, nothing changes.
      protected override fun bind(statement: SQLiteStatement, entity: DestinationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.host)
        statement.bindLong(3, entity.port.toLong())
        val _tmp: Int = if (entity.isCentral) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.description)
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * The flags mark this as a write (not read-only) run inside a transaction.
   */
  public override suspend fun insert(destination: DestinationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDestinationEntity.insert(_connection, destination)
  }

  /**
   * The whole list is inserted in one transaction, so an exception partway through rolls back
   * every row in it.
   */
  public override suspend fun insertAll(destinations: List<DestinationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDestinationEntity.insert(_connection, destinations)
  }

  public override suspend fun delete(destination: DestinationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDestinationEntity.handle(_connection, destination)
  }

  public override suspend fun update(destination: DestinationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDestinationEntity.handle(_connection, destination)
  }

  /**
   * Both the destinations query and the category_configurations query run inside one read
   * transaction, so they see the same data. Rows are ordered by description.
   */
  public override suspend fun getAll(): List<DestinationWithCategoryConfigurations> {
    val _sql: String = "SELECT * FROM destinations ORDER BY description"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readDestinations(_connection, _stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<DestinationWithCategoryConfigurations>> {
    val _sql: String = "SELECT * FROM destinations ORDER BY description"
    // Both tables are observed because each item carries its configurations; a change to either
    // table re-runs the query and emits a new list.
    return createFlow(__db, true, arrayOf("category_configurations", "destinations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readDestinations(_connection, _stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: Int): DestinationWithCategoryConfigurations? {
    val _sql: String = "SELECT * FROM destinations WHERE id = ?"
    // Returns null when no destination has the id; at most one row can match because id is the
    // primary key.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        __readDestinations(_connection, _stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getNameById(id: Int): String {
    val _sql: String = "SELECT description FROM destinations WHERE id = ?"
    // Flags (true, false): a single read-only statement, run without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _result: String
        if (_stmt.step()) {
          _result = _stmt.getText(0)
        } else {
          // An unknown id throws IllegalStateException here, whereas getById returns null for the
          // same case.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM destinations"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE, and there are no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The statement must return all five destination columns, because getColumnIndexOrThrow fails on
   * any column that is missing; the caller keeps ownership and closes the statement.
   */
  private fun __readDestinations(_connection: SQLiteConnection, _stmt: SQLiteStatement):
      List<DestinationWithCategoryConfigurations> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfHost: Int = getColumnIndexOrThrow(_stmt, "host")
    val _columnIndexOfPort: Int = getColumnIndexOrThrow(_stmt, "port")
    val _columnIndexOfIsCentral: Int = getColumnIndexOrThrow(_stmt, "isCentral")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _collectionCategoryConfigurations: LongSparseArray<MutableList<CategoryConfigurationEntity>> =
        LongSparseArray<MutableList<CategoryConfigurationEntity>>()
    val _destinations: MutableList<DestinationEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
      _destinations.add(DestinationEntity(_tmpId, _stmt.getText(_columnIndexOfHost),
          _stmt.getLong(_columnIndexOfPort).toInt(), _stmt.getLong(_columnIndexOfIsCentral).toInt() != 0,
          _stmt.getText(_columnIndexOfDescription)))
      // Seeding an empty list for each id marks which ids the relation query must fetch and
      // guarantees that every destination ends up with a list, even one with no configurations; a
      // repeated id keeps its first list.
      if (!_collectionCategoryConfigurations.containsKey(_tmpId.toLong())) {
        _collectionCategoryConfigurations.put(_tmpId.toLong(), mutableListOf())
      }
    }
    // Fills the seeded lists in place. The map is then read back once per destination, so the
    // result keeps the row order of the destinations query.
    __fetchRelationshipcategoryConfigurationsAsitSolvatiaTalritecCoreDatabaseModelsCategoryConfigurationEntity(_connection,
        _collectionCategoryConfigurations)
    return _destinations.map { _destination ->
      DestinationWithCategoryConfigurations(_destination,
          _collectionCategoryConfigurations.get(_destination.id.toLong()) ?: mutableListOf())
    }
  }

  private fun __fetchRelationshipcategoryConfigurationsAsitSolvatiaTalritecCoreDatabaseModelsCategoryConfigurationEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<CategoryConfigurationEntity>>) {
    // With no destinations, no IN () query is run at all.
    if (_map.isEmpty()) {
      return
    }
    // SQLite limits the number of bound parameters per statement, so above 999 keys the map is
    // split into batches of at most 999 and this method runs on each batch. For example, 2500 ids
    // lead to queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipcategoryConfigurationsAsitSolvatiaTalritecCoreDatabaseModelsCategoryConfigurationEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`category_id`,`line_type`,`color_description`,`destinationId`,`is_price_visible` FROM `category_configurations` WHERE `destinationId` IN (")
    val _inputSize: Int = _map.size()
    // Writes one comma-separated ? per key, so three keys give ?,?,?.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's own order to positions 1 through n, matching the placeholders.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "destinationId")
      // Without a destinationId column no row can be matched to a destination, so the lists stay
      // empty; the finally still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // A configuration with a NULL destinationId belongs to no destination and is skipped.
        if (_stmt.isNull(_itemKeyIndex)) {
          continue
        }
        val _tmpRelation: MutableList<CategoryConfigurationEntity>? =
            _map.get(_stmt.getLong(_itemKeyIndex))
        if (_tmpRelation != null) {
          // Positions 0 to 5 follow the explicit SELECT list above, not the table's column order,
          // so the two must change together.
          val _tmpDestinationId: Int? = if (_stmt.isNull(4)) null else _stmt.getLong(4).toInt()
          _tmpRelation.add(CategoryConfigurationEntity(_stmt.getLong(0).toInt(), _stmt.getLong(1).toInt(),
              __OrderLineType_stringToEnum(_stmt.getText(2)), _stmt.getText(3), _tmpDestinationId,
              _stmt.getLong(5).toInt() != 0))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * The stored text must equal an enum name exactly; any other value throws
   * IllegalArgumentException and fails the whole read.
   */
  private fun __OrderLineType_stringToEnum(_value: String): OrderLineType =
      OrderLineType.entries.firstOrNull { it.name == _value }
      ?: throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)

  public companion object {
    // Lists no converter classes, since this DAO does its enum and boolean conversions inline.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
