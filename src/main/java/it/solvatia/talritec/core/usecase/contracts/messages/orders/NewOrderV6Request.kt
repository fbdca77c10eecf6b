/*
 * Serializable payload carrying an order with its lines, plus optional fulfillment parameters and
 * context.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable

/**
 * Order uses RequiredOperatorOrderSerializer instead of its default serializer; omitted
 * fulfillment or context decode as null.
 */
@Serializable
data class NewOrderV6Request(
    @Serializable(with = RequiredOperatorOrderSerializer::class)
    val order: Order,
    val orderLines: List<OrderLine>,
    val fulfillment: FulfillmentParams? = null,
    val context: NewOrderContext? = null,
)
