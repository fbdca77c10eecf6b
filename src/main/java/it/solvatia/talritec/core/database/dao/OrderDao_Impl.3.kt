package it.solvatia.talritec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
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

public class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  private val __db: RoomDatabase

  /**
   * Converters are created once per DAO and reused for every row and every emission.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  private val __fulfillmentJsonConverter: FulfillmentJsonConverter = FulfillmentJsonConverter()

  init {
    this.__db = __db
  }

  override fun getPendingOrdersWithLines(): Flow<List<OrderWithLinesEntity>> {
    // The status is compared with the stored enum text, so renaming OrderStatus.COMPLETED would
    // silently let completed orders through. The query has no ORDER BY, so the list keeps whatever
    // row order SQLite returns.
    val _sql: String = "\n    SELECT *\n    FROM orders o\n    WHERE o.status != 'COMPLETED'\n    "
    // The flow re-runs the whole query when orders or order_lines change. The line table is listed
    // as well, so an edit to lines alone also emits a fresh list.
    return createFlow(__db, true, arrayOf("order_lines","orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
        val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
            "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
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
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
            "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        // Order id to its lines. Every id from the first pass gets an empty list, so an order with
        // no lines still maps to an empty list and never to null.
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // First pass over the result set only collects order ids. Ids that repeat are kept once,
        // so each order's lines are loaded a single time.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_key)) {
            _collectionOrderLines.put(_key, ArrayList<OrderLineEntity>())
          }
        }
        // Rewinds the same statement so the second loop re-reads the same rows from the first.
        // Without it the second step() would return false and the result would be empty.
        _stmt.reset()
        // Fills the lists in _collectionOrderLines in one pass over the collected keys. It must
        // run before the second loop, which reads those lists.
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf<OrderWithLinesEntity>()
        while (_stmt.step()) {
          val _tmpOrder: OrderEntity
          val _tmpId: Int
          // The id is stored as a long but read into an Int. A value above Int.MAX_VALUE would
          // wrap. The relation key on the following lines still uses the full long.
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
          // creation_date_time is required. A NULL here, or a value the converter maps to null,
          // raises IllegalStateException inside the flow.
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
          // Completion time may be absent. NULL stays null, because the converter receives null
          // and does not receive 0.
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_2)
          val _tmpTarget: OrderTarget
          // Enum columns are parsed by name. Text that does not match a constant throws, and that
          // fails the entire list.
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
          // Booleans are stored as integers, and any non-zero value counts as true.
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
          // Read with getLong and no null check. A SQL NULL reads as 0.
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams
          val _tmpFulfillmentJson: String?
          if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
            _tmpFulfillmentJson = null
          } else {
            _tmpFulfillmentJson = _stmt.getText(_columnIndexOfFulfillmentJson)
          }
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmpFulfillmentJson)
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
          // The arguments are positional, so their order must match the OrderEntity constructor
          // exactly.
          _tmpOrder =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _item_1: List<OrderLineEntity>
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // The key is always present, because the first pass inserted every id that this pass
          // reads. checkNotNull fails only if the row set changed between the two passes.
          _item_1 = checkNotNull(_collectionOrderLines.get(_tmpKey))
          _result.add(OrderWithLinesEntity(_tmpOrder,_item_1))
        }
        // An empty table or no pending orders yields an empty list, not null.
        _result
      } finally {
        // The statement is closed even when a conversion throws, so a bad row does not leak it.
        _stmt.close()
      }
    }
  }

  override fun getPendingOrdersWithLinesIncludingCompletedLines(): Flow<List<OrderWithLinesEntity>> {
    // Keeps only pending orders that have at least one line whose type is not NOTIFICATION or
    // SEQUENCE. An order made only of such lines, or with no lines, is dropped. The lines attached
    // afterwards are not filtered by type or status.
    val _sql: String = "\n    SELECT *\n    FROM orders o\n    WHERE o.status != 'COMPLETED'\n      AND EXISTS (\n        SELECT 1\n        FROM order_lines l\n        WHERE l.order_id = o.id\n          -- Escludi righe non \"produttive\":\n          AND l.type NOT IN ('NOTIFICATION', 'SEQUENCE')\n      )\n    "
    // Same watched tables as the unfiltered query. A line insert can add an order to this result,
    // or remove one, without the orders row changing.
    return createFlow(__db, true, arrayOf("order_lines","orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
        val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt,
            "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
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
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt,
            "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // As in the unfiltered query, this first pass registers each order id once, with an empty
        // list.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_key)) {
            _collectionOrderLines.put(_key, ArrayList<OrderLineEntity>())
          }
        }
        // Rewinds so the mapping loop sees the same rows. The line lists must be loaded before
        // that loop.
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf<OrderWithLinesEntity>()
        while (_stmt.step()) {
          val _tmpOrder: OrderEntity
          val _tmpId: Int
          // The id is narrowed to Int for the entity, while the key lookup below uses the full
          // long.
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
          // The required creation time works as above: NULL or an unconvertible value aborts the
          // whole emission.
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
          // An unknown enum text throws here as well.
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
          // Any non-zero stored value is treated as true.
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
          val _tmpFulfillment: FulfillmentParams
          val _tmpFulfillmentJson: String?
          if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
            _tmpFulfillmentJson = null
          } else {
            _tmpFulfillmentJson = _stmt.getText(_columnIndexOfFulfillmentJson)
          }
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmpFulfillmentJson)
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
          // The argument order must follow the OrderEntity constructor.
          _tmpOrder =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _item_1: List<OrderLineEntity>
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // Never null, because the first pass registered every id this loop reads.
          _item_1 = checkNotNull(_collectionOrderLines.get(_tmpKey))
          _result.add(OrderWithLinesEntity(_tmpOrder,_item_1))
        }
        _result
      } finally {
        // The statement is closed on both success and failure.
        _stmt.close()
      }
    }
  }
}
