/*
 * Serializable order-completion message; forced may be left out when decoding and then defaults to
 * false.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class CompleteOrderRequest
(
    val senderId: Int,
    val orderId: Int,
    val sessionUniqueId: String,
    val creationDateTime: Long,
    val referenceId: Int,
    val forced: Boolean = false
)
