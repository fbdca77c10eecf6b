/*
 * Exposes an order-list flow as a flow of id lists by routing upstream values through
 * NewOrderIdsCollector.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewOrderIdsFlow(
    private val upstream: Flow<List<OrderWithLines>>
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        // Each collect call runs the upstream collection again.
        upstream.collect(NewOrderIdsCollector(collector))
    }
}
