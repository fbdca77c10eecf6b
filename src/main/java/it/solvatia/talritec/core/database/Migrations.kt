package it.solvatia.talritec.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The first commit holds only the v27 schema (AppDatabase_Impl), not the shape of the older
 * versions, so every step brings the tables it finds up to v27: missing tables and indices are
 * created and missing columns added (NOT NULL ones with a zero/empty default). The steps are
 * idempotent, so an old file passes through the whole chain and validates as v27.
 */
private val CURRENT_TABLES = listOf(
    "CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `resource_id` INTEGER NOT NULL, `resource_description` TEXT NOT NULL, `operator_name` TEXT NOT NULL, `creation_date_time` INTEGER NOT NULL, `completion_date_time` INTEGER, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `destination_id` INTEGER NOT NULL, `reference_id` INTEGER NOT NULL, `destination_description` TEXT NOT NULL, `resource_notes` TEXT NOT NULL, `waiter_notified` INTEGER NOT NULL, `covert_number` INTEGER NOT NULL, `delivery_date_time` INTEGER, `order_delivery_service` TEXT NOT NULL, `take_away_order_id` INTEGER NOT NULL, `table_identifier` TEXT NOT NULL, `fulfillment_json` TEXT, `session_unique_id` TEXT NOT NULL, `change_id` INTEGER NOT NULL, `operator_id` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `order_lines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `external_id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `quantity` REAL NOT NULL, `description` TEXT NOT NULL, `status` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `cooking_time` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `target` INTEGER NOT NULL, `color` TEXT NOT NULL, `bill_reference` TEXT NOT NULL, `destination_configurations` TEXT NOT NULL, `cooking_time_seq0` INTEGER NOT NULL, `line_note` TEXT NOT NULL, `price` TEXT NOT NULL, `is_priority` INTEGER NOT NULL, `type` TEXT NOT NULL, `creation_date_time` INTEGER NOT NULL, `session_unique_id` TEXT NOT NULL, `production_date_time` INTEGER NOT NULL, `completion_date_time` INTEGER NOT NULL, `print_count` INTEGER NOT NULL, `last_printed_at` INTEGER, `transfer_id` TEXT, `change_id` INTEGER NOT NULL, FOREIGN KEY(`order_id`) REFERENCES `orders`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
    "CREATE TABLE IF NOT EXISTS `plain_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `content` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `creation_date_time` INTEGER NOT NULL, `destination_id` INTEGER NOT NULL, `event_type` TEXT NOT NULL DEFAULT 'UNKNOWN', `source_message_id` INTEGER)",
    "CREATE TABLE IF NOT EXISTS `category_configurations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `line_type` TEXT NOT NULL, `color_description` TEXT NOT NULL, `destinationId` INTEGER, `is_price_visible` INTEGER NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `destinations` (`id` INTEGER NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `isCentral` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `sync_events` (`event_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_key` TEXT NOT NULL, `destination_id` INTEGER NOT NULL, `change_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `type` TEXT NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `operators` (`operator_id` TEXT NOT NULL, `operator_name` TEXT NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`operator_id`))"
)

private val CURRENT_INDICES = listOf(
    "CREATE INDEX IF NOT EXISTS `index_order_lines_order_id` ON `order_lines` (`order_id`)",
    "CREATE INDEX IF NOT EXISTS `index_order_lines_creation_date_time_session_unique_id` ON `order_lines` (`creation_date_time`, `session_unique_id`)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_events_event_id` ON `sync_events` (`event_id`)",
    "CREATE INDEX IF NOT EXISTS `index_sync_events_group_key` ON `sync_events` (`group_key`)",
    "CREATE INDEX IF NOT EXISTS `index_sync_events_change_id` ON `sync_events` (`change_id`)"
)

/**
 * Captures the table name at the start of each DDL; every CURRENT_TABLES entry begins with this
 * prefix, so the find in migrateToCurrentSchema always matches.
 */
private val TABLE_NAME = Regex("^CREATE TABLE IF NOT EXISTS `(\\w+)`")
/**
 * Groups are the name, the type, an optional " NOT NULL" and an optional quoted default, and an
 * unmatched optional group reads as an empty string. Only a name followed by a space and one of
 * the three types matches, so PRIMARY KEY(`id`) and the FOREIGN KEY clause are passed over.
 * Example: `event_type` TEXT NOT NULL DEFAULT 'UNKNOWN' gives event_type, TEXT, " NOT NULL", "
 * DEFAULT 'UNKNOWN'".
 */
private val COLUMN = Regex("`(\\w+)` (INTEGER|TEXT|REAL)( NOT NULL)?( DEFAULT '[^']*')?")

