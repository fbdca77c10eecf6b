/*
 * Room row for a plain message stored in plain_messages, keyed per destination.
 */
package it.solvatia.talritec.core.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import it.solvatia.talritec.core.models.PlainMessageEventType
import kotlinx.datetime.Instant

/**
 * The primary key is the pair id and destination_id, so one message id can be stored once for each
 * destination.
 */
@Entity(tableName = "plain_messages", primaryKeys = ["id", "destination_id"])
data class PlainMessageEntity(
    val id: Int,
    val sender: String,
    val content: String,
    @ColumnInfo(name = "is_read")
    val isRead: Boolean,
    @ColumnInfo(name = "creation_date_time")
    val creationDateTime: Instant,
    @ColumnInfo(name = "destination_id")
    val destinationId: Int,
    @ColumnInfo(name = "event_type")
    val eventType: PlainMessageEventType,
    @ColumnInfo(name = "source_message_id")
    val sourceMessageId: Int?
)
