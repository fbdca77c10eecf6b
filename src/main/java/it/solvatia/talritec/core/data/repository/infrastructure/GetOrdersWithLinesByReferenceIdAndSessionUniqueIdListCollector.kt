package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.FlowCollector

internal class GetOrdersWithLinesByReferenceIdAndSessionUniqueIdListCollector<T>(
    private val downstream: FlowCollector<List<OrderWithLines>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast checks only that the value is a List, not the type of its elements.
        val entities = value as List<OrderWithLinesEntity>
        val models = entities.map { it.toDomain() }
        downstream.emit(models)
    }
}
