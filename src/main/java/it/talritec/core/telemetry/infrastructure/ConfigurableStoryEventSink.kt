/*
 * Forwards each recorded story event to the delegate StoryEventSink or to a no-op sink. The choice
 * is made per event from a snapshot of the latest TelemetryConfig and the event's telemetry
 * category. The config flow is collected eagerly in the given scope, so info never suspends and
 * always reads whatever config was last emitted.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.RecordedStoryEvent
import it.talritec.core.telemetry.StoryEventSink
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Applies the centralized telemetry gating to story-style events.
 */
class ConfigurableStoryEventSink(
    telemetryConfigFlow: Flow<TelemetryConfig>,
    private val delegate: StoryEventSink,
    private val noOp: StoryEventSink = NoOpStoryEventSink,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : StoryEventSink {
    /**
     * Starts from the source's current value if it is a StateFlow, and from TelemetryConfig()
     * otherwise.
     */
    private val configState: StateFlow<TelemetryConfig> =
        telemetryConfigFlow.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = (telemetryConfigFlow as? StateFlow<TelemetryConfig>)?.value ?: TelemetryConfig(),
        )

    override fun info(storyEvent: RecordedStoryEvent) {
        val config = configState.value
        val sink = if (canEmitStory(config = config, category = storyEvent.telemetryCategory())) delegate else noOp
        sink.info(storyEvent)
    }
}
