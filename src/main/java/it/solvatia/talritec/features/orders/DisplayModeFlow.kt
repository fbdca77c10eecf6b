/*
 * Exposes a UiConfig flow as DisplayMode values, one per upstream emission, by routing the source
 * through DisplayModeCollector each time it is collected.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.UiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayModeFlow(private val source: Flow<UiConfig>) : Flow<DisplayMode> {
    override suspend fun collect(collector: FlowCollector<DisplayMode>) {
        source.collect(DisplayModeCollector(collector))
    }
}
