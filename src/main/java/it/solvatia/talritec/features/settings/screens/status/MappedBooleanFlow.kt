/*
 * Wraps a Boolean flow; each collect re-collects the source through a BooleanMapCollector around
 * the downstream collector.
 */
package it.solvatia.talritec.features.settings.screens.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanMapCollector(collector))
    }
}
