/*
 * Converts every emitted order list into one UI state and forwards it to the wrapped collector.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.FlowCollector

class OrderUiStateCollector(
    private val collector: FlowCollector<OrderUiState>
) : FlowCollector<List<OrderWithLines>> {
    override suspend fun emit(value: List<OrderWithLines>) {
        collector.emit(
            if (value.isEmpty()) {
                OrderUiState.Empty
            } else {
                OrderUiState.Success(value)
            }
        )
    }
}
