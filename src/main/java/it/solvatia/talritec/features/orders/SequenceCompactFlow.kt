/*
 * Turns an OperabilityConfig flow into a Boolean flow of hasSequenceCompact flags; each collect
 * wraps the caller's collector in SequenceCompactCollector and collects the source again.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.OperabilityConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SequenceCompactFlow(
    private val source: Flow<OperabilityConfig>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SequenceCompactCollector(collector))
    }
}
