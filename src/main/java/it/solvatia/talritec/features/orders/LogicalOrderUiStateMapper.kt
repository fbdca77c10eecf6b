/*
 * Derives the logical-order screen state from the orders state. Loading, error and empty pass
 * straight through; a Success keeps only the logical orders that reach at least one destination of
 * a visible order.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary

internal class LogicalOrderUiStateMapper {

    fun map(
        ordersState: OrderUiState,
        logicalOrders: List<LogicalOrderSummary>,
    ): LogicalOrderUiState {
        return when (ordersState) {
            OrderUiState.Loading -> LogicalOrderUiState.Loading

            is OrderUiState.Error -> LogicalOrderUiState.Error(ordersState.message)

            OrderUiState.Empty -> LogicalOrderUiState.Empty

            is OrderUiState.Success -> {
                val visibleDestinationIds = ordersState.orders
                    .map { it.order.destinationId }
                    .toSet()

                // For example, with visible destinations {1, 2}, a logical order with [3, 2]
                // stays, and one with [3] or with no destinations is dropped.
                val scopedLogicalOrders = logicalOrders.filter { logicalOrder ->
                    logicalOrder.destinationIds.any { destinationId ->
                        destinationId in visibleDestinationIds
                    }
                }

                // If the filter removes everything, the result is Empty, the same as an empty
                // orders state.
                if (scopedLogicalOrders.isEmpty()) {
                    LogicalOrderUiState.Empty
                } else {
                    LogicalOrderUiState.Success(scopedLogicalOrders)
                }
            }
        }
    }
}
