package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class OrdersUiStateFlatMapLatest(
    private val ordersFlow: Flow<List<OrderWithLines>>
) {
    // Emits the UI state of the orders that belong to the given destinations.
    suspend operator fun invoke(collector: FlowCollector<OrderUiState>, destinations: List<Int>) {
        // Suspends until the chained upstream completes; every upstream list becomes one
        // OrderUiState, filtered to the given destinations.
        collector.emitAll(
            OrderUiStateFlow(
                OrdersByDestinationFlow(ordersFlow, destinations)
            )
        )
    }
}
