/*
 * Adapts a TelemetrySink to StoryEventSink by routing every info call unchanged to the sink's
 * captureStory.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.RecordedStoryEvent
import it.talritec.core.telemetry.StoryEventSink

class TelemetrySinkStoryEventSink(
    private val sink: TelemetrySink
) : StoryEventSink {

    override fun info(storyEvent: RecordedStoryEvent) {
        sink.captureStory(storyEvent)
    }
}
