package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderEntity
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.models.Order
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllMapCollector(private val unsafeFlow: FlowCollector<List<Order>>) :
    FlowCollector<List<OrderEntity>> {
    override suspend fun emit(value: List<OrderEntity>) {
        // One list goes out for each list that comes in, with the same element order; an empty
        // list is forwarded as an empty list.
        unsafeFlow.emit(value.map { it.toDomain() })
    }

}
