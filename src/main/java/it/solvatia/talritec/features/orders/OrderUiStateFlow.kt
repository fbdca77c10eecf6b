/*
 * Adapts an order-list flow into an OrderUiState flow by collecting upstream through
 * OrderUiStateCollector.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderUiStateFlow(
    private val upstream: Flow<List<OrderWithLines>>
) : Flow<OrderUiState> {
    override suspend fun collect(collector: FlowCollector<OrderUiState>) {
        // Upstream is collected anew on every collect call.
        upstream.collect(OrderUiStateCollector(collector))
    }
}
