/*
 * Turns a flow of OrdersConfig into a flow of its keep-completed-lines flag; equal consecutive
 * flags are still each emitted.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.models.app.OrdersConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetPendingOrdersWithLinesFlow(
    private val upstream: Flow<OrdersConfig>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(GetPendingOrdersWithLinesCollector(collector))
}
