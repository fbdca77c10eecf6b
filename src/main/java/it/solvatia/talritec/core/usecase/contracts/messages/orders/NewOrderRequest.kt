/*
 * Carries a new order and its lines as one serializable request message.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable

/**
 * Payloads may omit fulfillment and context; they then default to null.
 */
@Serializable
data class NewOrderRequest(
    val order: Order,
    val orderLines: List<OrderLine>,
    val fulfillment: FulfillmentParams? = null,
    val context: NewOrderContext? = null
)
