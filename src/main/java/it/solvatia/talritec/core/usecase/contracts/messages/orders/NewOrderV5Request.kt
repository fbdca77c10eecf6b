/*
 * Holds a serializable new-order payload: one order, its lines, and optional fulfillment
 * parameters and context.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable

/**
 * Both nullable fields default to null, so serialized input may omit them.
 */
@Serializable
data class NewOrderV5Request(
    val order: Order,
    val orderLines: List<OrderLine>,
    val fulfillment: FulfillmentParams? = null,
    val context: NewOrderContext? = null,
)
