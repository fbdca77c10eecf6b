/*
 * Request carrying no data: its single params field is Unit.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class RecoverCompletedOrderRequest(
    val params: Unit,
)
