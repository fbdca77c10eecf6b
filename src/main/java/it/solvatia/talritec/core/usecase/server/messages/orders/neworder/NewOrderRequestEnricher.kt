/*
 * Fills in derived fields of an incoming new-order request: it copies the fulfillment payload onto
 * the order, looks up the destination name, and reads the category configuration for each line's
 * category and the order's destination to set its colour and type. Each step uses copy, so the
 * caller's request is left as it was.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest

import javax.inject.Inject

class NewOrderRequestEnricher @Inject constructor(
    private val destinationRepository: DestinationRepository,
    private val categoryConfigurationRepository: CategoryConfigurationRepository
) {
    suspend fun enrich(params: NewOrderRequest): NewOrderRequest {
        // The later steps build on request.order, so the fulfillmentJson set here carries into
        // enrichedOrder.
        val request = params.copy(
            order = params.order.copy(fulfillmentJson = params.fulfillment)
        )
        val enrichedOrder = request.order.copy(
            destinationDescription = destinationRepository.getNameById(request.order.destinationId),
        )
        // The trailing sortedBy on a Boolean puts false before true and is stable, so notification
        // lines move to the end and the other lines keep their order; [NOTIFICATION, A, B] becomes
        // [A, B, NOTIFICATION].
        val enrichedLines = request.orderLines.map { line ->
            val config = categoryConfigurationRepository.getByCategoryIdAndDestinationId(
                line.categoryId,
                request.order.destinationId
            )
            // A line with no configuration for its category and destination gets an empty colour
            // and the UNSET type.
            val colorDescription = config?.colorDescription.orEmpty()
            // Only order lines and notifications are accepted from the configuration
            val safeLineType = when (config?.lineType) {
                OrderLineType.ORDER_LINE, OrderLineType.NOTIFICATION -> config.lineType
                else -> OrderLineType.UNSET
            }
            line.copy(
                color = colorDescription,
                categoryBackgroundColour = colorDescription,
                type = safeLineType
            )
        }.sortedBy { it.type == OrderLineType.NOTIFICATION }

        return request.copy(
            order = enrichedOrder,
            orderLines = enrichedLines
        )
    }
}
