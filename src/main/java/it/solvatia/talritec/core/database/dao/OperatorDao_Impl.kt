/*
 * Implements OperatorDao against the operators table. Each read prepares a statement on a
 * connection from the database, resolves column positions by name, maps every row into an
 * OperatorEntity and closes the statement in a finally block. The insert adapter holds the INSERT
 * OR REPLACE statement and the bind order that upsertAll uses. observeAll wraps the same mapping
 * in a Flow tied to the operators table.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import it.solvatia.talritec.core.database.models.OperatorEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class OperatorDao_Impl(
  __db: RoomDatabase,
) : OperatorDao {
  private val __db: RoomDatabase
  private val __insertAdapterOfOperatorEntity: EntityInsertAdapter<OperatorEntity>
  init {
    this.__db = __db
    // Built once here and reused for every upsertAll call.
    this.__insertAdapterOfOperatorEntity = object : EntityInsertAdapter<OperatorEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `operators` (`operator_id`,`operator_name`,`active`) VALUES (?,?,?)"

      // Bind indexes 1 to 3 must follow the column list in createQuery: operator_id,
      // operator_name, active.
      protected override fun bind(statement: SQLiteStatement, entity: OperatorEntity) {
        statement.bindText(1, entity.operatorId)
        statement.bindText(2, entity.operatorName)
        // SQLite has no boolean type, so active is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, so a failure partway through rolls back
   * the whole list rather than leaving part of it written.
   */
  public override suspend fun upsertAll(operators: List<OperatorEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOperatorEntity.insert(_connection, operators)
  }

  public override suspend fun getAll(): List<OperatorEntity> {
    val _sql: String = "SELECT * FROM operators"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looking columns up by name keeps the mapping correct whatever order SELECT * returns
        // them in; a missing column throws instead of reading the wrong field.
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _result: MutableList<OperatorEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OperatorEntity
          val _tmpOperatorId: String
          _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpActive: Boolean
          val _tmp: Int
          // Any non-zero value reads as true, so a stored 2 still maps to active.
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          _item = OperatorEntity(_tmpOperatorId,_tmpOperatorName,_tmpActive)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeAll(): Flow<List<OperatorEntity>> {
    val _sql: String = "SELECT * FROM operators"
    // createFlow re-runs the block and emits a fresh list each time a write invalidates the
    // operators table.
    return createFlow(__db, false, arrayOf("operators")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _result: MutableList<OperatorEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OperatorEntity
          val _tmpOperatorId: String
          _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          _item = OperatorEntity(_tmpOperatorId,_tmpOperatorName,_tmpActive)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(operatorId: String): OperatorEntity? {
    val _sql: String = "SELECT * FROM operators WHERE operator_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The operatorId binds to the single placeholder, at index 1 because SQLite parameters
        // start at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, operatorId)
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _result: OperatorEntity?
        if (_stmt.step()) {
          val _tmpOperatorId: String
          _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          _result = OperatorEntity(_tmpOperatorId,_tmpOperatorName,_tmpActive)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM operators"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Stepping once runs the DELETE, which returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that this DAO needs no type converters.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
