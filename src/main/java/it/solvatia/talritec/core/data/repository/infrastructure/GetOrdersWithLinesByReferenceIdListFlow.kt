/*
 * Exposes the reference-id entity flow as a domain flow by routing each collection through
 * GetOrdersWithLinesByReferenceIdListCollector, so an empty entity list becomes an empty domain
 * list.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetOrdersWithLinesByReferenceIdListFlow(
    private val upstream: Flow<List<OrderWithLinesEntity>>
) : Flow<List<OrderWithLines>> {

    override suspend fun collect(collector: FlowCollector<List<OrderWithLines>>) =
        upstream.collect(GetOrdersWithLinesByReferenceIdListCollector(collector))
}
