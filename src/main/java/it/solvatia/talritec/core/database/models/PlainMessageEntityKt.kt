/*
 * Copies a plain message field by field between its Room row and the domain model; each direction
 * passes every value unchanged, including the nullable source message id.
 */
@file:JvmName("PlainMessageEntityKt")

package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.PlainMessage

fun PlainMessageEntity.toDomain(): PlainMessage {
    return PlainMessage(
        id = id,
        sender = sender,
        content = content,
        isRead = isRead,
        creationDateTime = creationDateTime,
        destinationId = destinationId,
        eventType = eventType,
        sourceMessageId = sourceMessageId
    )
}

fun PlainMessage.toEntity(): PlainMessageEntity {
    return PlainMessageEntity(
        id = id,
        sender = sender,
        content = content,
        isRead = isRead,
        creationDateTime = creationDateTime,
        destinationId = destinationId,
        eventType = eventType,
        sourceMessageId = sourceMessageId
    )
}
