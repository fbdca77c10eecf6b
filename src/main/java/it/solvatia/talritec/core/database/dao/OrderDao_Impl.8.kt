package it.solvatia.talritec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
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
import kotlinx.datetime.Instant

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO, shared by every query, turns the stored Long times into
   * Instant values and back.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  /**
   * Shared by every query to turn the stored JSON text into FulfillmentParams; NULL text is passed
   * through to it unchanged.
   */
  private val __fulfillmentJsonConverter: FulfillmentJsonConverter = FulfillmentJsonConverter()

  init {
    this.__db = __db
  }

  /**
   * Returns every completed order that shares both the reference_id and the session_unique_id of
   * the most recently completed order, newest completion first. The two subqueries order the
   * completed rows the same way, so on distinct completion times both pick the same latest row.
   * With no completed orders both subqueries yield NULL, the equality never holds, and the result
   * is an empty list.
   */
  override suspend fun getLastCompletedOrderGroupWithLines():
      List<OrderWithLinesEntity> = performSuspending(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n    SELECT * FROM orders\n    WHERE reference_id = (\n        SELECT reference_id\n        FROM orders\n        WHERE status = 'COMPLETED'\n        ORDER BY completion_date_time DESC\n        LIMIT 1\n    )\n    AND session_unique_id = (\n        SELECT session_unique_id\n        FROM orders\n        WHERE status = 'COMPLETED'\n        ORDER BY completion_date_time DESC\n        LIMIT 1\n    )\n    AND status = 'COMPLETED'\n    ORDER BY completion_date_time DESC\n    ")
    // The statement is closed in finally so it is released both when a row fails conversion and
    // when the caller's coroutine is cancelled mid-read.
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
      val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
          "resource_description")
      val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
      val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
      val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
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
      val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
      val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
          "order_delivery_service")
      val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
      val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
      val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
      val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
      val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
      val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
      // Keyed by the order id as a Long, which is the key the relationship fetch fills and the
      // second pass reads back.
      val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> =
          LongSparseArray<MutableList<OrderLineEntity>>()
      // First pass: collect order ids so their lines can be loaded in one batch
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        // Duplicate ids keep the list created first; the id is only a map key here, so repeated
        // rows share one lines list.
        if (!_collectionOrderLines.containsKey(_tmpKey)) {
          _collectionOrderLines.put(_tmpKey, mutableListOf())
        }
      }
      // Rewinds the same prepared statement so the second loop reads the rows again; without the
      // reset the second loop would see no rows and every result would be empty.
      _stmt.reset()
      // Loads the lines for every id collected in the first pass before any entity is built, so
      // each order can be paired with its list in the second pass.
      __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
          _collectionOrderLines)
      val _result: MutableList<OrderWithLinesEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OrderEntity
        val _tmpId: Int
        // The id is read as a 64-bit value and narrowed to Int; ids above Int.MAX_VALUE would
        // wrap, so the entity id stays an Int only while ids fit that range.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpResourceId: Int
        _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
        val _tmpResourceDescription: String
        _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
        val _tmpOperatorName: String
        _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
        val _tmpCreationDateTime: Instant?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
        }
        // The converter is nullable in both directions, so a non-null column can still map to
        // null; creation time must be present, and a null here fails the whole query instead of
        // building an order without it.
        val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
        // A null creation time throws an IllegalStateException from inside the query, so one bad
        // row makes the whole call fail rather than being skipped.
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
        // Completion time may be absent, so a NULL column passes through the converter and is
        // stored as null with no check.
        _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_2)
        val _tmpTarget: OrderTarget
        // Stored as text and mapped to the enum by name; a value stored in the column that matches
        // no constant fails the conversion for that row.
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
        val _tmp_3: Int
        // Read as an integer and treated as true for any non-zero value, so 1, 2 or -1 all count
        // as notified and only 0 counts as false.
        _tmp_3 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
        _tmpWaiterNotified = _tmp_3 != 0
        val _tmpCovertNumber: Int
        _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
        val _tmpDeliveryDateTime: Instant?
        val _tmp_4: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
        }
        _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_4)
        val _tmpOrderDeliveryService: OrderDeliveryService
        _tmpOrderDeliveryService =
            __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
        val _tmpTakeAwayOrderId: Long
        // Read as a full 64-bit value with no narrowing, unlike the Int columns around it.
        _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
        val _tmpTableIdentifier: String
        _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
        val _tmpFulfillment: FulfillmentParams?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfFulfillmentJson)
        }
        // A NULL column is passed to the converter as null, so orders without fulfillment data
        // reach the entity with whatever the converter returns for null.
        _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_5)
        val _tmpSessionUniqueId: String
        _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
        val _tmpChangeId: Long
        // Kept as Long like the take-away id, so its full stored range reaches the entity.
        _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
        val _tmpOperatorId: String?
        _tmpOperatorId = if (_stmt.isNull(_columnIndexOfOperatorId)) null else _stmt.getText(_columnIndexOfOperatorId)
        _item =
            OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
        // Looks the id up again by the same getLong key used in the first pass, so every row read
        // here was registered there with an empty list.
        val _tmpOrderLinesCollection: MutableList<OrderLineEntity>? =
            _collectionOrderLines.get(_stmt.getLong(_columnIndexOfId))
        val _tmpOrderLinesCollection_1: MutableList<OrderLineEntity>
        if (_tmpOrderLinesCollection != null) {
          _tmpOrderLinesCollection_1 = _tmpOrderLinesCollection
        } else {
          // Not expected to trigger, since the first pass puts a list for every id this loop can
          // see; it guards against the two passes reading different rows.
          error("Required value was null.")
        }
        _result.add(OrderWithLinesEntity(_item, _tmpOrderLinesCollection_1))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Picks the single row with the latest creation time; on a tie the row returned is whichever
   * SQLite yields first. An empty table gives null.
   */
  override suspend fun getLastInsertedOrder(): OrderEntity? = performSuspending(__db, true, false)
      { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n    SELECT *\n    FROM orders\n    ORDER BY creation_date_time DESC\n    LIMIT 1\n    ")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
      val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
          "resource_description")
      val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
      val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
      val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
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
      val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
      val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
          "order_delivery_service")
      val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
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
        val _tmpCreationDateTime: Instant?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
        }
        val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
        // Same rule as the list queries: a row whose creation time is NULL throws here instead of
        // producing an order.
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
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
        _tmpWaiterNotified = _tmp_3 != 0
        val _tmpCovertNumber: Int
        _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
        val _tmpDeliveryDateTime: Instant?
        val _tmp_4: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
        }
        _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_4)
        val _tmpOrderDeliveryService: OrderDeliveryService
        _tmpOrderDeliveryService =
            __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
        val _tmpTakeAwayOrderId: Long
        _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
        val _tmpTableIdentifier: String
        _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
        val _tmpFulfillment: FulfillmentParams?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfFulfillmentJson)
        }
        _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_5)
        val _tmpSessionUniqueId: String
        _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
        val _tmpChangeId: Long
        _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
        val _tmpOperatorId: String?
        _tmpOperatorId = if (_stmt.isNull(_columnIndexOfOperatorId)) null else _stmt.getText(_columnIndexOfOperatorId)
        _result =
            OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * MIN over an empty table still returns one row holding NULL, so the null branch below covers an
   * empty table, not the missing-row branch.
   */
  override suspend fun getMinId(): Int? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT MIN(id)\n        FROM orders\n    ")
    try {
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          // Narrowed to Int like the entity id, so the smallest id is reported in the same range
          // the entities use.
          _tmp = _stmt.getLong(0).toInt()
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

  /**
   * All three keys must match exactly; no ordering is given, so callers get rows in whatever order
   * SQLite returns them.
   */
  override suspend fun getListByKey(
    resourceId: Int,
    sessionUniqueId: String,
    destinationId: Int,
  ): List<OrderEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT *\n        FROM orders\n        WHERE resource_id = ?\n         AND session_unique_id = ?\n         AND destination_id = ?\n    ")
    try {
      // Placeholders are 1-based and bound in the same order they appear in the SQL: resource_id,
      // session_unique_id, destination_id.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, resourceId.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, sessionUniqueId)
      _argIndex = 3
      _stmt.bindLong(_argIndex, destinationId.toLong())
      // Column positions are resolved by name after binding, so SELECT * can change column order
      // without breaking the reads; a missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
      val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
          "resource_description")
      val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
      val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
      val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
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
      val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
      val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
          "order_delivery_service")
      val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
      val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
      val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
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
        val _tmpCreationDateTime: Instant?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
        }
        // A NULL creation time throws for the whole list, so one broken row hides every matching
        // order from the caller.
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
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
        _tmpWaiterNotified = _tmp_3 != 0
        val _tmpCovertNumber: Int
        _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
        val _tmpDeliveryDateTime: Instant?
        val _tmp_4: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
        }
        _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_4)
        val _tmpOrderDeliveryService: OrderDeliveryService
        _tmpOrderDeliveryService =
            __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
        val _tmpTakeAwayOrderId: Long
        _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
        val _tmpTableIdentifier: String
        _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
        val _tmpFulfillment: FulfillmentParams?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfFulfillmentJson)
        }
        _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_5)
        val _tmpSessionUniqueId: String
        _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
        val _tmpChangeId: Long
        _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
        val _tmpOperatorId: String?
        _tmpOperatorId = if (_stmt.isNull(_columnIndexOfOperatorId)) null else _stmt.getText(_columnIndexOfOperatorId)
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
