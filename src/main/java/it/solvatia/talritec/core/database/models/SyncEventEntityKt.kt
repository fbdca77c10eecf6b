/*
 * Maps sync events between the Room row and the domain model, storing the event type as its enum
 * constant name.
 */
@file:JvmName("SyncEventEntityKt")

package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.SyncEvent
import it.solvatia.talritec.core.models.SyncEventType

/**
 * valueOf throws IllegalArgumentException when the stored type string matches no SyncEventType
 * constant name.
 */
fun SyncEventEntity.toDomain(): SyncEvent {
    return SyncEvent(
        eventId = eventId,
        groupKey = groupKey,
        destinationId = destinationId,
        changeId = changeId,
        createdAtEpochMs = createdAt,
        type = SyncEventType.valueOf(type)
    )
}

fun SyncEvent.toEntity(): SyncEventEntity {
    return SyncEventEntity(
        eventId = eventId,
        groupKey = groupKey,
        destinationId = destinationId,
        changeId = changeId,
        createdAt = createdAtEpochMs,
        type = type.name
    )
}
