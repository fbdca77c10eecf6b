/*
 * Serializable reply that pairs an outcome with a message identifier, which defaults to null when
 * absent.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.waiterCall

import kotlinx.serialization.Serializable

@Serializable
data class CreateWaiterCallMessageResponse(
    val outcome: CreateWaiterCallMessageOutcome,
    val messageId: String? = null
)
