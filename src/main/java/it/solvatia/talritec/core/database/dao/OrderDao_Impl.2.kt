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

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVAL_OF_UNNECESSARY_PARENTHESES", "DEPRECATION"])
public class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  private val __db: RoomDatabase

  private val __instantConverter: InstantConverter = InstantConverter()

  private val __fulfillmentJsonConverter: FulfillmentJsonConverter = FulfillmentJsonConverter()

  init {
    this.__db = __db
  }

  /**
   * Emits again whenever the orders table changes; it runs outside a transaction because there is
   * only one query.
   */
  public override fun getAll(): Flow<List<OrderEntity>> = createFlow(__db, false,
      arrayOf("orders")) { _connection ->
    val _sql: String = "SELECT * FROM orders"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A column
      // missing from the table throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
      val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
          "resource_description")
      val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
      val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt,
          "creation_date_time")
      val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt,
          "completion_date_time")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
      val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
      val _columnIndexOfDestinationDescription: Int = getColumnIndexOrThrow(_stmt,
          "destination_description")
      val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
      val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
      val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
      val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt,
          "delivery_date_time")
      val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
          "order_delivery_service")
      val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt,
          "take_away_order_id")
      val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
      val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
      val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
      val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
      val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
      val _result: MutableList<OrderEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OrderEntity
        val _tmpId: Int
        // Narrowing from Long to Int keeps only the low 32 bits, so a stored id of 4294967297
        // reads back as 1.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpResourceId: Int
        _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
        val _tmpResourceDescription: String
        _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
        val _tmpOperatorName: String
        _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
        }
        val _tmpCreationDateTime: Instant?
        _tmpCreationDateTime = __instantConverter.longToInstant(_tmp)
        // A NULL creation time fails the whole query, not just this row, so one bad row stops the
        // flow from emitting any list.
        if (_tmpCreationDateTime == null) {
          error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
        }
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfCompletionDateTime)
        }
        val _tmpCompletionDateTime: Instant?
        _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_1)
        val _tmpTarget: OrderTarget
        _tmpTarget = __OrderTarget_stringToEnum(_stmt.getText(_columnIndexOfTarget))
        val _tmpStatus: OrderStatus
        _tmpStatus = __OrderStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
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
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
        // Any nonzero value counts as true, so a stored 2 or -1 reads as notified.
        _tmpWaiterNotified = _tmp_2 != 0
        val _tmpCovertNumber: Int
        _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
        }
        val _tmpDeliveryDateTime: Instant?
        _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_3)
        val _tmpOrderDeliveryService: OrderDeliveryService
        _tmpOrderDeliveryService =
            __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
        val _tmpTakeAwayOrderId: Long
        // This id is kept as a full Long, unlike the Int fields above, so it is not truncated.
        _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
        val _tmpTableIdentifier: String
        _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
        val _tmpFulfillment: FulfillmentParams?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfFulfillmentJson)
        }
        // The converter also gets the NULL case, so FulfillmentParams may be null when no JSON is
        // stored.
        _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_4)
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
      // An empty table yields an empty list, never null.
      _result
    } finally {
      // The statement is closed even when a conversion or a NULL check throws, so no prepared
      // statement is leaked.
      _stmt.close()
    }
  }

  /**
   * Read-only and not in a transaction, since it is a single lookup.
   */
  public override suspend fun getById(id: Int): OrderEntity? = performSuspending(__db, true, false)
      { _connection ->
    val _sql: String = "SELECT * FROM orders WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite bind indexes start at 1, matching the single ? in the query.
      _stmt.bindLong(_argIndex, id.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
      val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
          "resource_description")
      val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
      val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt,
          "creation_date_time")
      val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt,
          "completion_date_time")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
      val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
      val _columnIndexOfDestinationDescription: Int = getColumnIndexOrThrow(_stmt,
          "destination_description")
      val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
      val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
      val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
      val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt,
          "delivery_date_time")
      val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
          "order_delivery_service")
      val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt,
          "take_away_order_id")
      val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
      val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
      val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
      val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
      val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
      val _result: OrderEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpResourceId: Int
        _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
        val _tmpResourceDescription: String
        _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
        val _tmpOperatorName: String
        _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
        }
        val _tmpCreationDateTime: Instant?
        _tmpCreationDateTime = __instantConverter.longToInstant(_tmp)
        // As in the other readers, a NULL creation time throws instead of returning null, so
        // callers cannot tell it apart from a failed query by the return value.
        if (_tmpCreationDateTime == null) {
          error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
        }
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfCompletionDateTime)
        }
        val _tmpCompletionDateTime: Instant?
        _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_1)
        val _tmpTarget: OrderTarget
        _tmpTarget = __OrderTarget_stringToEnum(_stmt.getText(_columnIndexOfTarget))
        val _tmpStatus: OrderStatus
        _tmpStatus = __OrderStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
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
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
        _tmpWaiterNotified = _tmp_2 != 0
        val _tmpCovertNumber: Int
        _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
        }
        val _tmpDeliveryDateTime: Instant?
        _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_3)
        val _tmpOrderDeliveryService: OrderDeliveryService
        _tmpOrderDeliveryService =
            __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
        val _tmpTakeAwayOrderId: Long
        _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
        val _tmpTableIdentifier: String
        _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
        val _tmpFulfillment: FulfillmentParams?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfFulfillmentJson)
        }
        _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_4)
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
        _result =
            OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
      } else {
        // No row for the id gives null, not an exception.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs in a transaction so both passes over orders and the line fetch see the same data. It also
   * watches order_lines, so a change to any line emits a new list even when no order changed.
   */
  public override fun getOrdersWithLines(): Flow<List<OrderWithLinesEntity>> =
      createFlow(__db, true, arrayOf("order_lines", "orders")) { _connection ->
    val _sql: String = "SELECT * FROM orders"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
      val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
          "resource_description")
      val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
      val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt,
          "creation_date_time")
      val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt,
          "completion_date_time")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
      val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
      val _columnIndexOfDestinationDescription: Int = getColumnIndexOrThrow(_stmt,
          "destination_description")
      val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
      val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
      val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
      val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt,
          "delivery_date_time")
      val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
          "order_delivery_service")
      val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt,
          "take_away_order_id")
      val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
      val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
      val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
      val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
      val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
      // First pass collects the order ids so their lines can be loaded in one go;
      // the statement is then reset and read again to build the results.
      val _collectionOrderLines:
          LongSparseArray<MutableList<OrderLineEntity>> = LongSparseArray<MutableList<OrderLineEntity>>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfId)
        // Duplicate ids share one list, so each id's lines are fetched only once.
        if (!_collectionOrderLines.containsKey(_tmpKey)) {
          _collectionOrderLines.put(_tmpKey, mutableListOf<OrderLineEntity>())
        }
      }
      // Rewinds the statement to the first row. Without it, the second loop would see no rows and
      // return an empty list.
      _stmt.reset()
      // The map is filled before any OrderWithLinesEntity is built, so every order gets its
      // complete list of lines.
      __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
          _collectionOrderLines)
      val _result: MutableList<OrderWithLinesEntity> = mutableListOf()
      // The second pass reads the same rows in the same order as the first pass, because both
      // passes run inside one transaction.
      while (_stmt.step()) {
        val _item: OrderWithLinesEntity
        val _tmpOrder: OrderEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpResourceId: Int
        _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
        val _tmpResourceDescription: String
        _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
        val _tmpOperatorName: String
        _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
        }
        val _tmpCreationDateTime: Instant?
        _tmpCreationDateTime = __instantConverter.longToInstant(_tmp)
        if (_tmpCreationDateTime == null) {
          error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
        }
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfCompletionDateTime)
        }
        val _tmpCompletionDateTime: Instant?
        _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_1)
        val _tmpTarget: OrderTarget
        _tmpTarget = __OrderTarget_stringToEnum(_stmt.getText(_columnIndexOfTarget))
        val _tmpStatus: OrderStatus
        _tmpStatus = __OrderStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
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
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
        _tmpWaiterNotified = _tmp_2 != 0
        val _tmpCovertNumber: Int
        _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
        }
        val _tmpDeliveryDateTime: Instant?
        _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_3)
        val _tmpOrderDeliveryService: OrderDeliveryService
        _tmpOrderDeliveryService =
            __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
        val _tmpTakeAwayOrderId: Long
        _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
        val _tmpTableIdentifier: String
        _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
        val _tmpFulfillment: FulfillmentParams?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfFulfillmentJson)
        }
        _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_4)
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
        _tmpOrder =
            OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
        val _tmpOrderLinesCollection: MutableList<OrderLineEntity>?
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
        // Every id read here was already added as a key in the first pass. An order with no lines
        // maps to an empty list, not to a missing entry.
        _tmpOrderLinesCollection = _collectionOrderLines.get(_tmpKey_1)
        if (_tmpOrderLinesCollection == null) {
          // Reached only if an id read in this pass was not added as a key in the first pass.
          error("Required value was null.")
        }
        // The list from the map is passed on as it is, so orders that share an id also share the
        // same list object.
        _item = OrderWithLinesEntity(_tmpOrder,_tmpOrderLinesCollection)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

}
