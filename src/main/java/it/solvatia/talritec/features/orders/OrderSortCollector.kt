/*
 * Converts each incoming UiConfig's order sort config with toUi() and emits the resulting
 * OrderSort downstream; any value that is not a UiConfig makes the cast throw.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.UiConfig
import kotlinx.coroutines.flow.FlowCollector

class OrderSortCollector<T>(
    private val downstream: FlowCollector<OrderSort>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sort = (value as UiConfig).dockUIFilterConfig.orderSortConfig.toUi()
        downstream.emit(sort)
    }
}
