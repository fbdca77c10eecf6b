/*
 * Chooses between two pending-order DAO queries using a flag, then forwards the chosen query's
 * results to the collector as domain models.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.database.models.OrderWithLinesEntity
import it.solvatia.talritec.core.database.models.toDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class GetPendingOrdersWithLinesFlatMapLatest(
    private val repository: OrderRepositoryImpl
) {
    // Picks the DAO query depending on whether orders with completed lines are kept
    suspend fun invoke(collector: FlowCollector<Any?>, keepCompleted: Any?) {
        // A null or non-Boolean flag throws before either query is chosen; true picks the query
        // that includes completed lines.
        val flow: Flow<List<OrderWithLinesEntity>> = if (keepCompleted as Boolean)
            repository.orderDao.getPendingOrdersWithLinesIncludingCompletedLines()
        else
            repository.orderDao.getPendingOrdersWithLines()
        // emitAll keeps emitting for as long as the chosen DAO flow does.
        collector.emitAll(flow.map { list -> list.map { it.toDomain() } })
    }
}
