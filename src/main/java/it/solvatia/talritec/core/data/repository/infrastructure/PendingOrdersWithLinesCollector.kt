package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.FlowCollector

// Converts each emitted list of entities to domain models before passing it on.
class PendingOrdersWithLinesCollector(
    private val collector: FlowCollector<List<OrderWithLines>>
) : FlowCollector<List<OrderWithLinesEntity>> {
    /**
     * An empty entity list is still forwarded, as an empty domain list, so collectors see the
     * pending set become empty.
     */
    override suspend fun emit(value: List<OrderWithLinesEntity>) {
        collector.emit(value.map { it.toDomain() })
    }
}