private fun SQLiteConnection.columnsOf(table: String): Set<String> {
    val statement = prepare("PRAGMA table_info(`$table`)")
    try {
        val names = mutableSetOf<String>()
        while (statement.step()) names += statement.getText(1)
        return names
    } finally {
        statement.close()
    }
}

/**
 * Every statement it may run is either IF NOT EXISTS or an ADD COLUMN for a name the table lacks,
 * so after the first run on a file the later runs find nothing to add.
 */
internal fun migrateToCurrentSchema(connection: SQLiteConnection) {
    CURRENT_TABLES.forEach { ddl ->
        val table = TABLE_NAME.find(ddl)!!.groupValues[1]
        val existing = connection.columnsOf(table)
        // An empty set means the table is absent, so the full DDL creates it with all columns and
        // constraints, and the per-column step is skipped.
        if (existing.isEmpty()) {
            connection.execSQL(ddl)
            return@forEach
        }
        // substringAfter("(") drops the CREATE TABLE prefix so only the column list is scanned;
        // columns already present keep their existing type and constraints.
        COLUMN.findAll(ddl.substringAfter("(")).filter { it.groupValues[1] !in existing }.forEach {
            val (name, type, notNull, default) = it.destructured
            // ADD COLUMN with NOT NULL needs a non-null default for existing rows, so one is
            // supplied when the DDL has none. For example, print_count INTEGER NOT NULL becomes
            // "... INTEGER NOT NULL DEFAULT 0", and line_note TEXT NOT NULL gets DEFAULT ''. A
            // nullable last_printed_at INTEGER is added with no default, and event_type keeps its
            // own DEFAULT 'UNKNOWN'.
            val fallback = if (default.isEmpty() && notNull.isNotEmpty()) {
                if (type == "TEXT") " DEFAULT ''" else " DEFAULT 0"
            } else default
            connection.execSQL("ALTER TABLE `$table` ADD COLUMN `$name` $type$notNull$fallback")
        }
    }
    // Runs after every table is complete because these indices name columns such as
    // session_unique_id and change_id, which the loop above may have just added.
    CURRENT_INDICES.forEach { connection.execSQL(it) }
}

/**
 * All steps share one body, so startVersion and endVersion only tell Room which steps to run.
 */
private class CurrentSchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) = migrateToCurrentSchema(connection)
}

/**
 * A file at version n runs every step from n up to 27. The first step does the whole upgrade, and
 * the later ones only read each table's columns and re-issue the IF NOT EXISTS index statements.
 */
val MIGRATION_1_2: Migration = CurrentSchemaMigration(1, 2)
val MIGRATION_2_3: Migration = CurrentSchemaMigration(2, 3)
val MIGRATION_3_4: Migration = CurrentSchemaMigration(3, 4)
val MIGRATION_4_5: Migration = CurrentSchemaMigration(4, 5)
val MIGRATION_5_6: Migration = CurrentSchemaMigration(5, 6)
val MIGRATION_6_7: Migration = CurrentSchemaMigration(6, 7)
val MIGRATION_7_8: Migration = CurrentSchemaMigration(7, 8)
val MIGRATION_8_9: Migration = CurrentSchemaMigration(8, 9)
val MIGRATION_9_10: Migration = CurrentSchemaMigration(9, 10)
val MIGRATION_10_11: Migration = CurrentSchemaMigration(10, 11)
val MIGRATION_11_12: Migration = CurrentSchemaMigration(11, 12)
val MIGRATION_12_13: Migration = CurrentSchemaMigration(12, 13)
val MIGRATION_13_14: Migration = CurrentSchemaMigration(13, 14)
val MIGRATION_14_15: Migration = CurrentSchemaMigration(14, 15)
val MIGRATION_15_16: Migration = CurrentSchemaMigration(15, 16)
val MIGRATION_16_17: Migration = CurrentSchemaMigration(16, 17)
val MIGRATION_17_18: Migration = CurrentSchemaMigration(17, 18)
val MIGRATION_18_19: Migration = CurrentSchemaMigration(18, 19)
val MIGRATION_19_20: Migration = CurrentSchemaMigration(19, 20)
val MIGRATION_20_21: Migration = CurrentSchemaMigration(20, 21)
val MIGRATION_21_22: Migration = CurrentSchemaMigration(21, 22)
val MIGRATION_22_23: Migration = CurrentSchemaMigration(22, 23)
val MIGRATION_23_24: Migration = CurrentSchemaMigration(23, 24)
val MIGRATION_24_25: Migration = CurrentSchemaMigration(24, 25)
val MIGRATION_25_26: Migration = CurrentSchemaMigration(25, 26)
val MIGRATION_26_27: Migration = CurrentSchemaMigration(26, 27)
