/*
 * Forwards each core UiConfig downstream after toUi conversion, suspending until the downstream
 * emit returns.
 */
package it.solvatia.talritec.features.orders

import kotlinx.coroutines.flow.FlowCollector

class UiConfigMappingFlowCollector(
    private val collector: FlowCollector<UiConfig>,
) : FlowCollector<it.solvatia.talritec.core.models.app.UiConfig> {
    override suspend fun emit(value: it.solvatia.talritec.core.models.app.UiConfig) {
        collector.emit(value.toUi())
    }
}
