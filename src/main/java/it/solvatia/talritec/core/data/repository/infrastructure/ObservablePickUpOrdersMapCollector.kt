/*
 * Adapts a collector of OrderPickUp lists to accept lists of OrderWithLinesEntity;
 * ObservablePickUpOrdersMapFlow uses it.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.OrderPickUp
import it.solvatia.talritec.core.models.toOrderPickUp
import kotlinx.coroutines.flow.FlowCollector

internal class ObservablePickUpOrdersMapCollector(private val unsafeFlow: FlowCollector<List<OrderPickUp>>) :
    FlowCollector<List<OrderWithLinesEntity>> {
    override suspend fun emit(value: List<OrderWithLinesEntity>) {
        unsafeFlow.emit(value.map { it.toDomain().toOrderPickUp() })
    }

}
