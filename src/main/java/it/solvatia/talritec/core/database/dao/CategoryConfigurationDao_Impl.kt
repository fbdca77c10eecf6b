/*
 * Stores and reads CategoryConfigurationEntity rows in the category_configurations SQLite table
 * through a RoomDatabase. The constructor builds one statement adapter for each write mode. Each
 * write method runs its adapter inside performSuspending on a writable connection within a
 * transaction. Each read prepares a SELECT, binds its arguments, maps the rows to entities and
 * closes the statement. Every adapter binds the same six columns in one fixed order, and the line
 * type is stored as its enum constant name through a pair of private converters. getAllObservable
 * wraps the same full-table read in a Flow tied to the table.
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

import it.solvatia.talritec.core.database.models.CategoryConfigurationEntity
import it.solvatia.talritec.core.models.OrderLineType

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements CategoryConfigurationDao against the given database. Its only state is the database
 * and the five adapters, each assigned once in init and never changed afterwards.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CategoryConfigurationDao_Impl(
  __db: RoomDatabase,
) : CategoryConfigurationDao {
  /**
   * Database handle that every method passes to performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Adapter behind insert. OR ABORT makes a row that collides on a unique or primary key raise a
   * constraint error, which leaves the table as it was before that statement.
   */
  private val __insertAdapterOfCategoryConfigurationEntity:
      EntityInsertAdapter<CategoryConfigurationEntity>

  /**
   * Adapter behind insertAll. OR REPLACE deletes any row that conflicts and writes the new one, so
   * inserting an entity whose id already exists overwrites that row instead of failing.
   */
  private val __insertAdapterOfCategoryConfigurationEntity_1:
      EntityInsertAdapter<CategoryConfigurationEntity>

  /**
   * Adapter behind delete. It matches on id alone, so the entity's other fields play no part, and
   * an id with no row changes nothing.
   */
  private val __deleteAdapterOfCategoryConfigurationEntity:
      EntityDeleteOrUpdateAdapter<CategoryConfigurationEntity>

  /**
   * Adapter behind update. It finds the row by id and rewrites every column from the entity.
   */
  private val __updateAdapterOfCategoryConfigurationEntity:
      EntityDeleteOrUpdateAdapter<CategoryConfigurationEntity>

  /**
   * Adapter behind upsert. It pairs an insert with an update, and the update is used only when the
   * insert hits a key conflict.
   */
  private val __upsertAdapterOfCategoryConfigurationEntity:
      EntityUpsertAdapter<CategoryConfigurationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCategoryConfigurationEntity = object :
        EntityInsertAdapter<CategoryConfigurationEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL. SQLite then assigns a fresh rowid if id is
      // an INTEGER PRIMARY KEY. An id of 7 passes through unchanged and is stored as 7.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `category_configurations` (`id`,`category_id`,`line_type`,`color_description`,`destinationId`,`is_price_visible`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Binding positions 1 to 6 must follow the column order of the query above. Swapping two
      // bind calls would silently store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement,
          entity: CategoryConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.categoryId.toLong())
        statement.bindText(3, __OrderLineType_enumToString(entity.lineType))
        statement.bindText(4, entity.colorDescription)
        // The value is copied to a local so the null check can smart-cast it. A null destination
        // is bound as SQL NULL rather than 0, which keeps "no destination" apart from destination
        // 0.
        val _tmpDestinationId: Int? = entity.destinationId
        if (_tmpDestinationId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDestinationId.toLong())
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any nonzero value back into true.
        val _tmp: Int = if (entity.isPriceVisible) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__insertAdapterOfCategoryConfigurationEntity_1 = object :
        EntityInsertAdapter<CategoryConfigurationEntity>() {
      // Same column list and nullif handling as the single insert; only the conflict clause
      // differs.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `category_configurations` (`id`,`category_id`,`line_type`,`color_description`,`destinationId`,`is_price_visible`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: CategoryConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.categoryId.toLong())
        statement.bindText(3, __OrderLineType_enumToString(entity.lineType))
        statement.bindText(4, entity.colorDescription)
        val _tmpDestinationId: Int? = entity.destinationId
        if (_tmpDestinationId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDestinationId.toLong())
        }
        val _tmp: Int = if (entity.isPriceVisible) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfCategoryConfigurationEntity = object :
        EntityDeleteOrUpdateAdapter<CategoryConfigurationEntity>() {
      // Only the key is bound, so one placeholder is enough.
      protected override fun createQuery(): String =
          "DELETE FROM `category_configurations` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: CategoryConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfCategoryConfigurationEntity = object :
        EntityDeleteOrUpdateAdapter<CategoryConfigurationEntity>() {
      // The SET list also writes id, but it gets the same value as the WHERE key, so the row keeps
      // its id. If no row has that id, the statement changes nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `category_configurations` SET `id` = ?,`category_id` = ?,`line_type` = ?,`color_description` = ?,`destinationId` = ?,`is_price_visible` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: CategoryConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.categoryId.toLong())
        statement.bindText(3, __OrderLineType_enumToString(entity.lineType))
        statement.bindText(4, entity.colorDescription)
        val _tmpDestinationId: Int? = entity.destinationId
        if (_tmpDestinationId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDestinationId.toLong())
        }
        val _tmp: Int = if (entity.isPriceVisible) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        // Position 7 fills the WHERE placeholder. For an entity with id 5, positions 1 and 7 both
        // get 5, so the row with id 5 takes the new values.
        statement.bindLong(7, entity.id.toLong())
      }
    }
    this.__upsertAdapterOfCategoryConfigurationEntity = EntityUpsertAdapter<CategoryConfigurationEntity>(object : EntityInsertAdapter<CategoryConfigurationEntity>() {
      // A plain INSERT uses SQLite's default ABORT handling. A key collision therefore raises a
      // constraint error, which the upsert adapter answers by running the update below instead.
      protected override fun createQuery(): String =
          "INSERT INTO `category_configurations` (`id`,`category_id`,`line_type`,`color_description`,`destinationId`,`is_price_visible`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: CategoryConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.categoryId.toLong())
        statement.bindText(3, __OrderLineType_enumToString(entity.lineType))
        statement.bindText(4, entity.colorDescription)
        val _tmpDestinationId: Int? = entity.destinationId
        if (_tmpDestinationId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDestinationId.toLong())
        }
        val _tmp: Int = if (entity.isPriceVisible) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<CategoryConfigurationEntity>() {
      // Update half of the upsert, run only after the insert conflicted. It is keyed on the id
      // bound at position 7, just like the standalone update.
      protected override fun createQuery(): String =
          "UPDATE `category_configurations` SET `id` = ?,`category_id` = ?,`line_type` = ?,`color_description` = ?,`destinationId` = ?,`is_price_visible` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: CategoryConfigurationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.categoryId.toLong())
        statement.bindText(3, __OrderLineType_enumToString(entity.lineType))
        statement.bindText(4, entity.colorDescription)
        val _tmpDestinationId: Int? = entity.destinationId
        if (_tmpDestinationId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDestinationId.toLong())
        }
        val _tmp: Int = if (entity.isPriceVisible) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.id.toLong())
      }
    })
  }

  /**
   * The arguments false and true ask for a writable connection inside a transaction. The caller
   * suspends until the write finishes, and a constraint error from OR ABORT reaches the caller as
   * an exception.
   */
  public override suspend fun insert(categoryConfiguration: CategoryConfigurationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryConfigurationEntity.insert(_connection, categoryConfiguration)
  }

  /**
   * The whole list is written in one transaction, so an error partway through rolls back the rows
   * written before it. An empty list writes nothing.
   */
  public override suspend fun insertAll(categoryConfigurations: List<CategoryConfigurationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryConfigurationEntity_1.insert(_connection, categoryConfigurations)
  }

  /**
   * Runs the id-keyed delete in a write transaction.
   */
  public override suspend fun delete(categoryConfiguration: CategoryConfigurationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCategoryConfigurationEntity.handle(_connection, categoryConfiguration)
  }

  /**
   * Runs the id-keyed update in a write transaction. It changes nothing if the id has no row.
   */
  public override suspend fun update(categoryConfiguration: CategoryConfigurationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCategoryConfigurationEntity.handle(_connection, categoryConfiguration)
  }

  /**
   * Runs the insert-then-update pair in a write transaction, so the row ends up present with the
   * entity's values whether or not the id existed before.
   */
  public override suspend fun upsert(categoryConfiguration: CategoryConfigurationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCategoryConfigurationEntity.upsert(_connection, categoryConfiguration)
  }

  /**
   * The arguments true and false ask for a read-only connection without a transaction. An empty
   * table yields an empty list, not null.
   */
  public override suspend fun getAll(): List<CategoryConfigurationEntity> {
    val _sql: String = "SELECT * FROM category_configurations"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, because SELECT * fixes no
        // order here. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLineType: Int = getColumnIndexOrThrow(_stmt, "line_type")
        val _columnIndexOfColorDescription: Int = getColumnIndexOrThrow(_stmt, "color_description")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfIsPriceVisible: Int = getColumnIndexOrThrow(_stmt, "is_price_visible")
        val _result: MutableList<CategoryConfigurationEntity> = mutableListOf()
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: CategoryConfigurationEntity
          val _tmpId: Int
          // Integer columns are read as Long and narrowed to the entity's Int fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpLineType: OrderLineType
          // The stored name goes back through the string-to-enum converter. An unknown name
          // throws, which makes the whole call fail.
          _tmpLineType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfLineType))
          val _tmpColorDescription: String
          _tmpColorDescription = _stmt.getText(_columnIndexOfColorDescription)
          // NULL is checked before reading, so a missing destination stays null instead of being
          // read as 0.
          val _tmpDestinationId: Int?
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpDestinationId = null
          } else {
            _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          }
          val _tmpIsPriceVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPriceVisible).toInt()
          // Any nonzero stored value maps to true. For example, 1 becomes true and 0 becomes
          // false.
          _tmpIsPriceVisible = _tmp != 0
          _item =
              CategoryConfigurationEntity(_tmpId,_tmpCategoryId,_tmpLineType,_tmpColorDescription,_tmpDestinationId,_tmpIsPriceVisible)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override
      /**
       * createFlow runs the query when the Flow is collected. It runs it again each time Room
       * reports that category_configurations has changed, and emits a fresh list each time. The
       * false argument means no transaction wraps the read.
       */
      fun getAllObservable(): Flow<List<CategoryConfigurationEntity>> {
    val _sql: String = "SELECT * FROM category_configurations"
    return createFlow(__db, false, arrayOf("category_configurations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLineType: Int = getColumnIndexOrThrow(_stmt, "line_type")
        val _columnIndexOfColorDescription: Int = getColumnIndexOrThrow(_stmt, "color_description")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfIsPriceVisible: Int = getColumnIndexOrThrow(_stmt, "is_price_visible")
        val _result: MutableList<CategoryConfigurationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryConfigurationEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpLineType: OrderLineType
          _tmpLineType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfLineType))
          val _tmpColorDescription: String
          _tmpColorDescription = _stmt.getText(_columnIndexOfColorDescription)
          val _tmpDestinationId: Int?
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpDestinationId = null
          } else {
            _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          }
          val _tmpIsPriceVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPriceVisible).toInt()
          _tmpIsPriceVisible = _tmp != 0
          _item =
              CategoryConfigurationEntity(_tmpId,_tmpCategoryId,_tmpLineType,_tmpColorDescription,_tmpDestinationId,_tmpIsPriceVisible)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The id is bound at placeholder 1. The method returns the matching entity, or null when no row
   * has that id.
   */
  public override suspend fun getById(id: Int): CategoryConfigurationEntity? {
    val _sql: String = "SELECT * FROM category_configurations WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLineType: Int = getColumnIndexOrThrow(_stmt, "line_type")
        val _columnIndexOfColorDescription: Int = getColumnIndexOrThrow(_stmt, "color_description")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfIsPriceVisible: Int = getColumnIndexOrThrow(_stmt, "is_price_visible")
        val _result: CategoryConfigurationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpLineType: OrderLineType
          _tmpLineType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfLineType))
          val _tmpColorDescription: String
          _tmpColorDescription = _stmt.getText(_columnIndexOfColorDescription)
          val _tmpDestinationId: Int?
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpDestinationId = null
          } else {
            _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          }
          val _tmpIsPriceVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPriceVisible).toInt()
          _tmpIsPriceVisible = _tmp != 0
          _result =
              CategoryConfigurationEntity(_tmpId,_tmpCategoryId,_tmpLineType,_tmpColorDescription,_tmpDestinationId,_tmpIsPriceVisible)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query has no ORDER BY and only the first row is read. If several rows share a category,
   * this query does not decide which one is returned.
   */
  public override suspend fun getByCategoryId(categoryId: Int): CategoryConfigurationEntity? {
    val _sql: String = "SELECT * FROM category_configurations WHERE category_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLineType: Int = getColumnIndexOrThrow(_stmt, "line_type")
        val _columnIndexOfColorDescription: Int = getColumnIndexOrThrow(_stmt, "color_description")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfIsPriceVisible: Int = getColumnIndexOrThrow(_stmt, "is_price_visible")
        val _result: CategoryConfigurationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpLineType: OrderLineType
          _tmpLineType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfLineType))
          val _tmpColorDescription: String
          _tmpColorDescription = _stmt.getText(_columnIndexOfColorDescription)
          val _tmpDestinationId: Int?
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpDestinationId = null
          } else {
            _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          }
          val _tmpIsPriceVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPriceVisible).toInt()
          _tmpIsPriceVisible = _tmp != 0
          _result =
              CategoryConfigurationEntity(_tmpId,_tmpCategoryId,_tmpLineType,_tmpColorDescription,_tmpDestinationId,_tmpIsPriceVisible)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * categoryId is bound at placeholder 1 and destinationId at 2. Because destinationId = ? is
   * never true for a NULL column, rows without a destination are never returned here.
   */
  public override suspend fun getByCategoryIdAndDestinationId(categoryId: Int, destinationId: Int):
      CategoryConfigurationEntity? {
    val _sql: String =
        "SELECT * FROM category_configurations WHERE category_id = ? AND destinationId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, destinationId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfLineType: Int = getColumnIndexOrThrow(_stmt, "line_type")
        val _columnIndexOfColorDescription: Int = getColumnIndexOrThrow(_stmt, "color_description")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destinationId")
        val _columnIndexOfIsPriceVisible: Int = getColumnIndexOrThrow(_stmt, "is_price_visible")
        val _result: CategoryConfigurationEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpLineType: OrderLineType
          _tmpLineType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfLineType))
          val _tmpColorDescription: String
          _tmpColorDescription = _stmt.getText(_columnIndexOfColorDescription)
          val _tmpDestinationId: Int?
          if (_stmt.isNull(_columnIndexOfDestinationId)) {
            _tmpDestinationId = null
          } else {
            _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          }
          val _tmpIsPriceVisible: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPriceVisible).toInt()
          _tmpIsPriceVisible = _tmp != 0
          _result =
              CategoryConfigurationEntity(_tmpId,_tmpCategoryId,_tmpLineType,_tmpColorDescription,_tmpDestinationId,_tmpIsPriceVisible)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in a write transaction. A single step runs the DELETE, which returns no
   * rows.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM category_configurations"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each constant to its exact name. The when is exhaustive, so adding a constant to
   * OrderLineType breaks compilation until it is mapped here.
   */
  private fun __OrderLineType_enumToString(_value: OrderLineType): String = when (_value) {
    OrderLineType.UNSET -> "UNSET"
    OrderLineType.ORDER_LINE -> "ORDER_LINE"
    OrderLineType.NOTIFICATION -> "NOTIFICATION"
    OrderLineType.SEQUENCE -> "SEQUENCE"
    OrderLineType.HEADER -> "HEADER"
    OrderLineType.DIVIDER -> "DIVIDER"
  }

  /**
   * Reverses the mapping above with case-sensitive matching. Any other text, including a lowercase
   * name, throws IllegalArgumentException with the value in the message.
   */
  private fun __OrderLineType_stringToEnum(_value: String): OrderLineType = when (_value) {
    "UNSET" -> OrderLineType.UNSET
    "ORDER_LINE" -> OrderLineType.ORDER_LINE
    "NOTIFICATION" -> OrderLineType.NOTIFICATION
    "SEQUENCE" -> OrderLineType.SEQUENCE
    "HEADER" -> OrderLineType.HEADER
    "DIVIDER" -> OrderLineType.DIVIDER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Lists the converter classes this DAO needs from the database.
   */
  public companion object {
    /**
     * Returns an empty list because OrderLineType is converted by the private functions above, so
     * no outside converter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
