/*
 * Serializable message asking to move one order line to a new sequence position within an order.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.utils.InstantYmdHmsSSSSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys lineId and sequence map to externalLineId and newSequence; creationDateTime goes
 * through a custom Instant serializer.
 */
@Serializable
data class EditOrderLineSequenceRequest(
    val resourceId: Int,
    @SerialName("lineId") val externalLineId: Int,
    @SerialName("sequence") val newSequence: Int,
    val destinationId: Int,
    val sessionUniqueId: String,
    @Serializable(with = InstantYmdHmsSSSSerializer::class)
    val creationDateTime: Instant,
)
