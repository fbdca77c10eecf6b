/*
 * Wraps an order-list flow so that collectors see only orders whose destinationId is in
 * destinations.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrdersByDestinationFlow(
    private val upstream: Flow<List<OrderWithLines>>,
    private val destinations: List<Int>
) : Flow<List<OrderWithLines>> {
    override suspend fun collect(collector: FlowCollector<List<OrderWithLines>>) {
        // The same destinations list filters every upstream emission.
        upstream.collect(OrdersByDestinationCollector(collector, destinations))
    }
}
