/*
 * Reduces each emitted list of orders to their ids and passes that id list on.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.FlowCollector

class NewOrderIdsCollector(
    private val collector: FlowCollector<List<Int>>
) : FlowCollector<List<OrderWithLines>> {
    override suspend fun emit(value: List<OrderWithLines>) {
        // distinct keeps first occurrences, so ids [3, 5, 3] become [3, 5].
        collector.emit(value.map { order -> order.order.id }.distinct())
    }
}
