/*
 * Forwards the ascending flag from each incoming value's dock UI filter config to the Boolean
 * downstream; any value that is not a UiConfig makes the cast throw.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.UiConfig
import kotlinx.coroutines.flow.FlowCollector

class AscendingCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as UiConfig).dockUIFilterConfig.isAscending)
    }
}
