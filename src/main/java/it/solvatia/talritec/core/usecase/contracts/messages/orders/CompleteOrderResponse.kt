/*
 * Holds the request's order, sender, reference and session identifiers; absent destinationIds
 * decode as an empty list.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class CompleteOrderResponse
(
    val orderId: Int,
    val senderId: Int,
    val referenceId: Int,
    val sessionUniqueId: String,
    val destinationIds: List<Int> = emptyList()
)
