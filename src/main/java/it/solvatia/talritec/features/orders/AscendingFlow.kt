/*
 * Turns a UiConfig flow into a Boolean flow of ascending flags, one per upstream value, by
 * collecting the source through AscendingCollector on every collect call.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.UiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AscendingFlow(
    private val source: Flow<UiConfig>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AscendingCollector(collector))
    }
}
