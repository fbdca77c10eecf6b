/*
 * Routes each telemetry call either to the delegate or to a no-op sink, deciding per call from a
 * cached snapshot of the latest TelemetryConfig. Each method reads configState.value, chooses a
 * sink with canEmitScope or canEmitStory for a category, and then forwards the call unchanged. The
 * one exception is an environment update, which is first passed through enrichEnvironment with
 * that same config.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.RecordedStoryEvent
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryLogCategory
import it.solvatia.talritec.core.utils.KmTelemetryMeta
import it.solvatia.talritec.core.utils.LogCategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ConfigAwareTelemetrySink(
    telemetryConfigFlow: Flow<TelemetryConfig>,
    private val delegate: TelemetrySink,
    private val noOp: TelemetrySink = NoOpTelemetrySink,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : TelemetrySink {
    /**
     * Eager sharing starts collecting at construction, so reads never suspend. Until the first
     * emission arrives, the value is the source's current value when the source is itself a
     * StateFlow, and otherwise a default TelemetryConfig().
     */
    private val configState: StateFlow<TelemetryConfig> =
        telemetryConfigFlow.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = (telemetryConfigFlow as? StateFlow<TelemetryConfig>)?.value ?: TelemetryConfig(),
        )

    override fun setEnvironment(env: KmEnvironment) {
        val config = configState.value
        // Environment writes are gated as SYSTEM. The enriched environment is built even when
        // gating refuses and is then handed to the no-op sink.
        val sink = if (canEmitScope(config = config, category = TelemetryLogCategory.SYSTEM, isTestBuild = false)) delegate else noOp
        sink.setEnvironment(enrichEnvironment(config = config, env = env))
    }

    override fun captureStory(storyEvent: RecordedStoryEvent) {
        val config = configState.value
        // Story events are gated through canEmitStory, using the category the event itself
        // reports.
        val sink = if (canEmitStory(config = config, category = storyEvent.telemetryCategory())) delegate else noOp
        sink.captureStory(storyEvent)
    }

    override fun captureInfo(
        tag: String,
        message: String,
        meta: KmTelemetryMeta,
        kmCategory: LogCategory,
    ) {
        val config = configState.value
        val sink = if (canEmitScope(config = config, category = kmCategory.toTelemetryCategory(), isTestBuild = false)) {
            delegate
        } else {
            noOp
        }
        sink.captureInfo(
            tag,
            message,
            meta,
            kmCategory,
        )
    }

    /**
     * The when is exhaustive, so adding a LogCategory value breaks compilation here until it is
     * mapped.
     */
    private fun LogCategory.toTelemetryCategory(): TelemetryLogCategory = when (this) {
        LogCategory.BUSINESS -> TelemetryLogCategory.BUSINESS
        LogCategory.NETWORK -> TelemetryLogCategory.NETWORK
        LogCategory.SYSTEM -> TelemetryLogCategory.SYSTEM
    }
}
