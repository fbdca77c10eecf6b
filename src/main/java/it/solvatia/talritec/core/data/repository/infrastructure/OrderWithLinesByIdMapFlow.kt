/*
 * Maps a flow of single OrderWithLinesEntity values to OrderWithLines by collecting the source
 * through OrderWithLinesByIdMapCollector.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderWithLinesByIdMapFlow(private val source: Flow<OrderWithLinesEntity>) :
    Flow<OrderWithLines> {
    override suspend fun collect(collector: FlowCollector<OrderWithLines>) {
        // Every emission from source yields exactly one downstream emission, in the same order.
        source.collect(OrderWithLinesByIdMapCollector(collector))
    }
}
