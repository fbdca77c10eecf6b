package it.solvatia.talritec.features.messages

import kotlinx.datetime.Instant

// Identifies a message by its non-technical properties instead of the server-assigned `id`.
internal data class MessageKey(
    val sender: String,
    val content: String,
    val creationDateTime: Instant,
    val destinationId: Int
)
