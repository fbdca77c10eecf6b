package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable

// "fulfillment" is optional. There is no "context" field here, unlike the v5 request.
@Serializable
data class NewOrderV4Request(
    val order: Order,
    val orderLines: List<OrderLine>,
    val fulfillment: FulfillmentParams? = null,
)
