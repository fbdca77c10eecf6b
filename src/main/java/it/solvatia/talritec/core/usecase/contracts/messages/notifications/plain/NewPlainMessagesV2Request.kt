/*
 * Serializable pairing of an integer destinationId with one NewPlainMessageV2 message.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain

import kotlinx.serialization.Serializable

@Serializable
data class NewPlainMessagesV2Request(
    val destinationId: Int,
    val message: NewPlainMessageV2
)
