/*
 * Adapts a collector of single OrderWithLines values to receive OrderWithLinesEntity values,
 * unlike the list-based collectors beside it.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.OrderWithLines
import kotlinx.coroutines.flow.FlowCollector

internal class OrderWithLinesByIdMapCollector(private val unsafeFlow: FlowCollector<OrderWithLines>) :
    FlowCollector<OrderWithLinesEntity> {
    override suspend fun emit(value: OrderWithLinesEntity) {
        // One domain value is emitted for each entity received, with no filtering or buffering.
        unsafeFlow.emit(value.toDomain())
    }

}
