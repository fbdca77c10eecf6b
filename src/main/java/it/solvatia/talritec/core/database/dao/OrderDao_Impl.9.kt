package it.solvatia.talritec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import it.solvatia.talritec.core.database.models.OrderEntity
import it.solvatia.talritec.core.database.models.OrderLineEntity
import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.util.FulfillmentJsonConverter
import it.solvatia.talritec.core.database.util.InstantConverter
import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.OrderDeliveryService
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import kotlin.reflect.KClass
import kotlinx.datetime.Instant

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  private val __db: RoomDatabase

  private val __instantConverter: InstantConverter = InstantConverter()

  private val __fulfillmentJsonConverter: FulfillmentJsonConverter = FulfillmentJsonConverter()

  init {
    this.__db = __db
  }

  override suspend fun getMaxChangeId(): Long {
    val _sql: String = "SELECT COALESCE(MAX(change_id), 0) FROM orders"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getOrdersWithLinesChangedSince(
    destinationId: Int,
    sinceChangeId: Long,
    limit: Int,
  ): List<OrderWithLinesEntity> {
    // Each order's snapshot change id is the larger of its own change_id and its lines' highest
    // change_id, so a change to any line alone makes the whole order count as changed. An order
    // with no lines gets 0 from the COALESCE, so only its own change_id counts.
    val _sql: String = """
        |
        |        WITH changed AS (
        |            SELECT o.id AS order_id,
        |                   MAX(o.change_id, COALESCE(MAX(l.change_id), 0)) AS snapshot_change_id
        |            FROM orders o
        |            LEFT JOIN order_lines l
        |                   ON l.order_id = o.id
        |            WHERE o.destination_id = ?
        |            GROUP BY o.id
        |            HAVING snapshot_change_id > ?
        |        ),
        |        boundary AS (
        |            SELECT snapshot_change_id
        |            FROM changed
        |            ORDER BY snapshot_change_id ASC, order_id ASC
        |            LIMIT 1 OFFSET (? - 1)
        |        )
        |        SELECT o.*
        |        FROM orders o
        |        JOIN changed c
        |             ON c.order_id = o.id
        |        WHERE c.snapshot_change_id <= COALESCE(
        |            (SELECT snapshot_change_id FROM boundary),
        |            c.snapshot_change_id
        |        )
        |        ORDER BY c.snapshot_change_id ASC, o.id ASC
        |        
        """.trimMargin()
    // Runs as a read-only transaction so the rows seen in the first pass, the line fetch and the
    // second pass all come from one snapshot.
    return performSuspending(__db, true, true) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      _statement.use {
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, destinationId.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, sinceChangeId)
        _argIndex = 3
        // The limit is bound to the third placeholder, which is the OFFSET (? - 1), so the first
        // two arguments keep their positions in the WITH clause.
        _statement.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, "id")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_statement, "resource_id")
        val _columnIndexOfResourceDescription: Int = getColumnIndexOrThrow(_statement, "resource_description")
        val _columnIndexOfOperatorName: Int = getColumnIndexOrThrow(_statement, "operator_name")
        val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_statement, "creation_date_time")
        val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_statement, "completion_date_time")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_statement, "target")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_statement, "status")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_statement, "sequence")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_statement, "destination_id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_statement, "reference_id")
        val _columnIndexOfDestinationDescription: Int = getColumnIndexOrThrow(_statement, "destination_description")
        val _columnIndexOfResourceNotes: Int = getColumnIndexOrThrow(_statement, "resource_notes")
        val _columnIndexOfWaiterNotified: Int = getColumnIndexOrThrow(_statement, "waiter_notified")
        val _columnIndexOfCovertNumber: Int = getColumnIndexOrThrow(_statement, "covert_number")
        val _columnIndexOfDeliveryDateTime: Int = getColumnIndexOrThrow(_statement, "delivery_date_time")
        val _columnIndexOfOrderDeliveryService: Int = getColumnIndexOrThrow(_statement, "order_delivery_service")
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_statement, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_statement, "table_identifier")
        val _columnIndexOfFulfillmentJson: Int = getColumnIndexOrThrow(_statement, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_statement, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_statement, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_statement, "operator_id")
        // Maps each order id to the list its lines will be added to. Pre-creating an empty list
        // for each order means an order with no lines still yields an empty list rather than null.
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // First pass: collect the order ids so their lines can be loaded in one go.
        while (_statement.step()) {
          val _tmpKey: Long = _statement.getLong(_columnIndexOfId)
          if (_collectionOrderLines.containsKey(_tmpKey)) {
          } else {
            val _tmpNewItem: MutableList<OrderLineEntity> = mutableListOf<OrderLineEntity>()
            _collectionOrderLines.put(_tmpKey, _tmpNewItem)
          }
        }
        // Rewinds the same statement so the second pass reads the rows again without a second
        // query. Both passes must see the same rows.
        _statement.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf<OrderWithLinesEntity>()
        while (_statement.step()) {
          val _item: OrderWithLinesEntity
          val _tmpOrder: OrderEntity
          val _tmpId: Int
          // The id is read as a 64-bit value and narrowed to Int. The map key in the first pass
          // uses the full Long, so ids beyond the Int range would still find their lines but would
          // be stored truncated.
          _tmpId = _statement.getLong(_columnIndexOfId).toInt()
          val _tmpResourceId: Int
          _tmpResourceId = _statement.getLong(_columnIndexOfResourceId).toInt()
          val _tmpResourceDescription: String
          _tmpResourceDescription = _statement.getText(_columnIndexOfResourceDescription)
          val _tmpOperatorName: String
          _tmpOperatorName = _statement.getText(_columnIndexOfOperatorName)
          val _tmpCreationDateTime: Instant
          val _tmp: Long?
          if (_statement.isNull(_columnIndexOfCreationDateTime)) {
            _tmp = null
          } else {
            _tmp = _statement.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmpCreationInstant: Instant? = __instantConverter.longToInstant(_tmp)
          // A NULL creation time, or one the converter turns into null, aborts the whole query
          // instead of skipping the row.
          if (_tmpCreationInstant == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpCreationDateTime = _tmpCreationInstant
          }
          val _tmpCompletionDateTime: Instant?
          val _tmp_1: Long?
          if (_statement.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _statement.getLong(_columnIndexOfCompletionDateTime)
          }
          // Completion and delivery times are nullable here, so a NULL column passes through as
          // null.
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_1)
          val _tmpTarget: OrderTarget
          _tmpTarget = __OrderTarget_stringToEnum(_statement.getText(_columnIndexOfTarget))
          val _tmpStatus: OrderStatus
          _tmpStatus = __OrderStatus_stringToEnum(_statement.getText(_columnIndexOfStatus))
          val _tmpSequence: Int
          _tmpSequence = _statement.getLong(_columnIndexOfSequence).toInt()
          val _tmpDestinationId: Int
          _tmpDestinationId = _statement.getLong(_columnIndexOfDestinationId).toInt()
          val _tmpReferenceId: Int
          _tmpReferenceId = _statement.getLong(_columnIndexOfReferenceId).toInt()
          val _tmpDestinationDescription: String
          _tmpDestinationDescription = _statement.getText(_columnIndexOfDestinationDescription)
          val _tmpResourceNotes: String
          _tmpResourceNotes = _statement.getText(_columnIndexOfResourceNotes)
          val _tmpWaiterNotified: Boolean
          val _tmp_2: Int
          _tmp_2 = _statement.getLong(_columnIndexOfWaiterNotified).toInt()
          // Booleans are stored as integers; any nonzero value reads as true.
          _tmpWaiterNotified = _tmp_2 != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _statement.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Instant?
          val _tmp_3: Long?
          if (_statement.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _statement.getLong(_columnIndexOfDeliveryDateTime)
          }
          _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_3)
          val _tmpOrderDeliveryService: OrderDeliveryService
          _tmpOrderDeliveryService =
              __OrderDeliveryService_stringToEnum(_statement.getText(_columnIndexOfOrderDeliveryService))
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _statement.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _statement.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams
          val _tmp_4: String?
          if (_statement.isNull(_columnIndexOfFulfillmentJson)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _statement.getText(_columnIndexOfFulfillmentJson)
          }
          // The converter receives null for a NULL column and must return a non-null
          // FulfillmentParams.
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_4)
          val _tmpSessionUniqueId: String
          _tmpSessionUniqueId = _statement.getText(_columnIndexOfSessionUniqueId)
          val _tmpChangeId: Long
          _tmpChangeId = _statement.getLong(_columnIndexOfChangeId)
          val _tmpOperatorId: String?
          if (_statement.isNull(_columnIndexOfOperatorId)) {
            _tmpOperatorId = null
          } else {
            _tmpOperatorId = _statement.getText(_columnIndexOfOperatorId)
          }
          _tmpOrder =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpLinesCollection: MutableList<OrderLineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _statement.getLong(_columnIndexOfId)
          // The key was put in the map during the first pass over these same rows, so the lookup
          // should not miss. checkNotNull throws if the two passes ever disagree.
          _tmpLinesCollection = checkNotNull(_collectionOrderLines.get(_tmpKey_1))
          _item = OrderWithLinesEntity(_tmpOrder,_tmpLinesCollection)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * These enum-to-string mappers are not called by the queries shown; reads use only the
   * stringToEnum direction.
   */
  private fun __OrderTarget_enumToString(_value: OrderTarget): String = when (_value) {
    OrderTarget.UNSPECIFIED -> "UNSPECIFIED"
    OrderTarget.EAT_IN -> "EAT_IN"
    OrderTarget.TAKE_AWAY -> "TAKE_AWAY"
    OrderTarget.DELIVERY -> "DELIVERY"
  }


  private fun __OrderStatus_enumToString(_value: OrderStatus): String = when (_value) {
    OrderStatus.WAITING -> "WAITING"
    OrderStatus.PREPARATION -> "PREPARATION"
    OrderStatus.COMPLETED -> "COMPLETED"
    OrderStatus.NEEDS_COMPLETION_CONFIRMATION -> "NEEDS_COMPLETION_CONFIRMATION"
    OrderStatus.RECOVERED -> "RECOVERED"
  }


  private fun __OrderDeliveryService_enumToString(_value: OrderDeliveryService): String = when (_value) {
    OrderDeliveryService.UNSET -> "UNSET"
    OrderDeliveryService.MY_SELF_ORDER -> "MY_SELF_ORDER"
    OrderDeliveryService.GLOVO -> "GLOVO"
    OrderDeliveryService.JUST_EAT -> "JUST_EAT"
    OrderDeliveryService.MY_CASH_UP -> "MY_CASH_UP"
    OrderDeliveryService.SELF_BUY -> "SELF_BUY"
  }


  /**
   * An unknown stored value throws and fails the whole read. Renaming or removing an enum constant
   * therefore needs matching data in the table.
   */
  private fun __OrderTarget_stringToEnum(_value: String): OrderTarget = when (_value) {
    "UNSPECIFIED" -> OrderTarget.UNSPECIFIED
    "EAT_IN" -> OrderTarget.EAT_IN
    "TAKE_AWAY" -> OrderTarget.TAKE_AWAY
    "DELIVERY" -> OrderTarget.DELIVERY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  private fun __OrderStatus_stringToEnum(_value: String): OrderStatus = when (_value) {
    "WAITING" -> OrderStatus.WAITING
    "PREPARATION" -> OrderStatus.PREPARATION
    "COMPLETED" -> OrderStatus.COMPLETED
    "NEEDS_COMPLETION_CONFIRMATION" -> OrderStatus.NEEDS_COMPLETION_CONFIRMATION
    "RECOVERED" -> OrderStatus.RECOVERED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  private fun __OrderDeliveryService_stringToEnum(_value: String): OrderDeliveryService = when (_value) {
    "UNSET" -> OrderDeliveryService.UNSET
    "MY_SELF_ORDER" -> OrderDeliveryService.MY_SELF_ORDER
    "GLOVO" -> OrderDeliveryService.GLOVO
    "JUST_EAT" -> OrderDeliveryService.JUST_EAT
    "MY_CASH_UP" -> OrderDeliveryService.MY_CASH_UP
    "SELF_BUY" -> OrderDeliveryService.SELF_BUY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  private fun __OrderLineType_stringToEnum(_value: String): OrderLineType = when (_value) {
    "UNSET" -> OrderLineType.UNSET
    "ORDER_LINE" -> OrderLineType.ORDER_LINE
    "SEQUENCE" -> OrderLineType.SEQUENCE
    "HEADER" -> OrderLineType.HEADER
    "DIVIDER" -> OrderLineType.DIVIDER
    "NOTIFICATION" -> OrderLineType.NOTIFICATION
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  private
      /**
       * Loads all lines for the order ids that are keys in _map and appends each line to its
       * order's list. It expects the lists to be present already and keys with no lines to keep
       * their empty lists.
       */
      fun __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<OrderLineEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single IN clause: load them in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column order here fixes the hard-coded indices below. Adding, removing or reordering a
    // column means renumbering those indices.
    _stringBuilder.append("SELECT `id`,`product_id`,`external_id`,`order_id`,`quantity`,`description`,`status`,`sequence`,`cooking_time`,`category_id`,`target`,`color`,`bill_reference`,`destination_configurations`,`cooking_time_seq0`,`line_note`,`price`,`is_priority`,`type`,`creation_date_time`,`session_unique_id`,`production_date_time`,`completion_date_time`,`print_count`,`last_printed_at`,`transfer_id`,`change_id` FROM `order_lines` WHERE `order_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders are bound in key order of the sparse array, one per key, matching the count
    // appended above.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "order_id")
      // Without an order_id column there is no way to attach rows to orders. The lists are left
      // empty and the statement is still closed by the finally block.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfExternalId: Int = 2
      val _columnIndexOfOrderId: Int = 3
      val _columnIndexOfQuantity: Int = 4
      val _columnIndexOfDescription: Int = 5
      val _columnIndexOfStatus: Int = 6
      val _columnIndexOfSequence: Int = 7
      val _columnIndexOfCookingTime: Int = 8
      val _columnIndexOfCategoryId: Int = 9
      val _columnIndexOfTarget: Int = 10
      val _columnIndexOfColor: Int = 11
      val _columnIndexOfBillReference: Int = 12
      val _columnIndexOfDestinationConfigurations: Int = 13
      val _columnIndexOfCookingTimeSeq0: Int = 14
      val _columnIndexOfLineNote: Int = 15
      val _columnIndexOfPrice: Int = 16
      val _columnIndexOfIsPriority: Int = 17
      val _columnIndexOfType: Int = 18
      val _columnIndexOfCreationDateTime: Int = 19
      val _columnIndexOfSessionUniqueId: Int = 20
      val _columnIndexOfProductionDateTime: Int = 21
      val _columnIndexOfCompletionDateTime: Int = 22
      val _columnIndexOfPrintCount: Int = 23
      val _columnIndexOfLastPrintedAt: Int = 24
      val _columnIndexOfTransferId: Int = 25
      val _columnIndexOfChangeId: Int = 26
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<OrderLineEntity>? = _map.get(_tmpKey)
        // A row whose order_id is not among the requested keys is ignored.
        if (_tmpRelation != null) {
          val _item_1: OrderLineEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpProductId: Int
          _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          val _tmpExternalId: Int
          _tmpExternalId = _stmt.getLong(_columnIndexOfExternalId).toInt()
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpQuantity: Double
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpCookingTime: Int
          _tmpCookingTime = _stmt.getLong(_columnIndexOfCookingTime).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpTarget: Int
          _tmpTarget = _stmt.getLong(_columnIndexOfTarget).toInt()
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpBillReference: String
          _tmpBillReference = _stmt.getText(_columnIndexOfBillReference)
          val _tmpDestinationConfigurations: String
          _tmpDestinationConfigurations = _stmt.getText(_columnIndexOfDestinationConfigurations)
          val _tmpCookingTimeSeq0: Int
          _tmpCookingTimeSeq0 = _stmt.getLong(_columnIndexOfCookingTimeSeq0).toInt()
          val _tmpLineNote: String
          _tmpLineNote = _stmt.getText(_columnIndexOfLineNote)
          val _tmpPrice: String
          // The price is kept as text, not a number.
          _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          val _tmpIsPriority: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPriority).toInt()
          _tmpIsPriority = _tmp != 0
          val _tmpType: OrderLineType
          _tmpType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpCreationDateTime: Instant
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreationDateTime)
          }
          val _tmpCreationInstant: Instant? = __instantConverter.longToInstant(_tmp_1)
          if (_tmpCreationInstant == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpCreationDateTime = _tmpCreationInstant
          }
          val _tmpSessionUniqueId: String
          _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
          // On lines, the production and completion times are required. A NULL in either column
          // throws, unlike the nullable completion time on the order.
          val _tmpProductionDateTime: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfProductionDateTime)
          }
          val _tmpProductionInstant: Instant? = __instantConverter.longToInstant(_tmp_2)
          if (_tmpProductionInstant == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpProductionDateTime = _tmpProductionInstant
          }
          val _tmpCompletionDateTime: Instant
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          val _tmpCompletionInstant: Instant? = __instantConverter.longToInstant(_tmp_3)
          if (_tmpCompletionInstant == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpCompletionDateTime = _tmpCompletionInstant
          }
          val _tmpPrintCount: Int
          _tmpPrintCount = _stmt.getLong(_columnIndexOfPrintCount).toInt()
          val _tmpLastPrintedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastPrintedAt)) {
            _tmpLastPrintedAt = null
          } else {
            _tmpLastPrintedAt = _stmt.getLong(_columnIndexOfLastPrintedAt)
          }
          val _tmpTransferId: String?
          if (_stmt.isNull(_columnIndexOfTransferId)) {
            _tmpTransferId = null
          } else {
            _tmpTransferId = _stmt.getText(_columnIndexOfTransferId)
          }
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          _item_1 =
              OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed on every path, including the early return and any conversion
      // error.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because the converters are created here directly instead of being
     * supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
