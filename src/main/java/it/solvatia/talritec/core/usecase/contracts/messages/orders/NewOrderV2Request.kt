/*
 * Bundles an order, its order lines and optional fulfillment parameters into one serializable
 * request message.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable

/**
 * Decoding input that has no fulfillment field yields the null default.
 */
@Serializable
data class NewOrderV2Request(
    val order: Order,
    val orderLines: List<OrderLine>,
    val fulfillment: FulfillmentParams? = null
)
