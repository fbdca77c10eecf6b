package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted list of orders with lines after converting every entity to its domain
 * form.
 */
internal class OrderWithLinesMapCollector(private val unsafeFlow: FlowCollector<List<OrderWithLines>>) :
    FlowCollector<List<OrderWithLinesEntity>> {
    override suspend fun emit(value: List<OrderWithLinesEntity>) {
        // Output list keeps the order and size of the input list, including when it is empty.
        unsafeFlow.emit(value.map { it.toDomain() })
    }

}
