/*
 * Forwards each observed OrderUiState to the view model's onSequenceOrderUiStateObserved callback,
 * in emission order.
 */
package it.solvatia.talritec.features.orders

import kotlinx.coroutines.flow.FlowCollector

internal class SequenceOrderUiStateCollector(
    private val model: OrdersViewModel
) : FlowCollector<OrderUiState> {
    override suspend fun emit(value: OrderUiState) {
        model.onSequenceOrderUiStateObserved(value)
    }
}
