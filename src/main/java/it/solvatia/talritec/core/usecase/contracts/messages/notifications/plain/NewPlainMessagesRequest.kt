/*
 * Serializable request pairing a destination id with one NewPlainMessage; neither field has a
 * default, so both are required.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain

import kotlinx.serialization.Serializable

@Serializable
data class NewPlainMessagesRequest(
    val destinationId: Int,
    val message: NewPlainMessage
)
