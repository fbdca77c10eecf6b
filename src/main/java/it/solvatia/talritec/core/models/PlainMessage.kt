package it.solvatia.talritec.core.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Individual message payload.
 *
 * @property id Message identifier.
 * @property sender Message sender identifier.
 * @property content Message content.
 * @property isRead Read-state flag.
 * @property creationDateTime Creation timestamp.
 * @property destinationId Target identifier.
 * @property eventType Semantic event type.
 * @property sourceMessageId Identifier of the originating message, if any.
 */
@Serializable
data class PlainMessage(
    val id: Int,
    val sender: String,
    val content: String,
    val isRead: Boolean,
    @Serializable(with = InstantIso8601Serializer::class)
    val creationDateTime: Instant,
    val destinationId: Int = 0,
    val eventType: PlainMessageEventType = PlainMessageEventType.UNKNOWN,
    val sourceMessageId: Int? = null
)
