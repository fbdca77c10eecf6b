/*
 * Adapts a flow of entity lists into a flow of domain lists. Collecting it collects the wrapped
 * flow, and PendingOrdersWithLinesCollector converts each emitted list before forwarding it.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingOrdersWithLinesFlow(
    private val flow: Flow<List<OrderWithLinesEntity>>
) : Flow<List<OrderWithLines>> {
    override suspend fun collect(collector: FlowCollector<List<OrderWithLines>>) {
        flow.collect(PendingOrdersWithLinesCollector(collector))
    }
}
