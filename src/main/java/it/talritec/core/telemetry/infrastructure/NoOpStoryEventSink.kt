/*
 * A story event sink that ignores every info call it receives.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.RecordedStoryEvent
import it.talritec.core.telemetry.StoryEventSink

internal object NoOpStoryEventSink : StoryEventSink {
    override fun info(storyEvent: RecordedStoryEvent) = Unit
}
