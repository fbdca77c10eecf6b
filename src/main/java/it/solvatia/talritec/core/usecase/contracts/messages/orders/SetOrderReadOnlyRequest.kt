/*
 * Serializable request that names, by its integer id, the order to set read-only.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class SetOrderReadOnlyRequest(
    val orderId: Int
)
