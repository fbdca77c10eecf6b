/*
 * Clears busy marks from order lines whose status has changed. Each Success state is flattened
 * into a line id to status map and compared with the map saved on the model from the previous
 * Success; other states are ignored.
 */
package it.solvatia.talritec.features.orders

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class BusyCompletionCollector(
    private val model: OrdersViewModel,
) : FlowCollector<OrderUiState> {

    override suspend fun emit(value: OrderUiState) {
        val success = value as? OrderUiState.Success ?: return
        val currentLines = success.orders.flatMap { it.lines }
        val currentStatusById = currentLines.associate { it.id to it.status }

        val busyIds = model._busyLineIds.value
        if (busyIds.isEmpty()) {
            // The snapshot is still saved so that a line marked busy later has a baseline.
            model.lastLineStatusById = currentStatusById
            return
        }

        val completedBusyIds = busyIds.filter { lineId ->
            val previous = model.lastLineStatusById[lineId]
            val current = currentStatusById[lineId]
            // A line missing from either snapshot stays busy; only an actual status change clears
            // it.
            previous != null && current != null && previous != current
        }.toSet()

        if (completedBusyIds.isNotEmpty()) {
            model._busyLineIds.update { busy -> busy - completedBusyIds }
        }

        model.lastLineStatusById = currentStatusById
    }
}

internal fun busyCompletionCollector(model: OrdersViewModel): FlowCollector<OrderUiState> = BusyCompletionCollector(model)
