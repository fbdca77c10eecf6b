/*
 * Serializable context for a new order, whose transfer part defaults to null.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class NewOrderContext(
	val transfer: TransferContext? = null
)
