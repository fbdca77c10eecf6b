/*
 * Copies a newer order's resource description into a print request's order, copying only the
 * nested order and leaving its lines as they are.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.printers

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderWithLines

fun PrintRequest.withLatestPrintableTitle(latestOrder: Order?): PrintRequest {
    // A null order or a null or blank description returns the request unchanged.
    val resourceDescription = latestOrder
        ?.resourceDescription
        ?.takeIf(String::isNotBlank)
        ?: return this
    // An equal description also returns the same instance, without copying.
    if (resourceDescription == orderWithLines.order.resourceDescription) return this
    return copy(
        orderWithLines = orderWithLines.copy(
            order = orderWithLines.order.copy(resourceDescription = resourceDescription),
        ),
    )
}
