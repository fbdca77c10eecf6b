/*
 * Defines the concrete Room database behind AppDatabase: it creates, checks and clears seven
 * SQLite tables and hands out eight DAO implementations. Room calls createOpenDelegate when the
 * database is opened. That delegate builds every table on a fresh file, turns on foreign keys and
 * starts change tracking each time the file is opened, and compares the live schema with the
 * expected one column by column. The DAO objects are built lazily on first request and all share
 * this database instance. createInvalidationTracker and clearAllTables both name the same seven
 * tables that createAllTables creates, so adding a table means updating all three lists.
 */
package it.solvatia.talritec.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import it.solvatia.talritec.core.database.dao.CategoryConfigurationDao
import it.solvatia.talritec.core.database.dao.CategoryConfigurationDao_Impl
import it.solvatia.talritec.core.database.dao.ChangeIdDao
import it.solvatia.talritec.core.database.dao.ChangeIdDao_Impl
import it.solvatia.talritec.core.database.dao.DestinationDao
import it.solvatia.talritec.core.database.dao.DestinationDao_Impl
import it.solvatia.talritec.core.database.dao.OperatorDao
import it.solvatia.talritec.core.database.dao.OperatorDao_Impl
import it.solvatia.talritec.core.database.dao.OrderDao
import it.solvatia.talritec.core.database.dao.OrderDao_Impl
import it.solvatia.talritec.core.database.dao.OrderLineDao
import it.solvatia.talritec.core.database.dao.OrderLineDao_Impl
import it.solvatia.talritec.core.database.dao.PlainMessageDao
import it.solvatia.talritec.core.database.dao.PlainMessageDao_Impl
import it.solvatia.talritec.core.database.dao.SyncEventDao
import it.solvatia.talritec.core.database.dao.SyncEventDao_Impl

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "EnumEntryName",
    "RemoveRedundantQualifierName", "UnusedImport")
