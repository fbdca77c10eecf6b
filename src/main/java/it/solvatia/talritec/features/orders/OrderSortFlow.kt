/*
 * Exposes a UiConfig flow as OrderSort values, one per upstream emission, by routing the source
 * through OrderSortCollector each time it is collected.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.UiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderSortFlow(
    private val source: Flow<UiConfig>
) : Flow<OrderSort> {
    override suspend fun collect(collector: FlowCollector<OrderSort>) {
        source.collect(OrderSortCollector(collector))
    }
}
