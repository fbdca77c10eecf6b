/*
 * Forwards each incoming value's hasSequenceCompact flag to the Boolean downstream; any value that
 * is not an OperabilityConfig makes the cast throw.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.OperabilityConfig
import kotlinx.coroutines.flow.FlowCollector

class SequenceCompactCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as OperabilityConfig).hasSequenceCompact)
    }
}
