/*
 * A cold adapter: each collect subscribes to the core UiConfig flow and forwards every value
 * through UiConfigMappingFlowCollector.
 */
package it.solvatia.talritec.features.orders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiConfigMappingFlow(
    private val upstream: Flow<it.solvatia.talritec.core.models.app.UiConfig>,
) : Flow<UiConfig> {
    override suspend fun collect(collector: FlowCollector<UiConfig>) {
        upstream.collect(UiConfigMappingFlowCollector(collector))
    }
}
