/*
 * Maps rows of the orders table to and from OrderEntity and, for the relation queries, attaches
 * each order's rows from order_lines to build OrderWithLinesEntity. Writes go through four adapter
 * objects built once in init. Each adapter pairs a SQL text with a bind routine that puts the 23
 * entity fields into numbered placeholders, converting instants and fulfillment data through the
 * two converter fields and enums through the private name mappings. Reads borrow a connection from
 * performSuspending, performBlocking or createFlow, look up column positions, step through the
 * rows and close the statement when done. Relation reads step the order rows twice: a first pass
 * collects ids, then the lines helper fills each id's list before the second pass builds the
 * results.
 */
package it.solvatia.talritec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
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
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

@Suppress(
    "ktlint:standard:max-line-length",
    "ktlint:standard:property-naming",
)
/**
 * Implements OrderDao over the RoomDatabase passed to the constructor. Every method borrows a
 * connection from that database for the length of the call and never keeps one. Between calls an
 * instance holds only its adapters and converters, which no method changes, so one instance can
 * serve many calls.
 */
public class OrderDao_Impl(
    __db: RoomDatabase,
) : OrderDao {
    /**
     * Database given to the constructor. Every read and write helper uses it to obtain a
     * connection and, when its flags ask for one, a transaction.
     */
    private val __db: RoomDatabase

    /**
     * Shared by all bind routines and row readers. It turns kotlinx Instant values into the Long
     * kept in the date columns, and turns those Longs back into Instants. A null result in either
     * direction is stored as SQL NULL, or read back as null.
     */
    private val __instantConverter: InstantConverter =
        InstantConverter()

    /**
     * Turns the nullable FulfillmentParams field into the text kept in fulfillment_json on write,
     * and that text back into FulfillmentParams on read. Whatever the converter returns null for
     * is stored as SQL NULL.
     */
    private val __fulfillmentJsonConverter: FulfillmentJsonConverter =
        FulfillmentJsonConverter()

    /**
     * Plain insert with OR ABORT. If a row with the same id already exists, the statement fails
     * with a constraint error and the stored order is left as it was.
     */
    private val __insertAdapterOfOrderEntity: EntityInsertAdapter<OrderEntity>

    /**
     * Deletes by id only. The other 22 fields of the passed entity play no part in choosing the
     * row.
     */
    private val __deleteAdapterOfOrderEntity: EntityDeleteOrUpdateAdapter<OrderEntity>

    /**
     * Rewrites every column of the row whose id equals the entity's id. If no row has that id,
     * nothing changes and no error is raised.
     */
    private val __updateAdapterOfOrderEntity: EntityDeleteOrUpdateAdapter<OrderEntity>

    /**
     * Combines an insert adapter and an update adapter, so that upsert can write an order whether
     * or not its id is already stored.
     */
    private val __upsertAdapterOfOrderEntity: EntityUpsertAdapter<OrderEntity>

    init {
        // The constructor parameter has the same name as the field, so the assignment needs this
        // to reach the field.
        this.__db = __db
        this.__insertAdapterOfOrderEntity =
            object : EntityInsertAdapter<OrderEntity>() {
                // Placeholders 1 to 23 follow the column list from left to right, and the bind
                // routine below uses the same numbering. Adding a column means editing both the
                // list and every bind index that comes after it.
                protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `orders` (`id`,`resource_id`,`resource_description`,`operator_name`,`creation_date_time`,`completion_date_time`,`target`,`status`,`sequence`,`destination_id`,`reference_id`,`destination_description`,`resource_notes`,`waiter_notified`,`covert_number`,`delivery_date_time`,`order_delivery_service`,`take_away_order_id`,`table_identifier`,`fulfillment_json`,`session_unique_id`,`change_id`,`operator_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: OrderEntity,
                ) {
                    // The id is bound exactly as the entity holds it, so SQLite does not pick it.
                    // The caller decides the primary key value of each inserted order.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.resourceId.toLong())
                    statement.bindText(3, entity.resourceDescription)
                    statement.bindText(4, entity.operatorName)
                    // Every reader in this class raises an error on a NULL creation_date_time.
                    // This value must therefore be non-null for the row to be readable again, even
                    // though a null conversion is bound as NULL here.
                    val _tmpCreationDateTime: Long? = __instantConverter.instantToLong(entity.creationDateTime)
                    if (_tmpCreationDateTime == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, _tmpCreationDateTime)
                    }
                    // Completion time may be null. A NULL here is read back as a null Instant
                    // without any error.
                    val _tmpCompletionDateTime: Long? = __instantConverter.instantToLong(entity.completionDateTime)
                    if (_tmpCompletionDateTime == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindLong(6, _tmpCompletionDateTime)
                    }
                    // Enums are stored by constant name, using the when-mappings near the end of
                    // the class. The SQL filters that compare against 'COMPLETED' depend on that
                    // exact spelling.
                    statement.bindText(7, __OrderTarget_enumToString(entity.target))
                    statement.bindText(8, __OrderStatus_enumToString(entity.status))
                    statement.bindLong(9, entity.sequence.toLong())
                    statement.bindLong(10, entity.destinationId.toLong())
                    statement.bindLong(11, entity.referenceId.toLong())
                    statement.bindText(12, entity.destinationDescription)
                    statement.bindText(13, entity.resourceNotes)
                    // Booleans are written as 1 or 0, and the readers treat any non-zero value as
                    // true.
                    val _tmp: Int = if (entity.waiterNotified) 1 else 0
                    statement.bindLong(14, _tmp.toLong())
                    statement.bindLong(15, entity.covertNumber.toLong())
                    // Delivery time follows the same nullable pattern as completion time: a null
                    // conversion is bound as NULL.
                    val _tmpDeliveryDateTime: Long? = __instantConverter.instantToLong(entity.deliveryDateTime)
                    if (_tmpDeliveryDateTime == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindLong(16, _tmpDeliveryDateTime)
                    }
                    statement.bindText(17, __OrderDeliveryService_enumToString(entity.orderDeliveryService))
                    // takeAwayOrderId is passed through toLong. The readers return it as a Long,
                    // unlike the other id columns, which they narrow to Int.
                    statement.bindLong(18, entity.takeAwayOrderId.toLong())
                    statement.bindText(19, entity.tableIdentifier)
                    // If the converter yields null, placeholder 20 gets SQL NULL rather than text.
                    // The readers then pass that NULL back to the converter as null.
                    val _tmpFulfillmentJson: String? = __fulfillmentJsonConverter.fromFulfillment(entity.fulfillmentJson)
                    if (_tmpFulfillmentJson == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, _tmpFulfillmentJson)
                    }
                    // sessionUniqueId is bound without a null check, so the entity's field is
                    // non-null. Several queries below select by exact match on this text.
                    statement.bindText(21, entity.sessionUniqueId)
                    // changeId is stored as the caller set it, and this adapter never increments
                    // it. getMaxChangeId and getOrdersWithLinesChangedSince read it back.
                    statement.bindLong(22, entity.changeId)
                    // operatorId is the only nullable plain-text column. Copying it into a local
                    // lets the null check smart-cast it for bindText.
                    val _tmpOperatorId: String? = entity.operatorId
                    if (_tmpOperatorId == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpOperatorId)
                    }
                }
            }
        this.__deleteAdapterOfOrderEntity =
            object : EntityDeleteOrUpdateAdapter<OrderEntity>() {
                // There is one placeholder, bound from entity.id. handle reports how many rows
                // matched, but delete below discards that count, so deleting a missing order
                // raises no error.
                protected override fun createQuery(): String = "DELETE FROM `orders` WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: OrderEntity,
                ) {
                    statement.bindLong(1, entity.id.toLong())
                }
            }
        this.__updateAdapterOfOrderEntity =
            object : EntityDeleteOrUpdateAdapter<OrderEntity>() {
                // Placeholders 1 to 23 set the columns and placeholder 24 selects the row. Both
                // take entity.id, so the SET id clause writes back the same value and this update
                // never changes a primary key.
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `orders` SET `id` = ?,`resource_id` = ?,`resource_description` = ?,`operator_name` = ?,`creation_date_time` = ?,`completion_date_time` = ?,`target` = ?,`status` = ?,`sequence` = ?,`destination_id` = ?,`reference_id` = ?,`destination_description` = ?,`resource_notes` = ?,`waiter_notified` = ?,`covert_number` = ?,`delivery_date_time` = ?,`order_delivery_service` = ?,`take_away_order_id` = ?,`table_identifier` = ?,`fulfillment_json` = ?,`session_unique_id` = ?,`change_id` = ?,`operator_id` = ? WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: OrderEntity,
                ) {
                    // The binding sequence repeats the insert adapter's order exactly. Only index
                    // 24 is extra.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.resourceId.toLong())
                    statement.bindText(3, entity.resourceDescription)
                    statement.bindText(4, entity.operatorName)
                    val _tmpCreationDateTime: Long? = __instantConverter.instantToLong(entity.creationDateTime)
                    if (_tmpCreationDateTime == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindLong(5, _tmpCreationDateTime)
                    }
                    val _tmpCompletionDateTime: Long? = __instantConverter.instantToLong(entity.completionDateTime)
                    if (_tmpCompletionDateTime == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindLong(6, _tmpCompletionDateTime)
                    }
                    statement.bindText(7, __OrderTarget_enumToString(entity.target))
                    statement.bindText(8, __OrderStatus_enumToString(entity.status))
                    statement.bindLong(9, entity.sequence.toLong())
                    statement.bindLong(10, entity.destinationId.toLong())
                    statement.bindLong(11, entity.referenceId.toLong())
                    statement.bindText(12, entity.destinationDescription)
                    statement.bindText(13, entity.resourceNotes)
                    val _tmp: Int = if (entity.waiterNotified) 1 else 0
                    statement.bindLong(14, _tmp.toLong())
                    statement.bindLong(15, entity.covertNumber.toLong())
                    val _tmpDeliveryDateTime: Long? = __instantConverter.instantToLong(entity.deliveryDateTime)
                    if (_tmpDeliveryDateTime == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindLong(16, _tmpDeliveryDateTime)
                    }
                    statement.bindText(17, __OrderDeliveryService_enumToString(entity.orderDeliveryService))
                    statement.bindLong(18, entity.takeAwayOrderId.toLong())
                    statement.bindText(19, entity.tableIdentifier)
                    val _tmpFulfillmentJson: String? = __fulfillmentJsonConverter.fromFulfillment(entity.fulfillmentJson)
                    if (_tmpFulfillmentJson == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, _tmpFulfillmentJson)
                    }
                    statement.bindText(21, entity.sessionUniqueId)
                    statement.bindLong(22, entity.changeId)
                    val _tmpOperatorId: String? = entity.operatorId
                    if (_tmpOperatorId == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpOperatorId)
                    }
                    // Binds the WHERE id. Without this binding, placeholder 24 would stay NULL, id
                    // = NULL would match no row, and the update would do nothing.
                    statement.bindLong(24, entity.id.toLong())
                }
            }
        this.__upsertAdapterOfOrderEntity =
            EntityUpsertAdapter<OrderEntity>(
                entityInsertAdapter =
                    object : EntityInsertAdapter<OrderEntity>() {
                        // Used by upsert. This insert has no OR ABORT, but ABORT is SQLite's
                        // default conflict action, so a duplicate id still fails. That failure is
                        // what sends the upsert adapter to its update.
                        protected override fun createQuery(): String =
                            "INSERT INTO `orders` (`id`,`resource_id`,`resource_description`,`operator_name`,`creation_date_time`,`completion_date_time`,`target`,`status`,`sequence`,`destination_id`,`reference_id`,`destination_description`,`resource_notes`,`waiter_notified`,`covert_number`,`delivery_date_time`,`order_delivery_service`,`take_away_order_id`,`table_identifier`,`fulfillment_json`,`session_unique_id`,`change_id`,`operator_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                        protected override fun bind(
                            statement: SQLiteStatement,
                            entity: OrderEntity,
                        ) {
                            // The column and binding order are the same as in the plain insert
                            // adapter, and the two must be kept in step.
                            statement.bindLong(1, entity.id.toLong())
                            statement.bindLong(2, entity.resourceId.toLong())
                            statement.bindText(3, entity.resourceDescription)
                            statement.bindText(4, entity.operatorName)
                            val _tmpCreationDateTime: Long? =
                                __instantConverter.instantToLong(entity.creationDateTime)
                            if (_tmpCreationDateTime == null) {
                                statement.bindNull(5)
                            } else {
                                statement.bindLong(5, _tmpCreationDateTime)
                            }
                            val _tmpCompletionDateTime: Long? =
                                __instantConverter.instantToLong(entity.completionDateTime)
                            if (_tmpCompletionDateTime == null) {
                                statement.bindNull(6)
                            } else {
                                statement.bindLong(6, _tmpCompletionDateTime)
                            }
                            statement.bindText(7, __OrderTarget_enumToString(entity.target))
                            statement.bindText(8, __OrderStatus_enumToString(entity.status))
                            statement.bindLong(9, entity.sequence.toLong())
                            statement.bindLong(10, entity.destinationId.toLong())
                            statement.bindLong(11, entity.referenceId.toLong())
                            statement.bindText(12, entity.destinationDescription)
                            statement.bindText(13, entity.resourceNotes)
                            val _tmp: Int = if (entity.waiterNotified) 1 else 0
                            statement.bindLong(14, _tmp.toLong())
                            statement.bindLong(15, entity.covertNumber.toLong())
                            val _tmpDeliveryDateTime: Long? =
                                __instantConverter.instantToLong(entity.deliveryDateTime)
                            if (_tmpDeliveryDateTime == null) {
                                statement.bindNull(16)
                            } else {
                                statement.bindLong(16, _tmpDeliveryDateTime)
                            }
                            statement.bindText(17, __OrderDeliveryService_enumToString(entity.orderDeliveryService))
                            statement.bindLong(18, entity.takeAwayOrderId.toLong())
                            statement.bindText(19, entity.tableIdentifier)
                            val _tmpFulfillmentJson: String? =
                                __fulfillmentJsonConverter.fromFulfillment(entity.fulfillmentJson)
                            if (_tmpFulfillmentJson == null) {
                                statement.bindNull(20)
                            } else {
                                statement.bindText(20, _tmpFulfillmentJson)
                            }
                            statement.bindText(21, entity.sessionUniqueId)
                            statement.bindLong(22, entity.changeId)
                            val _tmpOperatorId: String? = entity.operatorId
                            if (_tmpOperatorId == null) {
                                statement.bindNull(23)
                            } else {
                                statement.bindText(23, _tmpOperatorId)
                            }
                        }
                    },
                updateAdapter =
                    object : EntityDeleteOrUpdateAdapter<OrderEntity>() {
                        // Second half of the upsert. It runs only after the insert has hit a
                        // uniqueness conflict, and rewrites the existing row matched by id with
                        // all 23 values.
                        protected override fun createQuery(): String =
                            "UPDATE `orders` SET `id` = ?,`resource_id` = ?,`resource_description` = ?,`operator_name` = ?,`creation_date_time` = ?,`completion_date_time` = ?,`target` = ?,`status` = ?,`sequence` = ?,`destination_id` = ?,`reference_id` = ?,`destination_description` = ?,`resource_notes` = ?,`waiter_notified` = ?,`covert_number` = ?,`delivery_date_time` = ?,`order_delivery_service` = ?,`take_away_order_id` = ?,`table_identifier` = ?,`fulfillment_json` = ?,`session_unique_id` = ?,`change_id` = ?,`operator_id` = ? WHERE `id` = ?"

                        protected override fun bind(
                            statement: SQLiteStatement,
                            entity: OrderEntity,
                        ) {
                            // Same binding order as the standalone update adapter, including the
                            // trailing WHERE id at index 24.
                            statement.bindLong(1, entity.id.toLong())
                            statement.bindLong(2, entity.resourceId.toLong())
                            statement.bindText(3, entity.resourceDescription)
                            statement.bindText(4, entity.operatorName)
                            val _tmpCreationDateTime: Long? =
                                __instantConverter.instantToLong(entity.creationDateTime)
                            if (_tmpCreationDateTime == null) {
                                statement.bindNull(5)
                            } else {
                                statement.bindLong(5, _tmpCreationDateTime)
                            }
                            val _tmpCompletionDateTime: Long? =
                                __instantConverter.instantToLong(entity.completionDateTime)
                            if (_tmpCompletionDateTime == null) {
                                statement.bindNull(6)
                            } else {
                                statement.bindLong(6, _tmpCompletionDateTime)
                            }
                            statement.bindText(7, __OrderTarget_enumToString(entity.target))
                            statement.bindText(8, __OrderStatus_enumToString(entity.status))
                            statement.bindLong(9, entity.sequence.toLong())
                            statement.bindLong(10, entity.destinationId.toLong())
                            statement.bindLong(11, entity.referenceId.toLong())
                            statement.bindText(12, entity.destinationDescription)
                            statement.bindText(13, entity.resourceNotes)
                            val _tmp: Int = if (entity.waiterNotified) 1 else 0
                            statement.bindLong(14, _tmp.toLong())
                            statement.bindLong(15, entity.covertNumber.toLong())
                            val _tmpDeliveryDateTime: Long? =
                                __instantConverter.instantToLong(entity.deliveryDateTime)
                            if (_tmpDeliveryDateTime == null) {
                                statement.bindNull(16)
                            } else {
                                statement.bindLong(16, _tmpDeliveryDateTime)
                            }
                            statement.bindText(17, __OrderDeliveryService_enumToString(entity.orderDeliveryService))
                            statement.bindLong(18, entity.takeAwayOrderId.toLong())
                            statement.bindText(19, entity.tableIdentifier)
                            val _tmpFulfillmentJson: String? =
                                __fulfillmentJsonConverter.fromFulfillment(entity.fulfillmentJson)
                            if (_tmpFulfillmentJson == null) {
                                statement.bindNull(20)
                            } else {
                                statement.bindText(20, _tmpFulfillmentJson)
                            }
                            statement.bindText(21, entity.sessionUniqueId)
                            statement.bindLong(22, entity.changeId)
                            val _tmpOperatorId: String? = entity.operatorId
                            if (_tmpOperatorId == null) {
                                statement.bindNull(23)
                            } else {
                                statement.bindText(23, _tmpOperatorId)
                            }
                            // The WHERE id is bound last, after the 23 SET values.
                            statement.bindLong(24, entity.id.toLong())
                        }
                    },
            )
    }

    /**
     * Runs the plain insert on a writable connection inside a transaction. A duplicate id surfaces
     * as an exception thrown from this suspend call, and nothing is written.
     */
    public override suspend fun insert(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfOrderEntity.insert(_connection, order)
        }

    /**
     * Removes the stored order whose id equals order.id, inside a write transaction. Nothing is
     * reported when no row matches.
     */
    public override suspend fun delete(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfOrderEntity.handle(_connection, order)
        }

    /**
     * Overwrites all columns of the stored order with the same id. When no such row exists, the
     * call finishes without changing anything.
     */
    public override suspend fun update(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfOrderEntity.handle(_connection, order)
        }

    /**
     * Stores the order whether or not its id is already present, inside one write transaction. An
     * existing row is replaced field by field through the update adapter, not deleted and
     * reinserted.
     */
    public override suspend fun upsert(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfOrderEntity.upsert(_connection, order)
        }

  /**
   * Emits every stored order as a list, and runs the query again whenever the orders table
   * changes. Only orders is watched because no lines are loaded here. The false flag runs each
   * evaluation without a transaction, which is enough for a single SELECT.
   */
  public override fun getAll(): Flow<List<OrderEntity>> = createFlow(__db, false,
      arrayOf("orders")) { _connection ->
    val _sql: String = "SELECT * FROM orders"
    // The statement is prepared on each evaluation of the flow and closed in the finally block, so
    // no statement outlives one emission.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Positions are found by name because SELECT * fixes no column order in this code. A missing
      // column throws here, before any row is read.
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
      // An empty table gives an empty list, never null.
      val _result: MutableList<OrderEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OrderEntity
        val _tmpId: Int
        // toInt keeps only the low 32 bits of the stored Long. The Int fields are correct only
        // while the stored values fit in an Int: 4294967297 would come back as 1.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpResourceId: Int
        _tmpResourceId = _stmt.getLong(_columnIndexOfResourceId).toInt()
        val _tmpResourceDescription: String
        _tmpResourceDescription = _stmt.getText(_columnIndexOfResourceDescription)
        val _tmpOperatorName: String
        _tmpOperatorName = _stmt.getText(_columnIndexOfOperatorName)
        // Creation time is read into a nullable Long first, so that a NULL column reaches the
        // converter as null instead of as the 0 that getLong would return.
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreationDateTime)
        }
        val _tmpCreationDateTime: Instant?
        _tmpCreationDateTime = __instantConverter.longToInstant(_tmp)
        // creationDateTime is non-null in OrderEntity. A NULL column, or a null from the
        // converter, therefore ends the whole query with an IllegalStateException, and no list is
        // emitted for that evaluation.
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
        // An unknown name in target or status throws IllegalArgumentException from the mapping
        // function. That one row then fails the emission for the entire list.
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
        // Any non-zero stored value counts as true: 2 reads as true, and only 0 reads as false.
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
        // Read as a full Long, matching the Long field in OrderEntity, so this value is not
        // truncated.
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
        // A NULL fulfillment_json reaches the converter as null, and whatever the converter
        // returns becomes the fulfillment field.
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
        // The constructor arguments are positional, so their order must match OrderEntity's
        // parameter list exactly. Swapping two Strings, for example, would compile but store the
        // fields crosswise.
        _item =
            OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the prepared statement even when a conversion above throws.
      _stmt.close()
    }
  }

  /**
   * Returns the order with the given id, or null when there is none. It runs once on a read-only
   * connection, without a transaction.
   */
  public override suspend fun getById(id: Int): OrderEntity? = performSuspending(__db, true, false)
      { _connection ->
    val _sql: String = "SELECT * FROM orders WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite numbers parameters from 1, so the single id goes to index 1.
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
        // The same creation-time rule as in getAll applies: a NULL here throws, instead of
        // returning null for the lookup.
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
        // No matching row leaves the result null, and the caller receives null.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits every order paired with its lines, and runs again whenever orders or order_lines
   * changes. The true flag runs each evaluation in a transaction, so the order query and the
   * separate lines query see the same data.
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
      // Example: rows with ids 3, 8 and 3 leave two keys, 3 and 8, each holding an empty list. The
      // containsKey check stops the repeated 3 from replacing the list already stored.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfId)
        if (!_collectionOrderLines.containsKey(_tmpKey)) {
          _collectionOrderLines.put(_tmpKey, mutableListOf<OrderLineEntity>())
        }
      }
      // reset rewinds the statement so the same rows can be stepped again. SQLite keeps parameter
      // bindings through a reset, although this query has none.
      _stmt.reset()
      // Must run before the second pass. It fills the lists already stored in the map, and the
      // second pass takes those lists exactly as they are.
      __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
          _collectionOrderLines)
      // Rows are added in the order the query returns them. The query has no ORDER BY, so that
      // order is not fixed.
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
        // The key is read again as a Long rather than taken from _tmpId. This keeps the full
        // 64-bit value that the first pass used as the map key.
        _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
        _tmpOrderLinesCollection = _collectionOrderLines.get(_tmpKey_1)
        // Every id seen in this pass was put into the map during the first pass, so the lookup is
        // expected to succeed. A missing key raises IllegalStateException.
        if (_tmpOrderLinesCollection == null) {
          error("Required value was null.")
        }
        // The list handed over is the same mutable list the helper filled. An order with no lines
        // gets an empty list, never null.
        _item = OrderWithLinesEntity(_tmpOrder,_tmpOrderLinesCollection)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits orders whose status is anything but COMPLETED, with all of their lines. The status text
   * compared in SQL must match the name written by the enum mapping. A status renamed in the enum
   * would make completed orders show up here.
   */
  override fun getPendingOrdersWithLines(): Flow<List<OrderWithLinesEntity>> {
    // The SQL text is built once per call, outside the lambda, and every evaluation of the flow
    // reuses it.
    val _sql: String = "\n    SELECT *\n    FROM orders o\n    WHERE o.status != 'COMPLETED'\n    "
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
        // This first pass only collects ids for the lines query; nothing is mapped yet.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_key)) {
            // ArrayList here and mutableListOf elsewhere both give a MutableList that the lines
            // helper can append to.
            _collectionOrderLines.put(_key, ArrayList<OrderLineEntity>())
          }
        }
        // Rewinds the statement so the second loop sees the same pending orders.
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf<OrderWithLinesEntity>()
        while (_stmt.step()) {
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
          // The converted creation time is narrowed into a non-null Instant local before the
          // entity is built. A null stops the query with the same error as the other readers.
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
          val _item_1: List<OrderLineEntity>
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // checkNotNull throws IllegalStateException when the order id has no list in the map.
          _item_1 = checkNotNull(_collectionOrderLines.get(_tmpKey))
          _result.add(OrderWithLinesEntity(_tmpOrder,_item_1))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits pending orders that have at least one line whose type is neither NOTIFICATION nor
   * SEQUENCE. An order with only such lines, or with no lines at all, is left out. Once an order
   * qualifies, all of its lines are attached, including NOTIFICATION and SEQUENCE ones, because
   * the lines helper applies no filter.
   */
  override fun getPendingOrdersWithLinesIncludingCompletedLines(): Flow<List<OrderWithLinesEntity>> {
    // The EXISTS subquery decides only which orders appear; it does not narrow their lines. A line
    // whose type is NULL makes NOT IN evaluate to NULL, so that line would not count toward the
    // EXISTS.
    val _sql: String = "\n    SELECT *\n    FROM orders o\n    WHERE o.status != 'COMPLETED'\n      AND EXISTS (\n        SELECT 1\n        FROM order_lines l\n        WHERE l.order_id = o.id\n          -- Escludi righe non \"produttive\":\n          AND l.type NOT IN ('NOTIFICATION', 'SEQUENCE')\n      )\n    "
    // Both tables are watched. Adding a first qualifying line to a pending order makes that order
    // appear in the next emission.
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
        // The first pass runs over the rows already filtered by status and EXISTS, so lines are
        // fetched only for orders that will be returned.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_key)) {
            _collectionOrderLines.put(_key, ArrayList<OrderLineEntity>())
          }
        }
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf<OrderWithLinesEntity>()
        while (_stmt.step()) {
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
          val _item_1: List<OrderLineEntity>
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // Same guard as in the other relation readers: an id missing from the map throws
          // IllegalStateException.
          _item_1 = checkNotNull(_collectionOrderLines.get(_tmpKey))
          _result.add(OrderWithLinesEntity(_tmpOrder,_item_1))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the order with the given id together with its lines, or null while no such order exists.
   * It emits again whenever orders or order_lines changes, including changes to other orders.
   */
  public override fun getOrderWithLinesById(id: Int): Flow<OrderWithLinesEntity?> {
    val _sql: String = "SELECT * FROM orders WHERE id = ?"
    return createFlow(__db, true, arrayOf("order_lines", "orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The binding stays in place through the reset below, so the second pass reads the same
        // id.
        _stmt.bindLong(_argIndex, id.toLong())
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
        // Named _columnIndexOfFulfillment here, but it points at fulfillment_json like the other
        // readers.
        val _columnIndexOfFulfillment: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        // Collect the order ids first, then load all their lines in one pass before reading the row.
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // With at most one matching row, this loop puts zero or one key into the map.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_key)) {
            _collectionOrderLines.put(_key, ArrayList<OrderLineEntity>())
          }
        }
        // Rewinds to the first row without clearing the bound id.
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: OrderWithLinesEntity?
        // Only the first row is mapped; no match emits null.
        if (_stmt.step()) {
          val _tmp: OrderEntity
          val _tmpId: Int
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
          _tmp = OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _item_1: List<OrderLineEntity>
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          // The lambda supplies the message for the IllegalStateException thrown when the id has
          // no list.
          _item_1 = checkNotNull(_collectionOrderLines.get(_tmpKey)) { "Required value was null." }
          _result = OrderWithLinesEntity(_tmp,_item_1)
        } else {
          // When no order has the id, null is emitted, and emitted again on each later change
          // until the order appears.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the non-completed orders for a resource, without lines. A resourceId with no
   * matching order gives an empty list.
   */
  public override suspend fun getPendingOrdersByResourceId(resourceId: Int): List<OrderEntity> {
    val _sql: String =
        "\n    SELECT * FROM orders WHERE resource_id = ? AND status != 'COMPLETED'\n    "
    // The flags mean read-only without a transaction, which is enough for a single query with no
    // relation to load.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the resource id to the only placeholder. The COMPLETED filter is literal text
        // inside the SQL.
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
        // The result starts empty and grows one entity per row. Any conversion error discards the
        // list being built.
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

  /**
   * One-shot read of the non-completed orders in a session, without lines. The session id is bound
   * as text and compared exactly, so case and surrounding spaces must match what was stored.
   */
  public override suspend fun getPendingOrdersBySessionUniqueId(sessionUniqueId: String):
      List<OrderEntity> {
    val _sql: String =
        "\n    SELECT * FROM orders WHERE session_unique_id = ? AND status != 'COMPLETED'\n    "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder takes the session text. No null check is needed because the
        // parameter type is non-null.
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
        // An unknown session gives an empty list rather than null.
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

  /**
   * Returns every order, whatever its status, that has at least one line created between startDate
   * and endDate. All of each order's lines are attached, not only those inside the range.
   */
  public override suspend fun getOrderLineStatistics(
    startDate: Instant,
    endDate: Instant,
  ): List<OrderWithLinesEntity> {
    // BETWEEN includes both ends. With bounds that convert to 100 and 200, lines stamped 100 or
    // 200 count and a line stamped 201 does not. If endDate converts below startDate, no line
    // matches and the list is empty.
    val _sql: String = "\n" +
        "    SELECT * FROM orders\n" +
        "    WHERE id IN (\n" +
        "        SELECT DISTINCT order_id\n" +
        "        FROM order_lines\n" +
        "        WHERE creation_date_time BETWEEN ? AND ?\n" +
        "    )\n" +
        "    "
    // Read-only but inside a transaction, so the orders query and the lines query agree on the
    // same data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The bounds go through the same converter used when lines are stored, so like values are
        // compared. A null conversion binds NULL, and BETWEEN with NULL matches nothing.
        val _tmp: Long? = __instantConverter.instantToLong(startDate)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        // The second placeholder is the upper bound.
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
        // The two date bindings survive this reset, so the second pass reads the same orders.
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
          // `?: throw` is the same guard as checkNotNull in other methods, raising
          // IllegalStateException for an id with no list.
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

  /**
   * Returns the completed order with the latest completion_date_time, together with its lines, or
   * null when no order is completed. In a descending sort SQLite puts NULL last, so a completed
   * order without a completion time is picked only when no other completed order exists.
   */
  public override suspend fun getLastCompletedOrderWithLines(): OrderWithLinesEntity? {
    val _sql: String = "\n" +
        "    SELECT * FROM orders\n" +
        "    WHERE status = 'COMPLETED'\n" +
        "    ORDER BY completion_date_time DESC\n" +
        "    LIMIT 1\n" +
        "    "
    // The transaction keeps the chosen order and its lines consistent with each other.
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
          // No completed order means no row, and null is returned.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspend, one-shot version of getOrderWithLinesById. It returns the order and its lines once
   * instead of as a flow, or null when the id is absent.
   */
  public override suspend fun coGetOrderWithLinesById(id: Int): OrderWithLinesEntity? {
    val _sql: String = "SELECT * FROM orders WHERE id = ?"
    // Read-only inside a transaction, so the order row and its lines come from one snapshot.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillment: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        // First pass collects the order ids so their lines can be loaded in one go.
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> = LongSparseArray()
        // Even for a single id the two-pass pattern is kept: collect the key, reset, load the
        // lines, then map.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_tmpKey)) {
            _collectionOrderLines.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: OrderWithLinesEntity?
        if (_stmt.step()) {
          val _tmpOrderEntity: OrderEntity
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
          // The elvis form raises the same IllegalStateException as the if-checks in other
          // readers.
          _tmpCreationDateTime = __instantConverter.longToInstant(_tmp) ?:
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          val _tmpCompletionDateTime: Instant?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_1)
          val _tmpTarget: OrderTarget
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTarget)
          _tmpTarget = __OrderTarget_stringToEnum(_tmp_2)
          val _tmpStatus: OrderStatus
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __OrderStatus_stringToEnum(_tmp_3)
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
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
          _tmpWaiterNotified = _tmp_4 != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Instant?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_5)
          val _tmpOrderDeliveryService: OrderDeliveryService
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfOrderDeliveryService)
          _tmpOrderDeliveryService = __OrderDeliveryService_stringToEnum(_tmp_6)
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFulfillment)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFulfillment)
          }
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_7)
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
          _tmpOrderEntity =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLines_1: MutableList<OrderLineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // The lines list is required. A missing key throws, with the message given in the
          // lambda.
          _tmpOrderLines_1 = checkNotNull(_collectionOrderLines.get(_tmpKey_1)) {
            "Required value was null."
          }
          _result = OrderWithLinesEntity(_tmpOrderEntity,_tmpOrderLines_1)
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
   * Blocking lookup of one order, with its lines, by session id and creation time. It runs on the
   * calling thread and holds that thread until the transaction completes. Returns null when
   * nothing matches.
   */
  public override fun getOrderWithLinesByKey(sessionUniqueId: String, creationDateTime: String):
      OrderWithLinesEntity? {
    val _sql: String =
        "\n    SELECT * FROM orders\n    WHERE creation_date_time = ? AND session_unique_id = ?\n    LIMIT 1\n    "
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bindings follow the placeholders in the SQL, where creation_date_time comes first, not
        // the parameter order of the method. creationDateTime arrives as a String and is bound as
        // text.
        _stmt.bindText(_argIndex, creationDateTime)
        _argIndex = 2
        // The session id goes to placeholder 2, the second condition in the WHERE clause.
        _stmt.bindText(_argIndex, sessionUniqueId)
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
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillment: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        // First pass collects the order ids so their lines can be loaded in one go.
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> = LongSparseArray()
        // LIMIT 1 caps this pass at one key.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_tmpKey)) {
            _collectionOrderLines.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: OrderWithLinesEntity?
        if (_stmt.step()) {
          val _tmpOrderEntity: OrderEntity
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
          _tmpCreationDateTime = __instantConverter.longToInstant(_tmp) ?:
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          val _tmpCompletionDateTime: Instant?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_1)
          val _tmpTarget: OrderTarget
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTarget)
          _tmpTarget = __OrderTarget_stringToEnum(_tmp_2)
          val _tmpStatus: OrderStatus
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __OrderStatus_stringToEnum(_tmp_3)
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
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
          _tmpWaiterNotified = _tmp_4 != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Instant?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_5)
          val _tmpOrderDeliveryService: OrderDeliveryService
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfOrderDeliveryService)
          _tmpOrderDeliveryService = __OrderDeliveryService_stringToEnum(_tmp_6)
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFulfillment)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFulfillment)
          }
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_7)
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
          _tmpOrderEntity =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLines_1: MutableList<OrderLineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpOrderLines_1 = checkNotNull(_collectionOrderLines.get(_tmpKey_1)) {
            "Required value was null."
          }
          _result = OrderWithLinesEntity(_tmpOrderEntity,_tmpOrderLines_1)
        } else {
          // No match returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read of a resource's orders within one session. The query can match several orders,
   * and the lines of all of them are loaded. Only the first row stepped becomes the result, and
   * since the SQL has no ORDER BY, which order that is is not fixed.
   */
  public override fun getSessionLines(sessionUniqueId: String, resourceId: Int):
      OrderWithLinesEntity? {
    val _sql: String =
        "\n    SELECT * FROM orders\n    WHERE resource_id = ? AND session_unique_id = ?\n    "
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The resource id takes placeholder 1 and the session text takes placeholder 2, in the
        // order of the WHERE clause.
        _stmt.bindLong(_argIndex, resourceId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, sessionUniqueId)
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
        val _columnIndexOfTakeAwayOrderId: Int = getColumnIndexOrThrow(_stmt, "take_away_order_id")
        val _columnIndexOfTableIdentifier: Int = getColumnIndexOrThrow(_stmt, "table_identifier")
        val _columnIndexOfFulfillment: Int = getColumnIndexOrThrow(_stmt, "fulfillment_json")
        val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfOperatorId: Int = getColumnIndexOrThrow(_stmt, "operator_id")
        // First pass collects the order ids so their lines can be loaded in one go.
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> = LongSparseArray()
        // Every matching order's id is collected here, even though only one result is returned
        // below.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionOrderLines.containsKey(_tmpKey)) {
            _collectionOrderLines.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        val _result: OrderWithLinesEntity?
        if (_stmt.step()) {
          val _tmpOrderEntity: OrderEntity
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
          _tmpCreationDateTime = __instantConverter.longToInstant(_tmp) ?:
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          val _tmpCompletionDateTime: Instant?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCompletionDateTime)
          }
          _tmpCompletionDateTime = __instantConverter.longToInstant(_tmp_1)
          val _tmpTarget: OrderTarget
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfTarget)
          _tmpTarget = __OrderTarget_stringToEnum(_tmp_2)
          val _tmpStatus: OrderStatus
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __OrderStatus_stringToEnum(_tmp_3)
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
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfWaiterNotified).toInt()
          _tmpWaiterNotified = _tmp_4 != 0
          val _tmpCovertNumber: Int
          _tmpCovertNumber = _stmt.getLong(_columnIndexOfCovertNumber).toInt()
          val _tmpDeliveryDateTime: Instant?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryDateTime)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDeliveryDateTime)
          }
          _tmpDeliveryDateTime = __instantConverter.longToInstant(_tmp_5)
          val _tmpOrderDeliveryService: OrderDeliveryService
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfOrderDeliveryService)
          _tmpOrderDeliveryService = __OrderDeliveryService_stringToEnum(_tmp_6)
          val _tmpTakeAwayOrderId: Long
          _tmpTakeAwayOrderId = _stmt.getLong(_columnIndexOfTakeAwayOrderId)
          val _tmpTableIdentifier: String
          _tmpTableIdentifier = _stmt.getText(_columnIndexOfTableIdentifier)
          val _tmpFulfillment: FulfillmentParams?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfFulfillment)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfFulfillment)
          }
          _tmpFulfillment = __fulfillmentJsonConverter.toFulfillment(_tmp_7)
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
          _tmpOrderEntity =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmpCreationDateTime,_tmpCompletionDateTime,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmpDeliveryDateTime,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLines_1: MutableList<OrderLineEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpOrderLines_1 = checkNotNull(_collectionOrderLines.get(_tmpKey_1)) {
            "Required value was null."
          }
          _result = OrderWithLinesEntity(_tmpOrderEntity,_tmpOrderLines_1)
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
   * Emits all orders that share referenceId, each with its lines, and emits again on changes to
   * either table. No match gives an empty list.
   */
  public override fun getOrdersWithLinesByReferenceIdList(referenceId: Int): Flow<List<OrderWithLinesEntity>> {
    val _sql: String = "SELECT * FROM orders WHERE reference_id = ?"
    return createFlow(__db, true, arrayOf("order_lines", "orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The binding survives the reset further down, so both passes read the same reference.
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
          if (!_collectionorderLines.containsKey(_key)) {
            _collectionorderLines.put(_key, ArrayList())
          }
        }
        _stmt.reset()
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
          // This if-else only checks for null. The smart cast then lets _tmp itself be passed to
          // the constructor as the non-null creation time.
          val _tmp: Instant? = __instantConverter.longToInstant(_tmpCreationDateTime)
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
          // Completion and delivery times may be null, and their converted values go straight into
          // the entity.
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
          // A single expression with the same rule as elsewhere: non-zero means true.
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
          // A local alias of the shared converter; calling through it behaves the same as calling
          // the field directly.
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
          // The positional arguments use the converted locals _tmp, _tmp_1 and _tmp_2 for the
          // three instants, not the raw Long values named after the columns.
          _tmpEntity =
              OrderEntity(_tmpId,_tmpResourceId,_tmpResourceDescription,_tmpOperatorName,_tmp,_tmp_1,_tmpTarget,_tmpStatus,_tmpSequence,_tmpDestinationId,_tmpReferenceId,_tmpDestinationDescription,_tmpResourceNotes,_tmpWaiterNotified,_tmpCovertNumber,_tmp_2,_tmpOrderDeliveryService,_tmpTakeAwayOrderId,_tmpTableIdentifier,_tmpFulfillment,_tmpSessionUniqueId,_tmpChangeId,_tmpOperatorId)
          val _tmpOrderLinesCollection: List<OrderLineEntity>
          val _key_1: Long
          _key_1 = _stmt.getLong(_columnIndexOfId)
          // checkNotNull without a message throws IllegalStateException with its standard text if
          // the id has no list.
          _tmpOrderLinesCollection = checkNotNull(_collectionorderLines.get(_key_1))
          _item = OrderWithLinesEntity(_tmpEntity,_tmpOrderLinesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like the reference-id flow, but session_unique_id must also match, so the same referenceId in
   * another session is excluded.
   */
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
        // The session text is bound to the second placeholder, after the reference id.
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
        // The reset keeps both bindings for the second pass.
        _stmt.reset()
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
          _tmpOrderLinesCollection = checkNotNull(_collectionorderLines.get(_key_1))
          _item = OrderWithLinesEntity(_tmpEntity,_tmpOrderLinesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all completed orders that share both reference_id and session_unique_id with the most
   * recently completed order, newest completion first, each with its lines. With no completed
   * order, both subqueries yield NULL, = NULL matches nothing, and the list is empty.
   */
  override suspend fun getLastCompletedOrderGroupWithLines():
      List<OrderWithLinesEntity> = performSuspending(__db, true, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n    SELECT * FROM orders\n    WHERE reference_id = (\n        SELECT reference_id\n        FROM orders\n        WHERE status = 'COMPLETED'\n        ORDER BY completion_date_time DESC\n        LIMIT 1\n    )\n    AND session_unique_id = (\n        SELECT session_unique_id\n        FROM orders\n        WHERE status = 'COMPLETED'\n        ORDER BY completion_date_time DESC\n        LIMIT 1\n    )\n    AND status = 'COMPLETED'\n    ORDER BY completion_date_time DESC\n    ")
    // The statement is created from literal SQL with no parameters, so nothing is bound before
    // stepping.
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
      val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> =
          LongSparseArray<MutableList<OrderLineEntity>>()
      // First pass: collect order ids so their lines can be loaded in one batch
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        if (!_collectionOrderLines.containsKey(_tmpKey)) {
          _collectionOrderLines.put(_tmpKey, mutableListOf())
        }
      }
      _stmt.reset()
      __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
          _collectionOrderLines)
      val _result: MutableList<OrderWithLinesEntity> = mutableListOf()
      // The second pass follows the ORDER BY, so the list runs from the latest completion to the
      // earliest.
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
        val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
        // A completed order with a NULL creation time stops the whole group read with an error.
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
        // The key is read again from the id column as a Long, matching the first pass, rather than
        // taken from the Int _tmpId.
        val _tmpOrderLinesCollection: MutableList<OrderLineEntity>? =
            _collectionOrderLines.get(_stmt.getLong(_columnIndexOfId))
        val _tmpOrderLinesCollection_1: MutableList<OrderLineEntity>
        // Written as an explicit if-else, but it gives the same result as the elvis and
        // checkNotNull forms in other methods.
        if (_tmpOrderLinesCollection != null) {
          _tmpOrderLinesCollection_1 = _tmpOrderLinesCollection
        } else {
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
   * Returns the order with the latest creation_date_time, or null when the table is empty. It
   * sorts by the stored creation time, not by id or insertion order, so an order inserted later
   * with an earlier creation time is not the one returned.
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
      // Only the first row is mapped. Ties on creation time are resolved by SQLite in no fixed
      // way.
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
   * MIN over an empty table still yields one row holding NULL, which becomes null here. The else
   * branch covers a statement that yields no row at all.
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
          // Narrowed to Int with toInt, like the id field of OrderEntity.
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
   * Returns the orders that match all three of resourceId, sessionUniqueId and destinationId,
   * without lines and in no guaranteed order. The list is empty when none match.
   */
  override suspend fun getListByKey(
    resourceId: Int,
    sessionUniqueId: String,
    destinationId: Int,
  ): List<OrderEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\n        SELECT *\n        FROM orders\n        WHERE resource_id = ?\n         AND session_unique_id = ?\n         AND destination_id = ?\n    ")
    try {
      // Three placeholders, bound in SQL order: resource id, session text, destination id.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, resourceId.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, sessionUniqueId)
      _argIndex = 3
      _stmt.bindLong(_argIndex, destinationId.toLong())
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
      // Each matching row becomes one entity. No relation is loaded, so no first pass or reset is
      // needed.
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

  /**
   * Highest change_id across orders, or 0 on an empty table because COALESCE replaces the NULL
   * from MAX. Change ids on order_lines are not considered here.
   */
  override suspend fun getMaxChangeId(): Long {
    val _sql: String = "SELECT COALESCE(MAX(change_id), 0) FROM orders"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        // An aggregate query always returns one row. The 0L branch only guards against a statement
        // that yields no row.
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

  /**
   * Returns, for one destination, the orders changed after sinceChangeId, with their lines. An
   * order's change counts as the larger of its own change_id and the highest change_id among its
   * lines. Results are sorted by that value, then by id. The limit is soft: every order sharing
   * the cut-off value is included, so a batch never splits a tie.
   */
  override suspend fun getOrdersWithLinesChangedSince(
    destinationId: Int,
    sinceChangeId: Long,
    limit: Int,
  ): List<OrderWithLinesEntity> {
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
    // Read-only inside a transaction, so the windowed order query and the lines query see the same
    // data.
    return performSuspending(__db, true, true) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      // use closes the statement when the block ends or throws, the role finally plays in the
      // other readers.
      _statement.use {
        var _argIndex: Int = 1
        // The destination id fills the WHERE placeholder inside changed.
        _statement.bindLong(_argIndex, destinationId.toLong())
        _argIndex = 2
        // Compared with a strict greater-than, so an order whose snapshot equals sinceChangeId is
        // not returned again.
        _statement.bindLong(_argIndex, sinceChangeId)
        _argIndex = 3
        // The limit fills OFFSET (? - 1) in boundary. Example: snapshots 5, 7, 7, 9 with limit 2:
        // boundary picks the second row, 7, and the final filter keeps 5, 7, 7, three orders. With
        // limit 5 boundary has no row, COALESCE falls back to each row's own value, and all four
        // are returned.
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
        val _collectionOrderLines: LongSparseArray<MutableList<OrderLineEntity>> =
            LongSparseArray<MutableList<OrderLineEntity>>()
        // First pass: collect the order ids so their lines can be loaded in one go.
        while (_statement.step()) {
          val _tmpKey: Long = _statement.getLong(_columnIndexOfId)
          // An id already in the map keeps its list; the empty branch simply skips it.
          if (_collectionOrderLines.containsKey(_tmpKey)) {
          } else {
            val _tmpNewItem: MutableList<OrderLineEntity> = mutableListOf<OrderLineEntity>()
            _collectionOrderLines.put(_tmpKey, _tmpNewItem)
          }
        }
        // All three bindings stay in place through the reset, so the second pass sees the same
        // window of orders.
        _statement.reset()
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _collectionOrderLines)
        // The list keeps the SQL order: ascending snapshot_change_id, then ascending id.
        val _result: MutableList<OrderWithLinesEntity> = mutableListOf<OrderWithLinesEntity>()
        while (_statement.step()) {
          val _item: OrderWithLinesEntity
          val _tmpOrder: OrderEntity
          val _tmpId: Int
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
          val _tmpFulfillment: FulfillmentParams?
          val _tmp_4: String?
          if (_statement.isNull(_columnIndexOfFulfillmentJson)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _statement.getText(_columnIndexOfFulfillmentJson)
          }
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
          // A missing key throws IllegalStateException, ending the whole batch.
          _tmpLinesCollection = checkNotNull(_collectionOrderLines.get(_tmpKey_1))
          _item = OrderWithLinesEntity(_tmpOrder,_tmpLinesCollection)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * An exhaustive when over the four targets. Adding a constant to OrderTarget stops this from
   * compiling until a stored name is chosen.
   */
  private fun __OrderTarget_enumToString(_value: OrderTarget): String = when (_value) {
    OrderTarget.UNSPECIFIED -> "UNSPECIFIED"
    OrderTarget.EAT_IN -> "EAT_IN"
    OrderTarget.TAKE_AWAY -> "TAKE_AWAY"
    OrderTarget.DELIVERY -> "DELIVERY"
  }


  /**
   * Five statuses, each stored under its own name. The pending and completed queries compare
   * against the 'COMPLETED' text produced here.
   */
  private fun __OrderStatus_enumToString(_value: OrderStatus): String = when (_value) {
    OrderStatus.WAITING -> "WAITING"
    OrderStatus.PREPARATION -> "PREPARATION"
    OrderStatus.COMPLETED -> "COMPLETED"
    OrderStatus.NEEDS_COMPLETION_CONFIRMATION -> "NEEDS_COMPLETION_CONFIRMATION"
    OrderStatus.RECOVERED -> "RECOVERED"
  }


  /**
   * Six delivery services, each stored under its constant name.
   */
  private fun __OrderDeliveryService_enumToString(_value: OrderDeliveryService): String = when (_value) {
    OrderDeliveryService.UNSET -> "UNSET"
    OrderDeliveryService.MY_SELF_ORDER -> "MY_SELF_ORDER"
    OrderDeliveryService.GLOVO -> "GLOVO"
    OrderDeliveryService.JUST_EAT -> "JUST_EAT"
    OrderDeliveryService.MY_CASH_UP -> "MY_CASH_UP"
    OrderDeliveryService.SELF_BUY -> "SELF_BUY"
  }


  /**
   * Reverse of the target mapping. A stored name outside the four known ones throws
   * IllegalArgumentException, which leaves the query that read it.
   */
  private fun __OrderTarget_stringToEnum(_value: String): OrderTarget = when (_value) {
    "UNSPECIFIED" -> OrderTarget.UNSPECIFIED
    "EAT_IN" -> OrderTarget.EAT_IN
    "TAKE_AWAY" -> OrderTarget.TAKE_AWAY
    "DELIVERY" -> OrderTarget.DELIVERY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Reverse of the status mapping. Text written by any other means must spell one of these five
   * names exactly, including case.
   */
  private fun __OrderStatus_stringToEnum(_value: String): OrderStatus = when (_value) {
    "WAITING" -> OrderStatus.WAITING
    "PREPARATION" -> OrderStatus.PREPARATION
    "COMPLETED" -> OrderStatus.COMPLETED
    "NEEDS_COMPLETION_CONFIRMATION" -> OrderStatus.NEEDS_COMPLETION_CONFIRMATION
    "RECOVERED" -> OrderStatus.RECOVERED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Reverse of the delivery-service mapping. Only the six names written by the forward mapping are
   * accepted.
   */
  private fun __OrderDeliveryService_stringToEnum(_value: String): OrderDeliveryService = when (_value) {
    "UNSET" -> OrderDeliveryService.UNSET
    "MY_SELF_ORDER" -> OrderDeliveryService.MY_SELF_ORDER
    "GLOVO" -> OrderDeliveryService.GLOVO
    "JUST_EAT" -> OrderDeliveryService.JUST_EAT
    "MY_CASH_UP" -> OrderDeliveryService.MY_CASH_UP
    "SELF_BUY" -> OrderDeliveryService.SELF_BUY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Used only when reading lines. It covers six type names, including the NOTIFICATION and
   * SEQUENCE values that one pending-order query filters on.
   */
  private fun __OrderLineType_stringToEnum(_value: String): OrderLineType = when (_value) {
    "UNSET" -> OrderLineType.UNSET
    "ORDER_LINE" -> OrderLineType.ORDER_LINE
    "SEQUENCE" -> OrderLineType.SEQUENCE
    "HEADER" -> OrderLineType.HEADER
    "DIVIDER" -> OrderLineType.DIVIDER
    "NOTIFICATION" -> OrderLineType.NOTIFICATION
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Fills the lists in _map with the order_lines rows whose order_id is one of the map's keys.
   * Keys come from the callers' first pass, each mapped to an empty list. This method only appends
   * and never adds keys. Lines within a list come in whatever order SQLite returns them, since the
   * query has no ORDER BY.
   */
  private
      fun __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<OrderLineEntity>>) {
    // No orders means no lines query at all; no statement is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single IN clause: load them in chunks.
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray hands this method smaller maps of the keys, each passing the
      // size check. The return below then stops the oversized map from being queried directly.
      // Example: 1500 keys lead to at least two nested calls, none above the limit.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiporderLinesAsitSolvatiaTalritecCoreDatabaseModelsOrderLineEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are listed explicitly in a fixed order, because the indexes further down are
    // hard-coded to these positions.
    _stringBuilder.append("SELECT `id`,`product_id`,`external_id`,`order_id`,`quantity`,`description`,`status`,`sequence`,`cooking_time`,`category_id`,`target`,`color`,`bill_reference`,`destination_configurations`,`cooking_time_seq0`,`line_note`,`price`,`is_priority`,`type`,`creation_date_time`,`session_unique_id`,`production_date_time`,`completion_date_time`,`print_count`,`last_printed_at`,`transfer_id`,`change_id` FROM `order_lines` WHERE `order_id` IN (")
    val _inputSize: Int = _map.size()
    // appendPlaceholders writes one ? per key, separated by commas: three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // keyAt walks the keys in index order and binds them to placeholders 1 to n, so every key has
    // its own placeholder.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Without an order_id column the rows could not be grouped, so the method returns and every
      // list stays empty. With the fixed SELECT list this column sits at position 3.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "order_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indexes are fixed positions that match the explicit SELECT list above, not lookups
      // by name. Reordering that list means renumbering them.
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
        // Null means the row's order id is not a key of this map; such a row is dropped.
        val _tmpRelation: MutableList<OrderLineEntity>? = _map.get(_tmpKey)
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
          // Quantity is a Double read with getDouble, unlike the Int columns around it.
          _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpStatus: Int
          // A line's status and target are plain Int codes, unlike the enum names stored for
          // orders.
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
          // Price is kept as text and passed through unchanged.
          _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          val _tmpIsPriority: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPriority).toInt()
          _tmpIsPriority = _tmp != 0
          val _tmpType: OrderLineType
          // Line type names go through the six-way mapping. An unknown name throws and aborts the
          // whole relation load.
          _tmpType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfType))
          // A line's creation, production and completion times are all required. A NULL in any of
          // them raises IllegalStateException and fails the enclosing query.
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
          // last_printed_at stays a raw nullable Long and is not converted to an Instant.
          val _tmpLastPrintedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastPrintedAt)) {
            _tmpLastPrintedAt = null
          } else {
            _tmpLastPrintedAt = _stmt.getLong(_columnIndexOfLastPrintedAt)
          }
          // transferId is nullable text. NULL is checked before getText so it stays null instead
          // of being read as text.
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
          // Appends to the list object held in the caller's map, so the caller sees the line
          // without any copying back.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed in finally. The early return on a missing order_id column also
      // passes through here, because it sits inside the try.
      _stmt.close()
    }
  }

    /**
     * getRequiredConverters returns an empty list: both converters are constructed inside this
     * class, so none has to be supplied from outside.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
