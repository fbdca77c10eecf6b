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

@Suppress("ConvertSecondaryConstructorToPrimary", "REDUNDANT_DECLARATION", "LocalVariableName", "RemoveRedundantQualifierName")
public class OrderDao_Impl : OrderDao {
  private val __instantConverter: InstantConverter

  private val __fulfillmentJsonConverter: FulfillmentJsonConverter

  private val __db: RoomDatabase

  public override fun getOrdersWithLinesByReferenceIdList(referenceId: Int): Flow<List<OrderWithLinesEntity>> {
    val _sql: String = "SELECT * FROM orders WHERE reference_id = ?"
    // The flow re-runs this query whenever either listed table changes. Because "order_lines" is
    // in the list, changes to lines alone also emit a fresh list of orders.
    return createFlow(__db, true, arrayOf("order_lines", "orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, referenceId.toLong())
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
        val _collectionorderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // First pass: one empty line list per order id, then load the lines into them
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          // Several rows with the same id share one list, and the first list created for an id is
          // the one kept.
          if (!_collectionorderLines.containsKey(_key)) {
            _collectionorderLines.put(_key, ArrayList())
          }
        }
        // Rewinds the statement so the same result rows can be read again. The bound arguments
        // stay in place, so the second pass sees the same orders as the first.
        _stmt.reset()
        // Fills the pre-created lists in place, keyed by order id. Orders with no lines keep their
        // empty list, so every id seen in the first pass has a non-null entry afterwards.
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionorderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderWithLinesEntity
          val _tmpEntity: OrderEntity
          val _tmpId: Int
          // The id is read as a 64-bit value and narrowed to Int for the entity, so values outside
          // the Int range wrap. The lines map is keyed by the full Long read again at line 160.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpResourceId: Int
          _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
          val _tmpResourceDescription: String
          _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpCreationDateTime: Long?
          if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
            _tmpCreationDateTime = null
          } else {
            _tmpCreationDateTime = _stmt.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmp: Instant? = __instantConverter.longToInstant(_tmpCreationDateTime)
          // creation_date_time is the only timestamp that must be present. A NULL column, or a
          // value the converter maps to null, throws here and fails the whole emission.
          if (_tmp == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmp
          }
          val _tmpCompletionDateTime: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmpCompletionDateTime = null
          } else {
            _tmpCompletionDateTime = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          // completion_date_time may be NULL and passes through as a null Instant.
          val _tmp_1: Instant? = __instantConverter.longToInstant(_tmpCompletionDateTime)
          val _tmpTarget: OrderTarget
          // Converts stored text to the enum. A value with no matching constant is handled by the
          // helper, not here.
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
          // Any non-zero stored value reads as true, so both 1 and 2 become true. Only the low 32
          // bits are tested after toInt().
          _tmpWaiterNotified = (_stmt.getLong(_columnIndexOfWaiterNotified)).toInt() != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmpDeliveryDateTime = null
          } else {
            _tmpDeliveryDateTime = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          val _tmp_2: Instant? = __instantConverter.longToInstant(_tmpDeliveryDateTime)
          val _tmpOrderDeliveryService: OrderDeliveryService
          _tmpOrderDeliveryService =
              __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillmentJson: String?
          if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
            _tmpFulfillmentJson = null
          } else {
            _tmpFulfillmentJson = _stmt.getText(_columnIndexOfFulfillmentJson)
          }
          val _tmp_3: FulfillmentJsonConverter = __fulfillmentJsonConverter
          // A NULL JSON column reaches the converter as null. What it returns for null or
          // malformed text is decided by the converter.
          val _tmpFulfillment: FulfillmentParams? = _tmp_3.toFulfillment(_tmpFulfillmentJson)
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
          // The arguments are positional and must follow the constructor's parameter order. Three
          // nullable Instants, creation, completion and delivery, are passed as _tmp, _tmp_1 and
          // _tmp_2.
          _tmpEntity =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmp,_tmp_1,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmp_2,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLinesCollection: List<OrderLineEntity>
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          // Cannot fail for a row seen in the first pass, because that pass put a list under every
          // id. It would fail only if the second pass returned an id that the first pass did not.
          _tmpOrderLinesCollection = checkNotNull(_collectionorderLines.get(_key_1))
          _item = OrderWithLinesEntity(_tmpEntity,_tmpOrderLinesCollection)
          _result.add(_item)
        }
        // If no rows match, this is an empty list and not an error. The relation fetch then
        // receives an empty map.
        _result
      } finally {
        // Runs even when a converter or check throws, so the prepared statement is always
        // released.
        _stmt.close()
      }
    }
  }

  public override fun getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(referenceId: Int,
      sessionUniqueId: String): Flow<List<OrderWithLinesEntity>> {
    val _sql: String =
        "\n    SELECT * FROM orders\n    WHERE reference_id = ? AND session_unique_id = ?\n    "
    return createFlow(__db, true, arrayOf("order_lines", "orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, referenceId.toLong())
        _argIndex = 2
        // The second placeholder is the session id, bound as text. Both filters must match, so a
        // session with no orders under this reference yields an empty list.
        _stmt.bindText(_argIndex, sessionUniqueId)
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
        val _collectionorderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // First pass: one empty line list per order id, then load the lines into them
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionorderLines.containsKey(_key)) {
            _collectionorderLines.put(_key, ArrayList())
          }
        }
        // Rewinds the statement so the same result rows can be read again. The bound arguments
        // stay in place, so the second pass sees the same orders as the first.
        _stmt.reset()
        // Fills the pre-created lists in place, keyed by order id. Orders with no lines keep their
        // empty list, so every id seen in the first pass has a non-null entry afterwards.
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionorderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderWithLinesEntity
          val _tmpEntity: OrderEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpResourceId: Int
          _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
          val _tmpResourceDescription: String
          _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
          val _tmpOperatorName: String
          _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
          val _tmpCreationDateTime: Long?
          if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
            _tmpCreationDateTime = null
          } else {
            _tmpCreationDateTime = _stmt.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmp: Instant? = __instantConverter.longToInstant(_tmpCreationDateTime)
          // creation_date_time must be present. A NULL value throws and fails the whole emission.
          if (_tmp == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmp
          }
          val _tmpCompletionDateTime: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmpCompletionDateTime = null
          } else {
            _tmpCompletionDateTime = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          val _tmp_1: Instant? = __instantConverter.longToInstant(_tmpCompletionDateTime)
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
          // Any non-zero stored value reads as true.
          _tmpWaiterNotified = (_stmt.getLong(_columnIndexOfWaiterNotified)).toInt() != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmpDeliveryDateTime = null
          } else {
            _tmpDeliveryDateTime = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          val _tmp_2: Instant? = __instantConverter.longToInstant(_tmpDeliveryDateTime)
          val _tmpOrderDeliveryService: OrderDeliveryService
          _tmpOrderDeliveryService =
              __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillmentJson: String?
          if (_stmt.isNull(_columnIndexOfFulfillmentJson)) {
            _tmpFulfillmentJson = null
          } else {
            _tmpFulfillmentJson = _stmt.getText(_columnIndexOfFulfillmentJson)
          }
          val _tmp_3: FulfillmentJsonConverter = __fulfillmentJsonConverter
          val _tmpFulfillment: FulfillmentParams? = _tmp_3.toFulfillment(_tmpFulfillmentJson)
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
          _tmpEntity =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmp,_tmp_1,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmp_2,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLinesCollection: List<OrderLineEntity>
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          // Cannot fail for a row seen in the first pass, because that pass put a list under every
          // id.
          _tmpOrderLinesCollection = checkNotNull(_collectionorderLines.get(_key_1))
          _item = OrderWithLinesEntity(_tmpEntity,_tmpOrderLinesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when a converter or check throws, so the prepared statement is always
        // released.
        _stmt.close()
      }
    }
  }

}
