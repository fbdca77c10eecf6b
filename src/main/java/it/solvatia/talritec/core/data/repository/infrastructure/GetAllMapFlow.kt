/*
 * Exposes a flow of OrderEntity lists as a flow of Order lists by collecting the source through
 * GetAllMapCollector.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderEntity
import it.solvatia.talritec.core.models.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllMapFlow(private val source: Flow<List<OrderEntity>>) : Flow<List<Order>> {
    override suspend fun collect(collector: FlowCollector<List<Order>>) {
        // Each collect call collects source again, so nothing is shared between collectors.
        source.collect(GetAllMapCollector(collector))
    }
}
