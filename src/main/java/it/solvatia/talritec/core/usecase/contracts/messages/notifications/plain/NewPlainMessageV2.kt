/*
 * Serializable message record in which only id is required; every other field takes its default
 * when absent, and eventType is read through PlainMessageEventTypeSerializer, falling back to
 * UNKNOWN.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain

import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.models.utils.PlainMessageEventTypeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class NewPlainMessageV2(
    val id: Int,
    val content: String = "",
    val creationDateTime: String = "",
    val sender: String = "",
    val read: Boolean = false,
    @Serializable(with = PlainMessageEventTypeSerializer::class)
    val eventType: PlainMessageEventType = PlainMessageEventType.UNKNOWN
)
