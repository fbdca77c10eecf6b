/*
 * Turns an OrdersConfig flow into a Boolean flow of isAutoCompletable flags; each collect wraps
 * the caller's collector in AutoCompletableCollector and collects the source again.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.OrdersConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoCompletableFlow(
    private val source: Flow<OrdersConfig>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AutoCompletableCollector(collector))
    }
}
