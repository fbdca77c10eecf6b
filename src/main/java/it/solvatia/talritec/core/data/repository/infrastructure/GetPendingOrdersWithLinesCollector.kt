/*
 * Reduces each OrdersConfig emission to its keepOrdersWithCompletedLines flag and passes that
 * Boolean downstream.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.models.app.OrdersConfig
import kotlinx.coroutines.flow.FlowCollector

internal class GetPendingOrdersWithLinesCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not an OrdersConfig throws here.
        val config = value as OrdersConfig
        downstream.emit(config.keepOrdersWithCompletedLines)
    }
}
