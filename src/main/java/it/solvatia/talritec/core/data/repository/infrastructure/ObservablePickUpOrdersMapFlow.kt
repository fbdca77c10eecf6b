/*
 * Turns a flow of OrderWithLinesEntity lists into a flow of OrderPickUp lists, leaving the mapping
 * to ObservablePickUpOrdersMapCollector.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.models.OrderPickUp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObservablePickUpOrdersMapFlow(private val source: Flow<List<OrderWithLinesEntity>>) :
    Flow<List<OrderPickUp>> {
    override suspend fun collect(collector: FlowCollector<List<OrderPickUp>>) {
        // Suspends until source completes, and exceptions from source or from the downstream
        // collector propagate to the caller.
        source.collect(ObservablePickUpOrdersMapCollector(collector))
    }
}
