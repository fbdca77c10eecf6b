/*
 * Holds an order with its order lines and optional fulfillment parameters as a single serializable
 * request.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable

/**
 * A payload without a fulfillment field still decodes, taking the null default.
 */
@Serializable
data class NewOrderV3Request(
    val order: Order,
    val orderLines: List<OrderLine>,
    val fulfillment: FulfillmentParams? = null
)
