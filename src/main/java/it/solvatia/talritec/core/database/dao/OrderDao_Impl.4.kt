package it.solvatia.talritec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import it.solvatia.talritec.core.database.models.OrderEntity
import it.solvatia.talritec.core.database.models.OrderLineEntity
import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.util.FulfillmentJsonConverter
import it.solvatia.talritec.core.database.util.InstantConverter
import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.OrderDeliveryService
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * The suppressions cover unchecked generic casts and the underscore-prefixed local names used
 * across the mapping code.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  /**
   * Database handle shared by every query; the converters below are created once per DAO and
   * reused for every row.
   */
  private val __db: RoomDatabase

  private val __instantConverter: InstantConverter

  private val __fulfillmentJsonConverter: FulfillmentJsonConverter
  init {
    this.__db = __db
    this.__instantConverter = InstantConverter()
    this.__fulfillmentJsonConverter = FulfillmentJsonConverter()
  }

  public override fun getOrderWithLinesById(id: Int): Flow<OrderWithLinesEntity> {
    val _sql: String = "SELECT * FROM orders WHERE id = ?"
    // The flow re-runs the query whenever either "order_lines" or "orders" changes, so an edit to
    // a line alone also emits a new OrderWithLinesEntity.
    return createFlow(__db, true, arrayOf("order_lines", "orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Column indexes are resolved by name once per query, so SELECT * still works if the
        // column order in the table changes; a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
        val _columnIndexOfResourceDescription: Int =
            getColumnIndexOrThrow(_stmt, "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
        val _columnIndexOfCompletionDateTime: Int =
            getColumnIndexOrThrow(_stmt, "completion_date_time")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
        val _columnIndexOfDestinationDescription: Int =
            getColumnIndexOrThrow(_stmt, "destination_description")
        val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
        val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
        val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int =
            getColumnIndexOrThrow(_stmt, "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillment: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        // Collect the order ids first, then load all their lines in one pass before reading the row.
        val _collectionOrderLines: LongSparseArray<List<OrderLineEntity>> =
            LongSparseArray<List<OrderLineEntity>>()
        // Every row's id is visited, so a duplicate id keeps its first empty list instead of a
        // second one; with a match on the primary key this pass sees at most one row.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_key)) {
            _collectionOrderLines.put(_key, ArrayList<OrderLineEntity>())
          }
        }
        // Rewinds the statement after the key-collecting pass so the same bound query can be
        // stepped again; the bound id survives reset, so it is not rebound.
        _stmt.reset()
        // Fills every list in the map with its order lines before any row is built, so each row
        // reads its lines with one lookup instead of a query per order.
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: OrderWithLinesEntity
        // Only the first row is mapped; no match throws below rather than emitting null, because
        // the flow's element type is non-null.
        if (_stmt.step()) {
          val _tmp: OrderEntity
          val _tmpId: Int
          // SQLite integers come back as Long and are narrowed with toInt(), so a stored value
          // outside the Int range wraps silently instead of failing.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpResourceId: Int
          _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
          val _tmpResourceDescription: String
          _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpCreationDateTime: Instant
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
          // A NULL creation_date_time, or a value the converter maps to null, is a hard error,
          // because OrderEntity requires a creation instant; the other date columns stay nullable.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpCreationDateTime = _tmp_2
          }
          val _tmpCompletionDateTime: Instant?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_3)
          val _tmpTarget: OrderTarget
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfTarget)
          // Target, status and delivery service are stored as enum names in text columns; the
          // lookup helpers decide what happens to a name no constant matches.
          _tmpTarget = __OrderTarget_stringToEnum(_tmp_4)
          val _tmpStatus: OrderStatus
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __OrderStatus_stringToEnum(_tmp_5)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpDestinationId: Int
          _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          val _tmpReferenceId: Int
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId).toInt()
          val _tmpDestinationDescription: String
          _tmpDestinationDescription = _stmt.getText(_columnIndexOfDestinationDescription)
          val _tmpResourceNotes: String
          _tmpResourceNotes = _stmt.getText(_columnIndexOfResourceNotes)
          val _tmpWaiterNotified: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
          // waiter_notified is stored as an integer; any non-zero value reads as true, 0 reads as
          // false.
          _tmpWaiterNotified = _tmp_6 != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Instant?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_7)
          val _tmpOrderDeliveryService: OrderDeliveryService
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfOrderDeliveryService)
          _tmpOrderDeliveryService = __OrderDeliveryService_stringToEnum(_tmp_8)
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfFulfillment)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfFulfillment)
          }
          // fulfillment_json may be NULL; the converter gets the null as it is and may return
          // null, which is allowed since the field is nullable.
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_9)
          val _tmpSessionUniqueId: String
          _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpOperatorId: String?
          if (_stmt.isNull(_columnIndexOfOperatorId)) {
            _tmpOperatorId = null
          } else {
            _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId)
          }
          // Arguments are positional and must match the OrderEntity constructor order; adding or
          // reordering a column means updating all three mappers the same way.
          _tmp = OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _item_1: List<OrderLineEntity>
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // Every id read in the second pass was put in the map by the first pass, so a null here
          // would mean the rows changed between the two passes over one statement.
          _item_1 = checkNotNull(_collectionOrderLines.get(_tmpKey)) { "Required value was null." }
          _result = OrderWithLinesEntity(_tmp,_item_1)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <it.solvatia.talritec.core.database.models.OrderWithLinesEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only one-shot query, unlike the flow above; an empty list means the resource has no order
   * whose status differs from 'COMPLETED'.
   */
  public override suspend fun getPendingOrdersByResourceId(resourceId: Int): List<OrderEntity> {
    // The status filter compares against the literal text 'COMPLETED', so it relies on the enum
    // being stored under that exact name.
    val _sql: String =
        "\n    SELECT * FROM orders WHERE resource_id = ? AND status != 'COMPLETED'\n    "
    // The second argument marks the work as read-only and the third says no transaction is opened.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, resourceId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
        val _columnIndexOfResourceDescription: Int =
            getColumnIndexOrThrow(_stmt, "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
        val _columnIndexOfCompletionDateTime: Int =
            getColumnIndexOrThrow(_stmt, "completion_date_time")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
        val _columnIndexOfDestinationDescription: Int =
            getColumnIndexOrThrow(_stmt, "destination_description")
        val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
        val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
        val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int =
            getColumnIndexOrThrow(_stmt, "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillment: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _result: MutableList<OrderEntity> = mutableListOf()
        // Each row becomes one OrderEntity in query order; no ORDER BY is given, so the order of
        // the list is not defined.
        while (_stmt.step()) {
          val _item: OrderEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpResourceId: Int
          _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
          val _tmpResourceDescription: String
          _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpCreationDateTime: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpCreationDateTime = _tmp_1
          }
          val _tmpCompletionDateTime: Instant?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_2)
          val _tmpTarget: OrderTarget
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTarget)
          _tmpTarget = __OrderTarget_stringToEnum(_tmp_3)
          val _tmpStatus: OrderStatus
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __OrderStatus_stringToEnum(_tmp_4)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpDestinationId: Int
          _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          val _tmpReferenceId: Int
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId).toInt()
          val _tmpDestinationDescription: String
          _tmpDestinationDescription = _stmt.getText(_columnIndexOfDestinationDescription)
          val _tmpResourceNotes: String
          _tmpResourceNotes = _stmt.getText(_columnIndexOfResourceNotes)
          val _tmpWaiterNotified: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
          _tmpWaiterNotified = _tmp_5 != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Instant?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_6)
          val _tmpOrderDeliveryService: OrderDeliveryService
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfOrderDeliveryService)
          _tmpOrderDeliveryService = __OrderDeliveryService_stringToEnum(_tmp_7)
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfFulfillment)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfFulfillment)
          }
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_8)
          val _tmpSessionUniqueId: String
          _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpOperatorId: String?
          if (_stmt.isNull(_columnIndexOfOperatorId)) {
            _tmpOperatorId = null
          } else {
            _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId)
          }
          _item =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as the resource query, selected by session instead; lines are not loaded, only
   * order rows.
   */
  public override suspend fun getPendingOrdersBySessionUniqueId(sessionUniqueId: String):
      List<OrderEntity> {
    val _sql: String =
        "\n    SELECT * FROM orders WHERE session_unique_id = ? AND status != 'COMPLETED'\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound as text, so the session id is matched exactly, case included, under SQLite's
        // default comparison.
        _stmt.bindText(_argIndex, sessionUniqueId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
        val _columnIndexOfResourceDescription: Int =
            getColumnIndexOrThrow(_stmt, "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
        val _columnIndexOfCompletionDateTime: Int =
            getColumnIndexOrThrow(_stmt, "completion_date_time")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
        val _columnIndexOfDestinationDescription: Int =
            getColumnIndexOrThrow(_stmt, "destination_description")
        val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
        val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
        val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int =
            getColumnIndexOrThrow(_stmt, "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillment: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _result: MutableList<OrderEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpResourceId: Int
          _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
          val _tmpResourceDescription: String
          _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpCreationDateTime: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpCreationDateTime = _tmp_1
          }
          val _tmpCompletionDateTime: Instant?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_2)
          val _tmpTarget: OrderTarget
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfTarget)
          _tmpTarget = __OrderTarget_stringToEnum(_tmp_3)
          val _tmpStatus: OrderStatus
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __OrderStatus_stringToEnum(_tmp_4)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpDestinationId: Int
          _tmpDestinationId = _stmt.getLong(_columnIndexOfDestinationId).toInt()
          val _tmpReferenceId: Int
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId).toInt()
          val _tmpDestinationDescription: String
          _tmpDestinationDescription = _stmt.getText(_columnIndexOfDestinationDescription)
          val _tmpResourceNotes: String
          _tmpResourceNotes = _stmt.getText(_columnIndexOfResourceNotes)
          val _tmpWaiterNotified: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
          _tmpWaiterNotified = _tmp_5 != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Instant?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_6)
          val _tmpOrderDeliveryService: OrderDeliveryService
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfOrderDeliveryService)
          _tmpOrderDeliveryService = __OrderDeliveryService_stringToEnum(_tmp_7)
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfFulfillment)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfFulfillment)
          }
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_8)
          val _tmpSessionUniqueId: String
          _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpOperatorId: String?
          if (_stmt.isNull(_columnIndexOfOperatorId)) {
            _tmpOperatorId = null
          } else {
            _tmpOperatorId = _stmt.getText(_columnIndexOfOperatorId)
          }
          _item =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

}
