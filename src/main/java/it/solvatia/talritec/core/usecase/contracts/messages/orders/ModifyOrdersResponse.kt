/*
 * Serializable message that wraps exactly one Order value.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.Order
import kotlinx.serialization.Serializable

@Serializable
data class ModifyOrdersResponse(
	val order: Order
)
