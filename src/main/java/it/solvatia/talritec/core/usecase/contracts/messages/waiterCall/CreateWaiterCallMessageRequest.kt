/*
 * Serializable request that carries only the order identifier for a waiter-call message.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.waiterCall

import kotlinx.serialization.Serializable

@Serializable
data class CreateWaiterCallMessageRequest(
    val orderId: Int
)
