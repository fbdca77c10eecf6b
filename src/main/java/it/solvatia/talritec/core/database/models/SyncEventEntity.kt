/*
 * Room row for a sync event in sync_events; the database generates the row id on insert.
 */
package it.solvatia.talritec.core.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "sync_events"
)
/**
 * Leaving eventId at its default of 0 lets Room assign a fresh id when the row is inserted.
 */
data class SyncEventEntity(
    @PrimaryKey(autoGenerate = true)
    val eventId: Long = 0L,

    @ColumnInfo(name = "group_key")
    val groupKey: String,

    @ColumnInfo(name = "destination_id")
    val destinationId: Int,

    @ColumnInfo(name = "change_id")
    val changeId: Long,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,

    @ColumnInfo(name = "type")
    val type: String
)
