/*
 * Maps OrderLineEntity objects to and from the order_lines table of a Room database. Writes go
 * through four statement adapters that are built once in init. Reads prepare a SQL statement on
 * each call, bind the arguments, step through the rows and rebuild each entity column by column.
 * Suspending calls run through performSuspending: writes inside a transaction, reads read-only.
 * The Flow methods use createFlow, which reruns the query when a watched table changes, and
 * deleteByOrderId blocks its caller. Instants pass through one shared InstantConverter, the line
 * type is stored as its enum name, and booleans as 1 or 0.
 */
package it.solvatia.talritec.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import it.solvatia.talritec.core.database.models.OrderLineEntity
import it.solvatia.talritec.core.database.util.InstantConverter
import it.solvatia.talritec.core.models.OrderLineType

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * NAME_SHADOWING is silenced because the constructor parameter __db has the same name as the
 * property that init stores it into; the two must not be confused when editing init.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class OrderLineDao_Impl(
    __db: RoomDatabase,
) : OrderLineDao {
    /**
     * One converter instance is shared by all four adapters and by every read, turning each
     * Instant field into a nullable Long on write and back into an Instant on read. It is created
     * here and not supplied from outside, which is why getRequiredConverters at the end returns an
     * empty list. Field initialisers run before init, so it already exists when the adapters are
     * created.
     */
    private val __instantConverter: InstantConverter = InstantConverter()

    /**
     * Database handle used by every method: performSuspending, performBlocking and createFlow all
     * take it to obtain a connection. It is assigned in init from the constructor parameter of the
     * same name.
     */
    private val __db: RoomDatabase
    
    /**
     * Used by insert and insertAll; because of OR REPLACE in its SQL, a row whose key already
     * exists is replaced instead of making the insert fail.
     */
    private val __insertAdapterOfOrderLineEntity: EntityInsertAdapter<OrderLineEntity>
    /**
     * Deletes by id alone; every other field of the entity passed to delete or deleteAll is
     * ignored.
     */
    private val __deleteAdapterOfOrderLineEntity: EntityDeleteOrUpdateAdapter<OrderLineEntity>
    /**
     * Rewrites all 27 columns of the row whose id equals the entity's id, for update.
     */
    private val __updateAdapterOfOrderLineEntity: EntityDeleteOrUpdateAdapter<OrderLineEntity>
    /**
     * Pairs a plain INSERT with an UPDATE so that upsert can add a new row or overwrite an
     * existing one in place, without the delete-then-insert that INSERT OR REPLACE performs on a
     * conflicting row.
     */
    private val __upsertAdapterOfOrderLineEntity: EntityUpsertAdapter<OrderLineEntity>
    /**
     * The four adapters are built once per DAO instance. Each one holds only SQL text and a bind
     * routine; the connection handed to each write call is the one the statement runs on, so the
     * adapters keep no connection of their own.
     */
    init {
        // The this. prefix is what stores the handle in the property, since the parameter has the
        // same name; without it the line would assign the parameter to itself.
        this.__db = __db
        // Statement builder for plain inserts. createQuery supplies the SQL and bind fills its 27
        // placeholders from one entity; insertAll reuses the same pair for every element of its
        // list.
        this.__insertAdapterOfOrderLineEntity = object : EntityInsertAdapter<OrderLineEntity>() {
            // nullif(?, 0) sends NULL in place of the bound id when the entity's id is 0, so a
            // fresh entity never stores a literal 0 and the table's key rules choose its id. Any
            // other id is written as given and, with OR REPLACE, overwrites the row already
            // holding it. Example: id 0 is stored as NULL and then keyed by the table, while id 17
            // replaces row 17 if it exists.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `order_lines` (`id`,`product_id`,`external_id`,`order_id`,`quantity`,`description`,`status`,`sequence`,`cooking_time`,`category_id`,`target`,`color`,`bill_reference`,`destination_configurations`,`cooking_time_seq0`,`line_note`,`price`,`is_priority`,`type`,`creation_date_time`,`session_unique_id`,`production_date_time`,`completion_date_time`,`print_count`,`last_printed_at`,`transfer_id`,`change_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds the 27 placeholders in the order of the column list above, with indexes
            // starting at 1. Moving one bind without moving its column would put values into the
            // wrong columns, and for two neighbours of the same type no error would show it.
            override fun bind(statement: SQLiteStatement, entity: OrderLineEntity) {
                // Int fields are widened to Long because the statement binds integer values only
                // as 64-bit numbers; the same widening is used for every Int column below.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.productId.toLong())
                statement.bindLong(3, entity.externalId.toLong())
                statement.bindLong(4, entity.orderId.toLong())
                // quantity is the only value bound as a floating-point number; price, further down
                // at index 17, is bound as text.
                statement.bindDouble(5, entity.quantity)
                // bindText takes a non-null String, so description and the other text fields are
                // passed straight through with no null branch, unlike transferId at index 26.
                statement.bindText(6, entity.description)
                statement.bindLong(7, entity.status.toLong())
                statement.bindLong(8, entity.sequence.toLong())
                statement.bindLong(9, entity.cookingTime.toLong())
                statement.bindLong(10, entity.categoryId.toLong())
                statement.bindLong(11, entity.target.toLong())
                statement.bindText(12, entity.color)
                statement.bindText(13, entity.billReference)
                statement.bindText(14, entity.destinationConfigurations)
                statement.bindLong(15, entity.cookingTimeSeq0.toLong())
                statement.bindText(16, entity.lineNote)
                statement.bindText(17, entity.price)
                // The Boolean is stored as 1 for true and 0 for false. The read side treats any
                // non-zero value as true, so only these two values are ever written.
                val _tmp: Int = if (entity.isPriority) 1 else 0
                statement.bindLong(18, _tmp.toLong())
                // type is written as the constant's exact name, for example OrderLineType.HEADER
                // becomes "HEADER"; __OrderLineType_stringToEnum must accept that same text on the
                // way back, or reading the row will throw.
                statement.bindText(19, __OrderLineType_enumToString(entity.type))
                // If the converter returns null the column gets SQL NULL. Such a row can be stored
                // but not read back, because every read rebuilds creationDateTime as a non-null
                // Instant and throws when the converted value is null.
                val _tmpCreationDateTime: Long? = __instantConverter.instantToLong(entity.creationDateTime)
                if (_tmpCreationDateTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpCreationDateTime)
                }
                statement.bindText(21, entity.sessionUniqueId)
                // Same null handling as creationDateTime at index 20: a null Long from the
                // converter is stored as SQL NULL, and a row holding it would later make any query
                // that reads it fail.
                val _tmpProductionDateTime: Long? = __instantConverter.instantToLong(entity.productionDateTime)
                if (_tmpProductionDateTime == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpProductionDateTime)
                }
                // completionDateTime follows the same path at index 23. Whatever Long the
                // converter yields is what the read side hands back to longToInstant, so both
                // conversions must remain inverse to each other.
                val _tmpCompletionDateTime: Long? = __instantConverter.instantToLong(entity.completionDateTime)
                if (_tmpCompletionDateTime == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpCompletionDateTime)
                }
                // printCount is an Int widened like the other integer fields and is read back with
                // toInt().
                statement.bindLong(24, entity.printCount.toLong())
                // lastPrintedAt is already a nullable Long on the entity, so it skips the
                // converter: the number is stored as given and null becomes SQL NULL.
                val _tmpLastPrintedAt: Long? = entity.lastPrintedAt
                if (_tmpLastPrintedAt == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpLastPrintedAt)
                }
                // A null transferId is stored as SQL NULL. An equality test such as
                // getByTransferId's transfer_id = ? never matches NULL, so those lines only show
                // up in queries that do not filter on transfer_id.
                val _tmpTransferId: String? = entity.transferId
                if (_tmpTransferId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpTransferId)
                }
                // changeId is already a Long and is bound without conversion; it is the 27th and
                // last value, matching the last column in the list.
                statement.bindLong(27, entity.changeId)
            }
        }
        // Deletes by primary key: only entity.id is bound. An outdated copy of an entity with the
        // right id still removes the current row, and an id that matches no row deletes nothing
        // without raising an error.
        this.__deleteAdapterOfOrderLineEntity = object : EntityDeleteOrUpdateAdapter<OrderLineEntity>() {
            override fun createQuery(): String = "DELETE FROM `order_lines` WHERE `id` = ?"

            // handle binds this single value for one entity; handleMultiple rebinds and reruns it
            // once for each entity in the list.
            override fun bind(statement: SQLiteStatement, entity: OrderLineEntity) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        // OR ABORT means that a constraint failure stops the statement with an error and undoes
        // that statement's changes. An id that matches no row changes nothing and is not an error.
        this.__updateAdapterOfOrderLineEntity = object : EntityDeleteOrUpdateAdapter<OrderLineEntity>() {
            // The id appears twice, in SET and in WHERE. Both placeholders are filled from
            // entity.id, so SET `id` writes back the value the row already has and an update never
            // renumbers a row.
            override fun createQuery(): String = "UPDATE OR ABORT `order_lines` SET `id` = ?,`product_id` = ?,`external_id` = ?,`order_id` = ?,`quantity` = ?,`description` = ?,`status` = ?,`sequence` = ?,`cooking_time` = ?,`category_id` = ?,`target` = ?,`color` = ?,`bill_reference` = ?,`destination_configurations` = ?,`cooking_time_seq0` = ?,`line_note` = ?,`price` = ?,`is_priority` = ?,`type` = ?,`creation_date_time` = ?,`session_unique_id` = ?,`production_date_time` = ?,`completion_date_time` = ?,`print_count` = ?,`last_printed_at` = ?,`transfer_id` = ?,`change_id` = ? WHERE `id` = ?"

            // Indexes 1 to 27 bind exactly as in the insert adapter; the only addition is index 28
            // for the WHERE clause.
            override fun bind(statement: SQLiteStatement, entity: OrderLineEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.productId.toLong())
                statement.bindLong(3, entity.externalId.toLong())
                statement.bindLong(4, entity.orderId.toLong())
                statement.bindDouble(5, entity.quantity)
                statement.bindText(6, entity.description)
                statement.bindLong(7, entity.status.toLong())
                statement.bindLong(8, entity.sequence.toLong())
                statement.bindLong(9, entity.cookingTime.toLong())
                statement.bindLong(10, entity.categoryId.toLong())
                statement.bindLong(11, entity.target.toLong())
                statement.bindText(12, entity.color)
                statement.bindText(13, entity.billReference)
                statement.bindText(14, entity.destinationConfigurations)
                statement.bindLong(15, entity.cookingTimeSeq0.toLong())
                statement.bindText(16, entity.lineNote)
                statement.bindText(17, entity.price)
                val _tmp: Int = if (entity.isPriority) 1 else 0
                statement.bindLong(18, _tmp.toLong())
                // The same enum-to-name mapping as on insert, so an updated row reads back with
                // the identical type.
                statement.bindText(19, __OrderLineType_enumToString(entity.type))
                val _tmpCreationDateTime: Long? = __instantConverter.instantToLong(entity.creationDateTime)
                if (_tmpCreationDateTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpCreationDateTime)
                }
                statement.bindText(21, entity.sessionUniqueId)
                val _tmpProductionDateTime: Long? = __instantConverter.instantToLong(entity.productionDateTime)
                if (_tmpProductionDateTime == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpProductionDateTime)
                }
                val _tmpCompletionDateTime: Long? = __instantConverter.instantToLong(entity.completionDateTime)
                if (_tmpCompletionDateTime == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpCompletionDateTime)
                }
                statement.bindLong(24, entity.printCount.toLong())
                val _tmpLastPrintedAt: Long? = entity.lastPrintedAt
                if (_tmpLastPrintedAt == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpLastPrintedAt)
                }
                val _tmpTransferId: String? = entity.transferId
                if (_tmpTransferId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpTransferId)
                }
                statement.bindLong(27, entity.changeId)
                // Index 28 fills WHERE `id` = ?. It reads the same entity.id as index 1, so the
                // target row is found by the id the entity carries now.
                statement.bindLong(28, entity.id.toLong())
            }
        }
        // EntityUpsertAdapter tries the first adapter, an insert, and if that fails on a
        // uniqueness conflict it runs the second adapter, an update, for the same entity; other
        // failures are passed on and not retried.
        this.__upsertAdapterOfOrderLineEntity = EntityUpsertAdapter<OrderLineEntity>(object : EntityInsertAdapter<OrderLineEntity>() {
            // Unlike the insert adapter this INSERT has no OR REPLACE, so an existing id raises
            // the conflict that makes the upsert switch to its update. nullif(?, 0) still lets an
            // entity with id 0 receive a new key.
            override fun createQuery(): String = "INSERT INTO `order_lines` (`id`,`product_id`,`external_id`,`order_id`,`quantity`,`description`,`status`,`sequence`,`cooking_time`,`category_id`,`target`,`color`,`bill_reference`,`destination_configurations`,`cooking_time_seq0`,`line_note`,`price`,`is_priority`,`type`,`creation_date_time`,`session_unique_id`,`production_date_time`,`completion_date_time`,`print_count`,`last_printed_at`,`transfer_id`,`change_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // The binding must stay identical to the insert adapter's, since both statements write
            // the same 27 columns in the same order.
            override fun bind(statement: SQLiteStatement, entity: OrderLineEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.productId.toLong())
                statement.bindLong(3, entity.externalId.toLong())
                statement.bindLong(4, entity.orderId.toLong())
                statement.bindDouble(5, entity.quantity)
                statement.bindText(6, entity.description)
                statement.bindLong(7, entity.status.toLong())
                statement.bindLong(8, entity.sequence.toLong())
                statement.bindLong(9, entity.cookingTime.toLong())
                statement.bindLong(10, entity.categoryId.toLong())
                statement.bindLong(11, entity.target.toLong())
                statement.bindText(12, entity.color)
                statement.bindText(13, entity.billReference)
                statement.bindText(14, entity.destinationConfigurations)
                statement.bindLong(15, entity.cookingTimeSeq0.toLong())
                statement.bindText(16, entity.lineNote)
                statement.bindText(17, entity.price)
                val _tmp: Int = if (entity.isPriority) 1 else 0
                statement.bindLong(18, _tmp.toLong())
                statement.bindText(19, __OrderLineType_enumToString(entity.type))
                val _tmpCreationDateTime: Long? = __instantConverter.instantToLong(entity.creationDateTime)
                if (_tmpCreationDateTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpCreationDateTime)
                }
                statement.bindText(21, entity.sessionUniqueId)
                val _tmpProductionDateTime: Long? = __instantConverter.instantToLong(entity.productionDateTime)
                if (_tmpProductionDateTime == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpProductionDateTime)
                }
                val _tmpCompletionDateTime: Long? = __instantConverter.instantToLong(entity.completionDateTime)
                if (_tmpCompletionDateTime == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpCompletionDateTime)
                }
                statement.bindLong(24, entity.printCount.toLong())
                val _tmpLastPrintedAt: Long? = entity.lastPrintedAt
                if (_tmpLastPrintedAt == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpLastPrintedAt)
                }
                val _tmpTransferId: String? = entity.transferId
                if (_tmpTransferId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpTransferId)
                }
                statement.bindLong(27, entity.changeId)
            }
        }, object : EntityDeleteOrUpdateAdapter<OrderLineEntity>() {
            // The update half of the upsert uses plain UPDATE, not UPDATE OR ABORT. ABORT is
            // SQLite's default conflict resolution, so the two updates behave alike when a
            // constraint fails.
            override fun createQuery(): String = "UPDATE `order_lines` SET `id` = ?,`product_id` = ?,`external_id` = ?,`order_id` = ?,`quantity` = ?,`description` = ?,`status` = ?,`sequence` = ?,`cooking_time` = ?,`category_id` = ?,`target` = ?,`color` = ?,`bill_reference` = ?,`destination_configurations` = ?,`cooking_time_seq0` = ?,`line_note` = ?,`price` = ?,`is_priority` = ?,`type` = ?,`creation_date_time` = ?,`session_unique_id` = ?,`production_date_time` = ?,`completion_date_time` = ?,`print_count` = ?,`last_printed_at` = ?,`transfer_id` = ?,`change_id` = ? WHERE `id` = ?"

            // Binds the same 27 values plus the WHERE id at index 28, the same as the standalone
            // update adapter.
            override fun bind(statement: SQLiteStatement, entity: OrderLineEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.productId.toLong())
                statement.bindLong(3, entity.externalId.toLong())
                statement.bindLong(4, entity.orderId.toLong())
                statement.bindDouble(5, entity.quantity)
                statement.bindText(6, entity.description)
                statement.bindLong(7, entity.status.toLong())
                statement.bindLong(8, entity.sequence.toLong())
                statement.bindLong(9, entity.cookingTime.toLong())
                statement.bindLong(10, entity.categoryId.toLong())
                statement.bindLong(11, entity.target.toLong())
                statement.bindText(12, entity.color)
                statement.bindText(13, entity.billReference)
                statement.bindText(14, entity.destinationConfigurations)
                statement.bindLong(15, entity.cookingTimeSeq0.toLong())
                statement.bindText(16, entity.lineNote)
                statement.bindText(17, entity.price)
                val _tmp: Int = if (entity.isPriority) 1 else 0
                statement.bindLong(18, _tmp.toLong())
                statement.bindText(19, __OrderLineType_enumToString(entity.type))
                val _tmpCreationDateTime: Long? = __instantConverter.instantToLong(entity.creationDateTime)
                if (_tmpCreationDateTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpCreationDateTime)
                }
                statement.bindText(21, entity.sessionUniqueId)
                val _tmpProductionDateTime: Long? = __instantConverter.instantToLong(entity.productionDateTime)
                if (_tmpProductionDateTime == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpProductionDateTime)
                }
                val _tmpCompletionDateTime: Long? = __instantConverter.instantToLong(entity.completionDateTime)
                if (_tmpCompletionDateTime == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpCompletionDateTime)
                }
                statement.bindLong(24, entity.printCount.toLong())
                val _tmpLastPrintedAt: Long? = entity.lastPrintedAt
                if (_tmpLastPrintedAt == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpLastPrintedAt)
                }
                val _tmpTransferId: String? = entity.transferId
                if (_tmpTransferId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpTransferId)
                }
                statement.bindLong(27, entity.changeId)
                // Example: upserting an entity with id 42 while row 42 exists. The insert
                // conflicts, then this statement rewrites row 42 with every field of the entity,
                // and the key stays 42.
                statement.bindLong(28, entity.id.toLong())
            }
        })
    }

    /**
     * Runs in a write transaction (read-only false, transaction true), so the insert either
     * commits or is rolled back if it throws. An existing row with the same non-zero id is
     * replaced, as set by the adapter's OR REPLACE.
     */
    override suspend fun insert(orderLine: OrderLineEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfOrderLineEntity.insert(_connection, orderLine)
    }

    /**
     * The whole list goes through one transaction: if any entity fails to insert, the exception
     * rolls back the rows already written by this call. An empty list writes nothing and returns
     * normally.
     */
    override suspend fun insertAll(entities: List<OrderLineEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfOrderLineEntity.insert(_connection, entities)
    }

    /**
     * Removes the row with this entity's id; if no such row exists the call completes with nothing
     * changed.
     */
    override suspend fun delete(orderLine: OrderLineEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfOrderLineEntity.handle(_connection, orderLine)
    }

    /**
     * One DELETE per entity, all in a single transaction, so a failure partway through leaves
     * every row of the list in place.
     */
    override suspend fun deleteAll(lines: List<OrderLineEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfOrderLineEntity.handleMultiple(_connection, lines)
    }

    /**
     * No row is created when the id is missing; the call then completes with nothing changed.
     * upsert is the call that also covers a row that may not exist yet.
     */
    override suspend fun update(orderLine: OrderLineEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfOrderLineEntity.handle(_connection, orderLine)
    }

    /**
     * Adds the row or rewrites it in place by id. The insert attempt and the follow-up update
     * share one transaction, so they commit together.
     */
    override suspend fun upsert(orderLine: OrderLineEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfOrderLineEntity.upsert(_connection, orderLine)
    }

    /**
     * Returns every order line in the table, in whatever order SQLite produces, since the query
     * has no ORDER BY. The list is empty, not null, when the table has no rows.
     */
    override suspend fun getAll(): List<OrderLineEntity> {
        val _sql: String = "SELECT * FROM order_lines"
        // Read-only and outside a transaction: the block gets a connection that is not meant for
        // writing, and nothing needs rolling back because nothing is written.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The statement is closed in finally whatever happens inside, including the exceptions
            // thrown for a row that cannot be mapped, so a failed read does not leave the prepared
            // statement open.
            try {
                // Columns are looked up by name, not position, so the mapping does not depend on
                // the order in which SELECT * returns them. A column missing from the result
                // throws here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                // Starts empty; the loop below appends one entity per row, keeping the order in
                // which the rows arrive.
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // step() moves to the next row and returns false after the last one, which ends
                // the loop; with no rows the body never runs and the empty list is returned.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
                    val _tmpId: Int
                    // The id is read as a Long and narrowed with toInt(), which keeps only the low
                    // 32 bits: a stored 4294967297 would come back as 1. The same narrowing
                    // applies to every Int field read below.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpProductId: Int
                    _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
                    val _tmpExternalId: Int
                    _tmpExternalId = _stmt.getLong(_columnIndexOfExternalId).toInt()
                    val _tmpOrderId: Int
                    _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
                    val _tmpQuantity: Double
                    // quantity is read as a Double, matching the bindDouble used on every write.
                    _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
                    val _tmpDescription: String
                    // The non-null text fields are read with getText without an isNull test,
                    // unlike transferId further down, which checks for NULL before reading.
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
                    _tmpPrice = _stmt.getText(_columnIndexOfPrice)
                    val _tmpIsPriority: Boolean
                    val _tmp: Int
                    // Reads the flag written as 1 or 0; the comparison with 0 makes any non-zero
                    // value true, so a stored 5 would also give true.
                    _tmp = _stmt.getLong(_columnIndexOfIsPriority).toInt()
                    _tmpIsPriority = _tmp != 0
                    val _tmpType: OrderLineType
                    // Text other than the six known names makes __OrderLineType_stringToEnum
                    // throw, which ends the whole call with no list instead of skipping the bad
                    // row.
                    _tmpType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    val _tmpCreationDateTime: Instant
                    // The nullable Long is filled through an isNull check, because getLong on an
                    // SQL NULL yields 0, which the converter would take as a real time value.
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfCreationDateTime)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfCreationDateTime)
                    }
                    // Converts the stored Long to an Instant; what the converter returns for a
                    // null input decides whether a NULL column reaches the check below as null.
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        // creationDateTime is non-null in the entity, so a null result throws
                        // IllegalStateException with this message and the call returns nothing;
                        // one bad row fails the whole read.
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    // sessionUniqueId is read as non-null text; together with external_id it is
                    // the key that getLinesBySimpleKey and getLinesByKey match on.
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    // Production time takes the same two steps as creation time: an isNull check,
                    // then the converter, then a hard failure if the converted value is null.
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        // Same error as for creation time; the message does not name the column,
                        // so a stack trace is needed to tell which of the three timestamps was
                        // null.
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    // Completion time is also required to be non-null when read, even though the
                    // write side can store NULL for it.
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
                    }
                    val _tmpPrintCount: Int
                    _tmpPrintCount = _stmt.getLong(_columnIndexOfPrintCount).toInt()
                    // lastPrintedAt maps SQL NULL to null directly, with no converter and no
                    // exception, so a NULL here never fails the read.
                    val _tmpLastPrintedAt: Long?
                    if (_stmt.isNull(_columnIndexOfLastPrintedAt)) {
                        _tmpLastPrintedAt = null
                    } else {
                        _tmpLastPrintedAt = _stmt.getLong(_columnIndexOfLastPrintedAt)
                    }
                    // transferId is the other nullable column; NULL becomes null instead of
                    // whatever getText would return for it.
                    val _tmpTransferId: String?
                    if (_stmt.isNull(_columnIndexOfTransferId)) {
                        _tmpTransferId = null
                    } else {
                        _tmpTransferId = _stmt.getText(_columnIndexOfTransferId)
                    }
                    val _tmpChangeId: Long
                    // changeId is read as a Long with no narrowing, unlike the Int fields above.
                    _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
                    // Positional constructor call: the 27 arguments must stay in the order of
                    // OrderLineEntity's constructor, which matches the column order the adapters
                    // use for writing.
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                // The last expression of the block is its result, which performSuspending returns
                // to the caller.
                _result
            } finally {
                // Runs on success and on failure alike, so each call closes the one statement it
                // prepared.
                _stmt.close()
            }
        }
    }

    /**
     * Looks up a single line by id and returns null when no row has that id.
     */
    override suspend fun getById(id: Int): OrderLineEntity? {
        val _sql: String = "SELECT * FROM order_lines WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The id fills the first and only placeholder; argument indexes start at 1, as
                // with every bind in this file.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                // The same 27 name lookups as getAll; they run before the row is read, so a schema
                // mismatch fails even when the id does not exist.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                // Only one step is taken: if a row matched, the first one is mapped, otherwise the
                // result is null. Any further matching rows would not be read.
                val _result: OrderLineEntity?
                if (_stmt.step()) {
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
                    _tmpPrice = _stmt.getText(_columnIndexOfPrice)
                    val _tmpIsPriority: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsPriority).toInt()
                    _tmpIsPriority = _tmp != 0
                    val _tmpType: OrderLineType
                    // An unknown type name throws here as it does in getAll, so a single bad row
                    // makes getById fail instead of returning null.
                    _tmpType = __OrderLineType_stringToEnum(_stmt.getText(_columnIndexOfType))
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
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    // The same 27-argument mapping as getAll, built once instead of inside a loop.
                    _result = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                } else {
                    // No matching row gives null, not an exception; callers must handle the null.
                    _result = null
                }
                // Returned through performSuspending once the finally block has closed the
                // statement.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns all lines whose order_id equals the argument, with no sort order; an unknown order
     * id yields an empty list.
     */
    override suspend fun getByOrderId(orderId: Int): List<OrderLineEntity> {
        val _sql: String = "SELECT * FROM order_lines WHERE order_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The Int argument is widened to Long to match the integer binding used for
                // order_id on write.
                _stmt.bindLong(_argIndex, orderId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Rows are mapped exactly as in getAll; a single row with unknown type text or a
                // null timestamp makes the whole call throw.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    // Each row becomes one entity with its own order_id, which always equals the
                    // argument because of the WHERE clause.
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closed on every path, like the other reads, before the list reaches the caller.
                _stmt.close()
            }
        }
    }

    /**
     * Lines for one product across all orders. The filter is on order_lines.product_id alone, so
     * lines of completed orders are included, unlike the active-line queries.
     */
    override suspend fun getByProductId(productId: Int): List<OrderLineEntity> {
        val _sql: String = "SELECT * FROM order_lines WHERE product_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The only bound argument; if no line has this product_id the loop below never
                // runs.
                _stmt.bindLong(_argIndex, productId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Walks every matching row; product lines may belong to many orders, so the list
                // can hold lines from different order_id values.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Matches on external_id only, across every session and every order. getLinesBySimpleKey and
     * getLinesByKey narrow the same id further by session and by creation time.
     */
    override suspend fun getByExternalId(externalId: Int): List<OrderLineEntity> {
        val _sql: String = "SELECT * FROM order_lines WHERE external_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // external_id is compared as an integer, so the argument is widened to Long like
                // every other integer argument.
                _stmt.bindLong(_argIndex, externalId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Several rows can share one external_id, so all of them are collected.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Plain equality on transfer_id: lines whose transfer_id is NULL never match, and the argument
     * itself cannot be null, so there is no way to ask for lines without a transfer id here.
     */
    override suspend fun getByTransferId(transferId: String): List<OrderLineEntity> {
        val _sql: String = "SELECT * FROM order_lines WHERE transfer_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The text is compared as given, with no trimming or case folding, under SQL's =
                // on text.
                _stmt.bindText(_argIndex, transferId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Every line with this transfer id is returned, from any order and destination;
                // getByTransferIdAndDestinationId narrows it to one destination.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                        // Because the WHERE clause matched on it, this value always equals the
                        // argument; the isNull branch is kept only because the same mapping code
                        // is used everywhere.
                        _tmpTransferId = _stmt.getText(_columnIndexOfTransferId)
                    }
                    val _tmpChangeId: Long
                    _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Joins each line to its order so the destination filter can read orders.destination_id. Only
     * lines whose order row exists survive the inner join.
     */
    override suspend fun getByTransferIdAndDestinationId(
        transferId: String,
        destinationId: Int,
    ): List<OrderLineEntity> {
        // ol.* returns only order_lines columns, so the by-name lookups below find the line's own
        // id and status, not the order's.
        val _sql: String = "\n        SELECT ol.*\n        FROM order_lines AS ol\n        INNER JOIN orders AS o ON ol.order_id = o.id\n        WHERE ol.transfer_id = ?\n          AND o.destination_id = ?\n    "
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Arguments are bound in the order their placeholders appear in the SQL: transfer
                // id at 1, destination id at 2.
                _stmt.bindText(_argIndex, transferId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, destinationId.toLong())
                // With ol.* there is exactly one column named id in the result, so this lookup
                // cannot pick up orders.id by mistake.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // A line appears at most once per row of the join; since each line has one
                // order_id, the join yields at most one row per line.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns a cold Flow that runs the query when it is collected and runs it again each time
     * order_lines is written, emitting a fresh full list every time.
     */
    override fun getAllObservable(): Flow<List<OrderLineEntity>> {
        val _sql: String = "SELECT * FROM order_lines"
        // inTransaction is false; the table array names what makes the query rerun, here only
        // order_lines, since nothing else is read.
        return createFlow(__db, false, arrayOf("order_lines")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // As in the suspending reads, a row that fails to map throws inside the query, and the
            // exception reaches the Flow's collector.
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Each emission is built from scratch: a new list and new entities, with no reuse
                // of the previous emission.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                // The complete list becomes one emission of the Flow.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits every line whose order's status is anything other than 'COMPLETED'. Orders with a NULL
     * status are excluded as well, because NULL <> 'COMPLETED' is not true in SQL, and lines
     * without a matching order are dropped by the inner join.
     */
    override fun getAllActiveLinesObservable(): Flow<List<OrderLineEntity>> {
        val _sql: String = "\n    SELECT ol.* \n      FROM order_lines AS ol\n      INNER JOIN orders AS o \n        ON ol.order_id = o.id\n     WHERE o.status <> 'COMPLETED'\n    "
        // Both tables are watched: completing an order changes only the orders table, yet the next
        // emission must drop that order's lines.
        return createFlow(__db, false, arrayOf("order_lines", "orders")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                // This status index belongs to order_lines.status, an integer on the line, unlike
                // o.status in the WHERE clause, which is compared with text.
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // When an order changes to 'COMPLETED', its lines stop appearing here on the rerun
                // that the orders invalidation triggers.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The same active-line filter as getAllActiveLinesObservable, further limited to orders for
     * one destination.
     */
    override fun getActiveLinesObservableByDestinationId(destinationId: Int): Flow<List<OrderLineEntity>> {
        val _sql: String = "\n    SELECT ol.* \n      FROM order_lines AS ol\n      INNER JOIN orders AS o \n        ON ol.order_id = o.id\n     WHERE o.status <> 'COMPLETED' AND o.destination_id = ?\n    "
        // Both tables are watched for the same reason as the unfiltered version: a status or
        // destination change on an order moves its lines in or out of this result.
        return createFlow(__db, false, arrayOf("order_lines", "orders")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The destination id is captured by the block and bound again on every rerun, so
                // the Flow always filters on the value passed when it was created.
                _stmt.bindLong(_argIndex, destinationId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Lines of other destinations are never read, so the list is empty when that
                // destination has no active orders.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Finds lines by creation time, session id and external id together. creationDateTime is a raw
     * Long compared directly with the stored column, so the caller must pass it in the same units
     * that InstantConverter writes.
     */
    override suspend fun getLinesByKey(
        sessionUniqueId: String,
        creationDateTime: Long,
        externalId: Int,
    ): List<OrderLineEntity> {
        // The placeholder order here is creation time, session, external id, which differs from
        // the parameter order of the method.
        val _sql: String = "\n    SELECT * FROM order_lines\n    WHERE creation_date_time = ? \n        AND session_unique_id = ? \n        AND external_id = ?\n    "
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Bound first to match the first placeholder, although it is the second parameter.
                // Swapping these binds would compare a number against session ids; no error would
                // occur, only an empty result.
                _stmt.bindLong(_argIndex, creationDateTime)
                _argIndex = 2
                // sessionUniqueId fills the second placeholder, as the WHERE clause lists it
                // second.
                _stmt.bindText(_argIndex, sessionUniqueId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, externalId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Several lines can share the same three values, so all of them are returned
                // instead of only the first.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The same match as getLinesByKey without the creation time, so it can return lines created at
     * different times under one session and external id.
     */
    override suspend fun getLinesBySimpleKey(sessionUniqueId: String, externalId: Int): List<OrderLineEntity> {
        val _sql: String = "\n    SELECT * FROM order_lines\n    WHERE session_unique_id = ? \n        AND external_id = ?\n    "
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Session text first and external id second, the same order as both the SQL and
                // the parameters.
                _stmt.bindText(_argIndex, sessionUniqueId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, externalId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Narrows a session and external id match further to orders with a given resource and
     * destination, using the join with orders.
     */
    override suspend fun getLinesBySessionResourceDestinationExternalId(
        sessionUniqueId: String,
        resourceId: Int,
        destinationId: Int,
        externalId: Int,
    ): List<OrderLineEntity> {
        // Placeholder order is session, external id, resource id, destination id; the parameters
        // put externalId last, so the binds below follow the SQL and not the signature.
        val _sql: String = "\n    SELECT ol.*\n    FROM order_lines AS ol\n    INNER JOIN orders AS o\n        ON ol.order_id = o.id\n    WHERE ol.session_unique_id = ?\n      AND ol.external_id = ?\n      AND o.resource_id = ?\n      AND o.destination_id = ?\n    "
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, sessionUniqueId)
                _argIndex = 2
                // externalId is bound second even though it is the last parameter, because its
                // placeholder comes second in the SQL.
                _stmt.bindLong(_argIndex, externalId.toLong())
                _argIndex = 3
                // resourceId and destinationId fill placeholders 3 and 4 and are compared against
                // columns of the orders table, not of order_lines.
                _stmt.bindLong(_argIndex, resourceId.toLong())
                _argIndex = 4
                _stmt.bindLong(_argIndex, destinationId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                // Only lines whose order matches both the resource and the destination reach this
                // loop.
                while (_stmt.step()) {
                    val _item: OrderLineEntity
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds the SQL at call time, because the IN list needs one placeholder per order id and its
     * length depends on the argument.
     */
    override suspend fun getLinesForOrdersByExternalId(
        orderIds: List<Int>,
        sessionUniqueId: String,
        externalId: Int,
    ): List<OrderLineEntity> {
        // The text is assembled before the database block runs; only binding and reading happen on
        // the connection.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("    SELECT *")
        _stringBuilder.append("\n")
        _stringBuilder.append("    FROM order_lines")
        _stringBuilder.append("\n")
        _stringBuilder.append("    WHERE order_id IN (")
        val _inputSize: Int = orderIds.size
        // appendPlaceholders writes one ? per element, separated by commas. Example: orderIds =
        // [4, 9, 12] gives IN (?,?,?), so sessionUniqueId lands at index 4 and externalId at 5. An
        // empty list writes no placeholder at all.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("      AND session_unique_id = ")
        _stringBuilder.append("?")
        _stringBuilder.append("\n")
        _stringBuilder.append("      AND external_id = ")
        _stringBuilder.append("?")
        _stringBuilder.append("\n")
        _stringBuilder.append("    ")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the order ids in list order starting at index 1. A repeated id is bound
                // twice but matches each row only once, since IN tests membership.
                for (_item: Int in orderIds) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                // Recomputed from the list size instead of taken from the loop counter; both give
                // 1 + size, so the session id always follows the last order id.
                _argIndex = 1 + _inputSize
                _stmt.bindText(_argIndex, sessionUniqueId)
                // externalId takes the final placeholder, 2 + size; for three order ids that is
                // index 5.
                _argIndex = 2 + _inputSize
                _stmt.bindLong(_argIndex, externalId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "external_id")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "order_id")
                val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
                val _columnIndexOfCookingTime: Int = getColumnIndexOrThrow(_stmt, "cooking_time")
                val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
                val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                val _columnIndexOfBillReference: Int = getColumnIndexOrThrow(_stmt, "bill_reference")
                val _columnIndexOfDestinationConfigurations: Int = getColumnIndexOrThrow(_stmt, "destination_configurations")
                val _columnIndexOfCookingTimeSeq0: Int = getColumnIndexOrThrow(_stmt, "cooking_time_seq0")
                val _columnIndexOfLineNote: Int = getColumnIndexOrThrow(_stmt, "line_note")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfIsPriority: Int = getColumnIndexOrThrow(_stmt, "is_priority")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCreationDateTime: Int = getColumnIndexOrThrow(_stmt, "creation_date_time")
                val _columnIndexOfSessionUniqueId: Int = getColumnIndexOrThrow(_stmt, "session_unique_id")
                val _columnIndexOfProductionDateTime: Int = getColumnIndexOrThrow(_stmt, "production_date_time")
                val _columnIndexOfCompletionDateTime: Int = getColumnIndexOrThrow(_stmt, "completion_date_time")
                val _columnIndexOfPrintCount: Int = getColumnIndexOrThrow(_stmt, "print_count")
                val _columnIndexOfLastPrintedAt: Int = getColumnIndexOrThrow(_stmt, "last_printed_at")
                val _columnIndexOfTransferId: Int = getColumnIndexOrThrow(_stmt, "transfer_id")
                val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
                val _result: MutableList<OrderLineEntity> = mutableListOf()
                while (_stmt.step()) {
                    // Named _item_1 so it does not clash with _item, the loop variable used for
                    // binding the order ids above.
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
                    val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCreationDateTime = _tmp_2
                    }
                    val _tmpSessionUniqueId: String
                    _tmpSessionUniqueId = _stmt.getText(_columnIndexOfSessionUniqueId)
                    val _tmpProductionDateTime: Instant
                    val _tmp_3: Long?
                    if (_stmt.isNull(_columnIndexOfProductionDateTime)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfProductionDateTime)
                    }
                    val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
                    if (_tmp_4 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpProductionDateTime = _tmp_4
                    }
                    val _tmpCompletionDateTime: Instant
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfCompletionDateTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfCompletionDateTime)
                    }
                    val _tmp_6: Instant? = __instantConverter.longToInstant(_tmp_5)
                    if (_tmp_6 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
                    } else {
                        _tmpCompletionDateTime = _tmp_6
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
                    _item_1 = OrderLineEntity(_tmpId,_tmpProductId,_tmpExternalId,_tmpOrderId,_tmpQuantity,_tmpDescription,_tmpStatus,_tmpSequence,_tmpCookingTime,_tmpCategoryId,_tmpTarget,_tmpColor,_tmpBillReference,_tmpDestinationConfigurations,_tmpCookingTimeSeq0,_tmpLineNote,_tmpPrice,_tmpIsPriority,_tmpType,_tmpCreationDateTime,_tmpSessionUniqueId,_tmpProductionDateTime,_tmpCompletionDateTime,_tmpPrintCount,_tmpLastPrintedAt,_tmpTransferId,_tmpChangeId)
                    // Lines are returned in database order, not in the order of orderIds.
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Not suspending: performBlocking runs the delete on the calling thread and waits for it,
     * inside a write transaction like the other writes.
     */
    override fun deleteByOrderId(orderId: Int) {
        // Removes every line of the order at once. If no row matches nothing happens, and the
        // number of rows removed is not reported.
        val _sql: String = "DELETE FROM order_lines WHERE order_id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, orderId.toLong())
                // A single step runs the DELETE; its return value is not needed, because the
                // statement yields no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps each of the six OrderLineType constants to its exact name. Every branch returns, so a
     * new constant without a branch here leaves the function without a return and stops
     * compilation.
     */
    private fun __OrderLineType_enumToString(_value: OrderLineType): String {
        when (_value) {
            OrderLineType.UNSET -> return "UNSET"
            OrderLineType.ORDER_LINE -> return "ORDER_LINE"
            OrderLineType.NOTIFICATION -> return "NOTIFICATION"
            OrderLineType.SEQUENCE -> return "SEQUENCE"
            OrderLineType.HEADER -> return "HEADER"
            OrderLineType.DIVIDER -> return "DIVIDER"
        }
    }

    /**
     * The inverse of the function above, with an exact, case-sensitive match: "HEADER" gives
     * OrderLineType.HEADER, while "header" throws IllegalArgumentException naming the value and
     * fails the whole query that read it.
     */
    private fun __OrderLineType_stringToEnum(_value: String): OrderLineType {
        when (_value) {
            "UNSET" -> return OrderLineType.UNSET
            "ORDER_LINE" -> return OrderLineType.ORDER_LINE
            "NOTIFICATION" -> return OrderLineType.NOTIFICATION
            "SEQUENCE" -> return OrderLineType.SEQUENCE
            "HEADER" -> return OrderLineType.HEADER
            "DIVIDER" -> return OrderLineType.DIVIDER
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }

    /**
     * getRequiredConverters returns no classes: the only converter used, InstantConverter, is
     * created by this DAO itself, so the database has none to supply.
     */
    companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
