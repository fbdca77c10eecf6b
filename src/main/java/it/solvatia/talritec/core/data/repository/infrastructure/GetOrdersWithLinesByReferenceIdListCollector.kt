/*
 * Re-emits each entity list from the reference-id query downstream as a list of OrderWithLines of
 * the same size and order.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.FlowCollector

internal class GetOrdersWithLinesByReferenceIdListCollector<T>(
    private val downstream: FlowCollector<List<OrderWithLines>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a List throws ClassCastException here, before anything is emitted.
        val entities = value as List<OrderWithLinesEntity>
        val models = entities.map { it.toDomain() }
        downstream.emit(models)
    }
}
