/*
 * Exposes a flow of OrderWithLinesEntity lists as a flow of OrderWithLines lists through
 * OrderWithLinesMapCollector.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderWithLinesMapFlow(private val source: Flow<List<OrderWithLinesEntity>>) :
    Flow<List<OrderWithLines>> {
    override suspend fun collect(collector: FlowCollector<List<OrderWithLines>>) {
        // The wrapper holds only source, so each collect call builds a new collector and collects
        // source again.
        source.collect(OrderWithLinesMapCollector(collector))
    }
}