/**
 * Each DAO accessor below returns a single per-database instance held in a Lazy field, so the DAO
 * is only constructed the first time its accessor is called.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls from different threads still
   * yield one OrderDao_Impl bound to this database.
   */
  private val _orderDao: Lazy<OrderDao> = lazy {
    OrderDao_Impl(this)
  }

  private val _orderLineDao: Lazy<OrderLineDao> = lazy {
    OrderLineDao_Impl(this)
  }

  private val _plainMessageDao: Lazy<PlainMessageDao> = lazy {
    PlainMessageDao_Impl(this)
  }

  private val _categoryConfigurationDao: Lazy<CategoryConfigurationDao> = lazy {
    CategoryConfigurationDao_Impl(this)
  }

  private val _destinationDao: Lazy<DestinationDao> = lazy {
    DestinationDao_Impl(this)
  }

  private val _syncEventDao: Lazy<SyncEventDao> = lazy {
    SyncEventDao_Impl(this)
  }

  /**
   * Like the other holders, this builds its DAO against this database, but none of the seven
   * tables created below is named after it.
   */
  private val _changeIdDao: Lazy<ChangeIdDao> = lazy {
    ChangeIdDao_Impl(this)
  }

  private val _operatorDao: Lazy<OperatorDao> = lazy {
    OperatorDao_Impl(this)
  }

  /**
   * Room asks for this delegate while opening the file, and uses it to create, migrate and
   * validate the schema before any DAO query runs.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version and the second is the identity hash, which must
    // equal the value written into room_master_table below. Room compares the stored hash with the
    // expected one on open. The third argument is a legacy hash that Room also accepts as a match.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(27, "c8d508de865bf4f96bac341c29894881", "f5745f30d840fee12f103aa2ec22883a") {
      // Runs only when the database file has no schema yet. Every statement uses IF NOT EXISTS, so
      // running it against tables that already exist leaves them and their rows alone.
      public override fun createAllTables(connection: SQLiteConnection) {
        // orders has no AUTOINCREMENT, so its id comes from the entity or from SQLite's rowid. A
        // freed id may be handed out again. Nullable columns here, such as completion_date_time,
        // delivery_date_time, fulfillment_json and operator_id, must stay nullable in the
        // validation map below, or the open fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `resource_id` INTEGER NOT NULL, `resource_description` TEXT NOT NULL, `operator_name` TEXT NOT NULL, `creation_date_time` INTEGER NOT NULL, `completion_date_time` INTEGER, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `destination_id` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, `destination_description` TEXT NOT NULL, `resource_notes` TEXT NOT NULL, `waiter_notified` INTEGER NOT NULL, `covert_number` INTEGER NOT NULL, `delivery_date_time` INTEGER, `order_delivery_service` TEXT NOT NULL, `take_away_order_id` INTEGER NOT NULL, `table_identifier` TEXT NOT NULL, `fulfillment_json` TEXT, `session_unique_id` TEXT NOT NULL, `change_id` INTEGER NOT NULL, `operator_id` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `order_lines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `external_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `quantity` REAL NOT NULL, `description` TEXT NOT NULL, `status` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `cooking_time` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `target` INTEGER NOT NULL, `color` TEXT NOT NULL, `bill_reference` TEXT NOT NULL, `destination_configurations` TEXT NOT NULL, `cooking_time_seq0` INTEGER NOT NULL, `line_note` TEXT NOT NULL, `price` TEXT NOT NULL, `is_priority` INTEGER NOT NULL, `type` TEXT NOT NULL, `creation_date_time` INTEGER NOT NULL, `session_unique_id` TEXT NOT NULL, `production_date_time` INTEGER NOT NULL, `completion_date_time` INTEGER NOT NULL, `print_count` INTEGER NOT NULL, `last_printed_at` INTEGER, `transfer_id` TEXT, `change_id` INTEGER NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index on the foreign key column stops a cascading delete or a lookup by order from
        // scanning all of order_lines.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_order_lines_order_id` ON `order_lines` (`order_id`)")
        // This is a composite index with creation_date_time as its leading column. It serves
        // filters on creation_date_time alone or on both columns, but not on session_unique_id
        // alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_order_lines_creation_date_time_session_unique_id` ON `order_lines` (`creation_date_time`, `session_unique_id`)")
        // event_type defaults to 'UNKNOWN' when an insert leaves it out. The validator compares
        // the default as the literal text 'UNKNOWN', including the quotes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `plain_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `content` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `creation_date_time` INTEGER NOT NULL, `destination_id` INTEGER NOT NULL, `event_type` TEXT NOT NULL DEFAULT 'UNKNOWN', `source_message_id` INTEGER)")
        // The destination column is named destinationId in camelCase, unlike the snake_case
        // columns around it. Raw queries must use that exact spelling, and the validation map
        // repeats it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category_configurations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `line_type` TEXT NOT NULL, `color_description` TEXT NOT NULL, `destinationId` INTEGER, `is_price_visible` INTEGER NOT NULL)")
        // destinations uses the same non-AUTOINCREMENT integer key as orders. isCentral is stored
        // as INTEGER because SQLite has no boolean type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `destinations` (`id` INTEGER NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `isCentral` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // sync_events keeps change_id and group_key as plain values with no foreign key, so rows
        // here are not removed when related orders change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_events` (`event_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_key` TEXT NOT NULL, `destination_id` INTEGER NOT NULL, `change_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `type` TEXT NOT NULL)")
        // event_id is already the primary key, and this extra unique index has to stay because
        // validation expects it with unique set to true.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_events_event_id` ON `sync_events` (`event_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_events_group_key` ON `sync_events` (`group_key`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_events_change_id` ON `sync_events` (`change_id`)")
        // Operators are keyed by a TEXT operator_id, so two rows with the same id string conflict
        // on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `operators` (`operator_id` TEXT NOT NULL, `operator_name` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`operator_id`))")
        // room_master_table records the identity hash that Room checks on every later open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps this table at a single row, so rerunning
        // creation overwrites the hash instead of adding a duplicate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8d508de865bf4f96bac341c29894881')")
      }

      // Room calls this when it rebuilds the schema from scratch instead of migrating. It drops
      // exactly the seven tables built above and leaves room_master_table in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `orders`")
        connection.execSQL("DROP TABLE IF EXISTS `order_lines`")
        connection.execSQL("DROP TABLE IF EXISTS `plain_messages`")
        connection.execSQL("DROP TABLE IF EXISTS `category_configurations`")
        connection.execSQL("DROP TABLE IF EXISTS `destinations`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_events`")
        connection.execSQL("DROP TABLE IF EXISTS `operators`")
      }

      // No seed rows or extra setup are added after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // This starts the tracker built by createInvalidationTracker on this connection, so writes
        // to the seven tables can notify observing queries.
        internalInitInvalidationTracker(connection)
      }

      // Before any migration runs, Room's own FTS synchronisation triggers are removed so that
      // migration statements do not fire them.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after a migration beyond the schema check in onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Room calls this after creation or migration. It checks the tables one at a time in
      // creation order and returns at the first table that differs, so a single failure message
      // only ever names one table.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsOrders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (1
        // for the first key column, 0 for a column outside the key), default value, and origin.
        // Here id is an INTEGER that is NOT NULL and the sole key column.
        _columnsOrders.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOrders.put("resource_id", TableInfo.Column("resource_id", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("resource_description", TableInfo.Column("resource_description", "TEXT", true, 0, null, 1))
        _columnsOrders.put("operator_name", TableInfo.Column("operator_name", "TEXT", true, 0, null, 1))
        _columnsOrders.put("creation_date_time", TableInfo.Column("creation_date_time", "INTEGER", true, 0, null, 1))
        // The NOT NULL flag is false because the CREATE statement gives completion_date_time no
        // NOT NULL. If this flag and the DDL disagree, the comparison fails.
        _columnsOrders.put("completion_date_time", TableInfo.Column("completion_date_time", "INTEGER", false, 0, null, 1))
        _columnsOrders.put("target", TableInfo.Column("target", "TEXT", true, 0, null, 1))
        _columnsOrders.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsOrders.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("destination_id", TableInfo.Column("destination_id", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("reference_id", TableInfo.Column("reference_id", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("destination_description", TableInfo.Column("destination_description", "TEXT", true, 0, null, 1))
        _columnsOrders.put("resource_notes", TableInfo.Column("resource_notes", "TEXT", true, 0, null, 1))
        _columnsOrders.put("waiter_notified", TableInfo.Column("waiter_notified", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("covert_number", TableInfo.Column("covert_number", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("delivery_date_time", TableInfo.Column("delivery_date_time", "INTEGER", false, 0, null, 1))
        _columnsOrders.put("order_delivery_service", TableInfo.Column("order_delivery_service", "TEXT", true, 0, null, 1))
        _columnsOrders.put("take_away_order_id", TableInfo.Column("take_away_order_id", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("table_identifier", TableInfo.Column("table_identifier", "TEXT", true, 0, null, 1))
        _columnsOrders.put("fulfillment_json", TableInfo.Column("fulfillment_json", "TEXT", false, 0, null, 1))
        _columnsOrders.put("session_unique_id", TableInfo.Column("session_unique_id", "TEXT", true, 0, null, 1))
        _columnsOrders.put("change_id", TableInfo.Column("change_id", "INTEGER", true, 0, null, 1))
        _columnsOrders.put("operator_id", TableInfo.Column("operator_id", "TEXT", false, 0, null, 1))
        // orders declares no foreign keys and no indices, so the live table must have none either
        // for the two TableInfo values to be equal.
        val _foreignKeysOrders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOrders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOrders: TableInfo = TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders)
        // This reads the actual columns, foreign keys and indices of orders from the open
        // connection, for comparison with the expected description built above.
        val _existingOrders: TableInfo = read(connection, "orders")
        // A mismatch returns false along with both descriptions. Room treats this as a failed
        // open, which usually points to a schema change with no matching migration.
        if (!_infoOrders.equals(_existingOrders)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |orders(it.solvatia.talritec.core.database.models.OrderEntity).
              | Expected:
              |""".trimMargin() + _infoOrders + """
              |
              | Found:
              |""".trimMargin() + _existingOrders)
        }
        // order_lines is checked only after orders has passed, so any orders mismatch hides
        // problems in this table.
        val _columnsOrderLines: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOrderLines.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsOrderLines.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("external_id", TableInfo.Column("external_id", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("order_id", TableInfo.Column("order_id", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null, 1))
        _columnsOrderLines.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("cooking_time", TableInfo.Column("cooking_time", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("target", TableInfo.Column("target", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("color", TableInfo.Column("color", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("bill_reference", TableInfo.Column("bill_reference", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("destination_configurations", TableInfo.Column("destination_configurations", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("cooking_time_seq0", TableInfo.Column("cooking_time_seq0", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("line_note", TableInfo.Column("line_note", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("price", TableInfo.Column("price", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("is_priority", TableInfo.Column("is_priority", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("creation_date_time", TableInfo.Column("creation_date_time", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("session_unique_id", TableInfo.Column("session_unique_id", "TEXT", true, 0, null, 1))
        _columnsOrderLines.put("production_date_time", TableInfo.Column("production_date_time", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("completion_date_time", TableInfo.Column("completion_date_time", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("print_count", TableInfo.Column("print_count", "INTEGER", true, 0, null, 1))
        _columnsOrderLines.put("last_printed_at", TableInfo.Column("last_printed_at", "INTEGER", false, 0, null, 1))
        _columnsOrderLines.put("transfer_id", TableInfo.Column("transfer_id", "TEXT", false, 0, null, 1))
        _columnsOrderLines.put("change_id", TableInfo.Column("change_id", "INTEGER", true, 0, null, 1))
        val _foreignKeysOrderLines: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the parent columns. Together they mirror the FOREIGN KEY
        // clause in the CREATE statement.
        _foreignKeysOrderLines.add(TableInfo.ForeignKey("orders", "CASCADE", "NO ACTION", listOf("order_id"), listOf("id")))
        val _indicesOrderLines: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are the name, the unique flag, the columns and their sort orders.
        // Both indices must exist with exactly these names, because index names are part of the
        // comparison.
        _indicesOrderLines.add(TableInfo.Index("index_order_lines_order_id", false, listOf("order_id"), listOf("ASC")))
        _indicesOrderLines.add(TableInfo.Index("index_order_lines_creation_date_time_session_unique_id", false, listOf("creation_date_time", "session_unique_id"), listOf("ASC", "ASC")))
        val _infoOrderLines: TableInfo = TableInfo("order_lines", _columnsOrderLines, _foreignKeysOrderLines, _indicesOrderLines)
        val _existingOrderLines: TableInfo = read(connection, "order_lines")
        if (!_infoOrderLines.equals(_existingOrderLines)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |order_lines(it.solvatia.talritec.core.database.models.OrderLineEntity).
              | Expected:
              |""".trimMargin() + _infoOrderLines + """
              |
              | Found:
              |""".trimMargin() + _existingOrderLines)
        }
        // Every plain_messages column is NOT NULL except source_message_id, matching its CREATE
        // statement.
        val _columnsPlainMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlainMessages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPlainMessages.put("sender", TableInfo.Column("sender", "TEXT", true, 0, null, 1))
        _columnsPlainMessages.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
        _columnsPlainMessages.put("is_read", TableInfo.Column("is_read", "INTEGER", true, 0, null, 1))
        _columnsPlainMessages.put("creation_date_time", TableInfo.Column("creation_date_time", "INTEGER", true, 0, null, 1))
        _columnsPlainMessages.put("destination_id", TableInfo.Column("destination_id", "INTEGER", true, 0, null, 1))
        // This is the only column given a default in the expected schema. The string keeps its SQL
        // quotes because it is compared against the default value SQLite reports.
        _columnsPlainMessages.put("event_type", TableInfo.Column("event_type", "TEXT", true, 0, "'UNKNOWN'", 1))
        _columnsPlainMessages.put("source_message_id", TableInfo.Column("source_message_id", "INTEGER", false, 0, null, 1))
        val _foreignKeysPlainMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlainMessages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlainMessages: TableInfo = TableInfo("plain_messages", _columnsPlainMessages, _foreignKeysPlainMessages, _indicesPlainMessages)
        val _existingPlainMessages: TableInfo = read(connection, "plain_messages")
        if (!_infoPlainMessages.equals(_existingPlainMessages)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |plain_messages(it.solvatia.talritec.core.database.models.PlainMessageEntity).
              | Expected:
              |""".trimMargin() + _infoPlainMessages + """
              |
              | Found:
              |""".trimMargin() + _existingPlainMessages)
        }
        // category_configurations has neither foreign keys nor indices. Its destinationId column
        // is not tied to the destinations table at the database level.
        val _columnsCategoryConfigurations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategoryConfigurations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCategoryConfigurations.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null, 1))
        _columnsCategoryConfigurations.put("line_type", TableInfo.Column("line_type", "TEXT", true, 0, null, 1))
        _columnsCategoryConfigurations.put("color_description", TableInfo.Column("color_description", "TEXT", true, 0, null, 1))
        // This nullable column is NOT NULL false, matching the CREATE statement where
        // destinationId lacks NOT NULL.
        _columnsCategoryConfigurations.put("destinationId", TableInfo.Column("destinationId", "INTEGER", false, 0, null, 1))
        _columnsCategoryConfigurations.put("is_price_visible", TableInfo.Column("is_price_visible", "INTEGER", true, 0, null, 1))
        val _foreignKeysCategoryConfigurations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategoryConfigurations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategoryConfigurations: TableInfo = TableInfo("category_configurations", _columnsCategoryConfigurations, _foreignKeysCategoryConfigurations, _indicesCategoryConfigurations)
        val _existingCategoryConfigurations: TableInfo = read(connection, "category_configurations")
        if (!_infoCategoryConfigurations.equals(_existingCategoryConfigurations)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |category_configurations(it.solvatia.talritec.core.database.models.CategoryConfigurationEntity).
              | Expected:
              |""".trimMargin() + _infoCategoryConfigurations + """
              |
              | Found:
              |""".trimMargin() + _existingCategoryConfigurations)
        }
        // destinations is checked by the same steps: build the expected info, read the live table,
        // compare them, and stop on a difference.
        val _columnsDestinations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDestinations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDestinations.put("host", TableInfo.Column("host", "TEXT", true, 0, null, 1))
        _columnsDestinations.put("port", TableInfo.Column("port", "INTEGER", true, 0, null, 1))
        _columnsDestinations.put("isCentral", TableInfo.Column("isCentral", "INTEGER", true, 0, null, 1))
        _columnsDestinations.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        val _foreignKeysDestinations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDestinations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDestinations: TableInfo = TableInfo("destinations", _columnsDestinations, _foreignKeysDestinations, _indicesDestinations)
        val _existingDestinations: TableInfo = read(connection, "destinations")
        if (!_infoDestinations.equals(_existingDestinations)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |destinations(it.solvatia.talritec.core.database.models.DestinationEntity).
              | Expected:
              |""".trimMargin() + _infoDestinations + """
              |
              | Found:
              |""".trimMargin() + _existingDestinations)
        }
        // sync_events is the only table in this check list that declares unique and non-unique
        // indices together.
        val _columnsSyncEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncEvents.put("event_id", TableInfo.Column("event_id", "INTEGER", true, 1, null, 1))
        _columnsSyncEvents.put("group_key", TableInfo.Column("group_key", "TEXT", true, 0, null, 1))
        _columnsSyncEvents.put("destination_id", TableInfo.Column("destination_id", "INTEGER", true, 0, null, 1))
        _columnsSyncEvents.put("change_id", TableInfo.Column("change_id", "INTEGER", true, 0, null, 1))
        _columnsSyncEvents.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsSyncEvents.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val _foreignKeysSyncEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        // The unique flag must be true here because the matching CREATE statement uses CREATE
        // UNIQUE INDEX.
        _indicesSyncEvents.add(TableInfo.Index("index_sync_events_event_id", true, listOf("event_id"), listOf("ASC")))
        _indicesSyncEvents.add(TableInfo.Index("index_sync_events_group_key", false, listOf("group_key"), listOf("ASC")))
        _indicesSyncEvents.add(TableInfo.Index("index_sync_events_change_id", false, listOf("change_id"), listOf("ASC")))
        val _infoSyncEvents: TableInfo = TableInfo("sync_events", _columnsSyncEvents, _foreignKeysSyncEvents, _indicesSyncEvents)
        val _existingSyncEvents: TableInfo = read(connection, "sync_events")
        if (!_infoSyncEvents.equals(_existingSyncEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sync_events(it.solvatia.talritec.core.database.models.SyncEventEntity).
              | Expected:
              |""".trimMargin() + _infoSyncEvents + """
              |
              | Found:
              |""".trimMargin() + _existingSyncEvents)
        }
        // The key of operators is a TEXT column at primary-key position 1.
        val _columnsOperators: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOperators.put("operator_id", TableInfo.Column("operator_id", "TEXT", true, 1, null, 1))
        _columnsOperators.put("operator_name", TableInfo.Column("operator_name", "TEXT", true, 0, null, 1))
        _columnsOperators.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, 1))
        val _foreignKeysOperators: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOperators: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOperators: TableInfo = TableInfo("operators", _columnsOperators, _foreignKeysOperators, _indicesOperators)
        val _existingOperators: TableInfo = read(connection, "operators")
        if (!_infoOperators.equals(_existingOperators)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |operators(it.solvatia.talritec.core.database.models.OperatorEntity).
              | Expected:
              |""".trimMargin() + _infoOperators + """
              |
              | Found:
              |""".trimMargin() + _existingOperators)
        }
        // This is reached only after all seven tables match. The null message signals a successful
        // check.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table map is empty because none of these tables is an FTS table, and no views are
   * declared. The table names passed in must match the CREATE statements, or observers of a
   * mistyped table would never be notified.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // ChangeIdDao has no table of its own in this list, so only changes to the seven named tables
    // raise invalidations.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "orders", "order_lines",
        "plain_messages", "category_configurations", "destinations", "sync_events", "operators")
  }

  /**
   * This deletes the rows of the seven tables but keeps their schema. The true argument tells Room
   * that the schema has foreign keys, since order_lines references orders, so the clear has to
   * account for those constraints.
   */
  public override fun clearAllTables() {
    super.performClear(true, "orders", "order_lines", "plain_messages", "category_configurations",
        "destinations", "sync_events", "operators")
  }

  /**
   * This maps each DAO interface to the type converter classes its implementation needs. Room uses
   * the map to check that those converters have been provided when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(OrderDao::class, OrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrderLineDao::class, OrderLineDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlainMessageDao::class, PlainMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryConfigurationDao::class,
        CategoryConfigurationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DestinationDao::class, DestinationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncEventDao::class, SyncEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChangeIdDao::class, ChangeIdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OperatorDao::class, OperatorDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so this database declares no AutoMigrationSpec classes for Room to
   * instantiate.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are produced here. Any upgrade from an older schema version has to
   * come from migrations supplied elsewhere, or from a destructive rebuild through dropAllTables.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call creates the DAO through its Lazy holder, and every later call returns the same
   * instance.
   */
  public override fun orderDao(): OrderDao = _orderDao.value

  public override fun orderLineDao(): OrderLineDao = _orderLineDao.value

  public override fun plainMessageDao(): PlainMessageDao = _plainMessageDao.value

  public override fun categoryConfigurationDao(): CategoryConfigurationDao =
      _categoryConfigurationDao.value

  public override fun destinationDao(): DestinationDao = _destinationDao.value

  public override fun syncEventDao(): SyncEventDao = _syncEventDao.value

  public override fun changeIdDao(): ChangeIdDao = _changeIdDao.value

  public override fun operatorDao(): OperatorDao = _operatorDao.value
}
