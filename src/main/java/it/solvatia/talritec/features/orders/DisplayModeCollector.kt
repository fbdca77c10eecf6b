/*
 * Converts each incoming UiConfig's display mode config with toUi() and emits the resulting
 * DisplayMode downstream; any value that is not a UiConfig makes the cast throw.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.UiConfig
import kotlinx.coroutines.flow.FlowCollector

class DisplayModeCollector<T>(
    private val downstream: FlowCollector<DisplayMode>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mode = (value as UiConfig).dockUIFilterConfig.displayModeConfig.toUi()
        downstream.emit(mode)
    }
}
