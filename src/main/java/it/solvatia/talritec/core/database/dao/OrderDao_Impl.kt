package it.solvatia.talritec.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import it.solvatia.talritec.core.database.models.OrderEntity
import it.solvatia.talritec.core.database.util.FulfillmentJsonConverter
import it.solvatia.talritec.core.database.util.InstantConverter
import kotlin.reflect.KClass

/**
 * The long SQL strings and the double-underscore field names are kept as they are, so these two
 * lint rules are switched off for the whole class.
 */
@Suppress(
    "ktlint:standard:max-line-length",
    "ktlint:standard:property-naming",
)
/**
 * Room access object for the `orders` table. Each write method runs through one adapter, and each
 * adapter binds every mapped column in a fixed order.
 */
public class OrderDao_Impl(
    __db: RoomDatabase,
) : OrderDao {
    private val __db: RoomDatabase

    /**
     * One converter instance is shared by all adapters. It maps the three Instant fields to
     * epoch-based Long values, and it may return null, which is then stored as SQL NULL.
     */
    private val __instantConverter: InstantConverter =
        InstantConverter()

    /**
     * Turns the fulfillment value into a JSON string for column 20. A null result is bound as
     * NULL, not as empty text.
     */
    private val __fulfillmentJsonConverter: FulfillmentJsonConverter =
        FulfillmentJsonConverter()

    private val __insertAdapterOfOrderEntity: EntityInsertAdapter<OrderEntity>

    private val __deleteAdapterOfOrderEntity: EntityDeleteOrUpdateAdapter<OrderEntity>

    private val __updateAdapterOfOrderEntity: EntityDeleteOrUpdateAdapter<OrderEntity>

    private val __upsertAdapterOfOrderEntity: EntityUpsertAdapter<OrderEntity>

    /**
     * All four adapters are built once here and reused on every call. Their SQL text and bind
     * order must change together when a column is added, removed or reordered.
     */
    init {
        this.__db = __db
        // Plain insert. With OR ABORT, a row whose `id` already exists violates the primary key,
        // so the statement is rolled back and the call throws.
        this.__insertAdapterOfOrderEntity =
            object : EntityInsertAdapter<OrderEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `orders` (`id`,`resource_id`,`resource_description`,`operator_name`,`creation_date_time`,`completion_date_time`,`target`,`status`,`sequence`,`destination_id`,`reference_id`,`destination_description`,`resource_notes`,`waiter_notified`,`covert_number`,`delivery_date_time`,`order_delivery_service`,`take_away_order_id`,`table_identifier`,`fulfillment_json`,`session_unique_id`,`change_id`,`operator_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: OrderEntity,
                ) {
                    // Parameter indices are 1-based and follow the column list in the query above.
                    // Index 5 is `creation_date_time`, so moving a column in one place but not the
                    // other would silently write values into the wrong columns.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.resourceId.toLong())
                    statement.bindText(3, entity.resourceDescription)
                    statement.bindText(4, entity.operatorName)
                    // A nullable Instant becomes either a Long or NULL. bindLong cannot take null,
                    // so the null case needs its own branch.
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
                    // Enum values are stored as text through the helper functions. Renaming an
                    // enum constant changes what is written and breaks matching with rows already
                    // stored.
                    statement.bindText(7, __OrderTarget_enumToString(entity.target))
                    statement.bindText(8, __OrderStatus_enumToString(entity.status))
                    statement.bindLong(9, entity.sequence.toLong())
                    statement.bindLong(10, entity.destinationId.toLong())
                    statement.bindLong(11, entity.referenceId.toLong())
                    statement.bindText(12, entity.destinationDescription)
                    statement.bindText(13, entity.resourceNotes)
                    // SQLite has no boolean type, so true is stored as 1 and false as 0.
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
                    // Column 20 holds the serialized fulfillment JSON and not the object itself.
                    val _tmpFulfillmentJson: String? = __fulfillmentJsonConverter.fromFulfillment(entity.fulfillmentJson)
                    if (_tmpFulfillmentJson == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, _tmpFulfillmentJson)
                    }
                    // Columns 21 and 22 are bound without a null check, so these fields are
                    // non-null in the entity.
                    statement.bindText(21, entity.sessionUniqueId)
                    statement.bindLong(22, entity.changeId)
                    // `operator_id` is the only plain nullable column. It is copied to a local so
                    // the null check and the bind use the same value.
                    val _tmpOperatorId: String? = entity.operatorId
                    if (_tmpOperatorId == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, _tmpOperatorId)
                    }
                }
            }
        // Matches rows by `id` alone, so the other fields of the passed entity do not affect which
        // row is removed. A missing id deletes nothing and does not throw.
        this.__deleteAdapterOfOrderEntity =
            object : EntityDeleteOrUpdateAdapter<OrderEntity>() {
                protected override fun createQuery(): String = "DELETE FROM `orders` WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: OrderEntity,
                ) {
                    statement.bindLong(1, entity.id.toLong())
                }
            }
        // Rewrites every column of the row whose `id` equals the entity's id. If no row matches,
        // nothing changes and no error is raised.
        this.__updateAdapterOfOrderEntity =
            object : EntityDeleteOrUpdateAdapter<OrderEntity>() {
                // The statement has 24 placeholders. The first 23 are the SET values in column
                // order, and the last one is the WHERE key.
                protected override fun createQuery(): String =
                    "UPDATE OR ABORT `orders` SET `id` = ?,`resource_id` = ?,`resource_description` = ?,`operator_name` = ?,`creation_date_time` = ?,`completion_date_time` = ?,`target` = ?,`status` = ?,`sequence` = ?,`destination_id` = ?,`reference_id` = ?,`destination_description` = ?,`resource_notes` = ?,`waiter_notified` = ?,`covert_number` = ?,`delivery_date_time` = ?,`order_delivery_service` = ?,`take_away_order_id` = ?,`table_identifier` = ?,`fulfillment_json` = ?,`session_unique_id` = ?,`change_id` = ?,`operator_id` = ? WHERE `id` = ?"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: OrderEntity,
                ) {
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
                    // The id is bound a second time for the WHERE clause. Since SET writes the
                    // same id back, the primary key of the row never changes through this path.
                    statement.bindLong(24, entity.id.toLong())
                }
            }
        // Upsert pairs an insert and an update. The insert is tried first, and if it fails on a
        // unique or primary key conflict, the update runs with the same entity.
        this.__upsertAdapterOfOrderEntity =
            EntityUpsertAdapter<OrderEntity>(
                insertEntityAdapter =
                    object : EntityInsertAdapter<OrderEntity>() {
                        // No OR clause is given, so the default conflict action applies and a
                        // duplicate `id` raises a constraint error. The upsert adapter relies on
                        // that error to switch to the update.
                        protected override fun createQuery(): String =
                            "INSERT INTO `orders` (`id`,`resource_id`,`resource_description`,`operator_name`,`creation_date_time`,`completion_date_time`,`target`,`status`,`sequence`,`destination_id`,`reference_id`,`destination_description`,`resource_notes`,`waiter_notified`,`covert_number`,`delivery_date_time`,`order_delivery_service`,`take_away_order_id`,`table_identifier`,`fulfillment_json`,`session_unique_id`,`change_id`,`operator_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                        protected override fun bind(
                            statement: SQLiteStatement,
                            entity: OrderEntity,
                        ) {
                            // The bind order must stay identical to the plain insert adapter,
                            // because both write the same column list.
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
                updateEntityAdapter =
                    object : EntityDeleteOrUpdateAdapter<OrderEntity>() {
                        // The same 24-parameter layout as the plain update, but without OR ABORT.
                        // It only runs after the insert has hit a conflict on an existing key.
                        protected override fun createQuery(): String =
                            "UPDATE `orders` SET `id` = ?,`resource_id` = ?,`resource_description` = ?,`operator_name` = ?,`creation_date_time` = ?,`completion_date_time` = ?,`target` = ?,`status` = ?,`sequence` = ?,`destination_id` = ?,`reference_id` = ?,`destination_description` = ?,`resource_notes` = ?,`waiter_notified` = ?,`covert_number` = ?,`delivery_date_time` = ?,`order_delivery_service` = ?,`take_away_order_id` = ?,`table_identifier` = ?,`fulfillment_json` = ?,`session_unique_id` = ?,`change_id` = ?,`operator_id` = ? WHERE `id` = ?"

                        protected override fun bind(
                            statement: SQLiteStatement,
                            entity: OrderEntity,
                        ) {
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
                            // The WHERE key again, at index 24, after the 23 SET values.
                            statement.bindLong(24, entity.id.toLong())
                        }
                    },
            )
    }

    /**
     * performSuspending is called with read-only false and in-transaction true. Each write
     * therefore runs on a writer connection inside its own transaction, and it suspends instead of
     * blocking the caller.
     */
    public override suspend fun insert(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfOrderEntity.insert(_connection, order)
        }

    /**
     * Removal happens by primary key. The Unit return gives no way to tell whether a row was
     * actually removed.
     */
    public override suspend fun delete(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfOrderEntity.handle(_connection, order)
        }

    /**
     * An entity whose id is not in the table leaves the table unchanged without any error. Use
     * upsert when the row may not exist yet.
     */
    public override suspend fun update(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfOrderEntity.handle(_connection, order)
        }

    /**
     * This is the safe path when it is unknown whether the order already exists. It inserts new
     * ids and overwrites every column of existing ones.
     */
    public override suspend fun upsert(order: OrderEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfOrderEntity.upsert(_connection, order)
        }

    public companion object {
        /**
         * Returns an empty list, so this DAO declares no extra converter classes that the database
         * builder must supply. The converters used above are created directly as fields.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
