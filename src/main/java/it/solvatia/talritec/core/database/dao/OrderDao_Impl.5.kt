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
import javax.`annotation`.processing.Generated
import kotlinx.datetime.Instant

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
@Generated(value = ["androidx.room.RoomProcessor"])
public class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  private val __instantConverter: InstantConverter = InstantConverter()

  private val __fulfillmentJsonConverter: FulfillmentJsonConverter = FulfillmentJsonConverter()

  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getOrderLineStatistics(
    startDate: Instant,
    endDate: Instant,
  ): List<OrderWithLinesEntity> {
    val _sql: String = "\n" +
        "    SELECT * FROM orders\n" +
        "    WHERE id IN (\n" +
        "        SELECT DISTINCT order_id\n" +
        "        FROM order_lines\n" +
        "        WHERE creation_date_time BETWEEN ? AND ?\n" +
        "    )\n" +
        "    "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __instantConverter.instantToLong(startDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: Long? = __instantConverter.instantToLong(endDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
        val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt, "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
        val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
        val _columnIndexOfDestinationDescription: Int = getColumnIndexOrThrow(_stmt, "destination_description")
        val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
        val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
        val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt, "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _collectionorderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // First pass collects the order ids so their lines can be loaded in one batch.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionorderLines.containsKey(_tmpKey)) {
            _collectionorderLines.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionorderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf()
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
          val _tmpCreationDateTime: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmp_3: Instant? = __instantConverter.longToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpCreationDateTime = _tmp_3
          }
          val _tmpCompletionDateTime: Instant?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_4)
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
          _tmpOrderDeliveryService =
              __OrderDeliveryService_stringToEnum(_stmt.getText(_columnIndexOfOrderDeliveryService))
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams?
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
          _tmpOrder =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLinesCollection: MutableList<OrderLineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpOrderLinesCollection = _collectionorderLines[_tmpKey_1] ?:
              throw IllegalStateException("Required value was null.")
          _item = OrderWithLinesEntity(_tmpOrder,_tmpOrderLinesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLastCompletedOrderWithLines(): OrderWithLinesEntity? {
    val _sql: String = "\n" +
        "    SELECT * FROM orders\n" +
        "    WHERE status = 'COMPLETED'\n" +
        "    ORDER BY completion_date_time DESC\n" +
        "    LIMIT 1\n" +
        "    "
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resource_id")
        val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_stmt, "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_stmt, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
        val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
        val _columnIndexOfDestinationDescription: Int = getColumnIndexOrThrow(_stmt, "destination_description")
        val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_stmt, "resource_notes")
        val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_stmt, "waiter_notified")
        val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_stmt, "covert_number")
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_stmt, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_stmt, "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        val _collectionorderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // First pass collects the order ids so their lines can be loaded in one batch.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionorderLines.containsKey(_tmpKey)) {
            _collectionorderLines.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionorderLines)
        val _result: OrderWithLinesEntity?
        if (_stmt.step()) {
          val _tmpOrder: OrderEntity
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
          _tmpOrder =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLinesCollection: MutableList<OrderLineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpOrderLinesCollection = _collectionorderLines[_tmpKey_1] ?:
              throw IllegalStateException("Required value was null.")
          _result = OrderWithLinesEntity(_tmpOrder,_tmpOrderLinesCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

}
