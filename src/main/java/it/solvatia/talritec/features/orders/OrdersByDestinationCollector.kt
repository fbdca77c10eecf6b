/*
 * Filters each order list to the orders whose destinationId is in destinations.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.FlowCollector

class OrdersByDestinationCollector(
    private val collector: FlowCollector<List<OrderWithLines>>,
    private val destinations: List<Int>
) : FlowCollector<List<OrderWithLines>> {
    override suspend fun emit(value: List<OrderWithLines>) {
        // Emits even when nothing matches: with destinations [1, 2], an order for destination 3 is
        // dropped.
        collector.emit(
            value.filter { order -> destinations.contains(order.order.destinationId) }
        )
    }
}
