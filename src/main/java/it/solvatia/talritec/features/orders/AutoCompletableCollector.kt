/*
 * Forwards each incoming value's isAutoCompletable flag to the Boolean downstream; any value that
 * is not an OrdersConfig makes the cast throw.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.OrdersConfig
import kotlinx.coroutines.flow.FlowCollector

class AutoCompletableCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as OrdersConfig).isAutoCompletable)
    }
}
