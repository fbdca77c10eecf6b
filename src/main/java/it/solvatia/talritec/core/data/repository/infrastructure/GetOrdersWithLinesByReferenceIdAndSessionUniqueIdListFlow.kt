/*
 * Presents an entity-list flow as a domain-list flow; each collect call subscribes upstream once,
 * and every emission passes through the matching converting collector.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetOrdersWithLinesByReferenceIdAndSessionUniqueIdListFlow(
    private val upstream: Flow<List<OrderWithLinesEntity>>
) : Flow<List<OrderWithLines>> {

    override suspend fun collect(collector: FlowCollector<List<OrderWithLines>>) =
        upstream.collect(GetOrdersWithLinesByReferenceIdAndSessionUniqueIdListCollector(collector))
}
