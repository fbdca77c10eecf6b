/*
 * Reports each story event to Sentry as an INFO message tagged with its id, type, step, source and
 * extra tags.
 */
package it.talritec.core.telemetry.infrastructure

import io.sentry.Sentry
import io.sentry.SentryLevel

import it.talritec.core.telemetry.RecordedStoryEvent
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StoryType

class SentryStoryEventSink : StoryEventSink {
    override fun info(storyEvent: RecordedStoryEvent) {
        // withScope keeps these tags on a temporary scope, so they do not leak into other events.
        Sentry.withScope { scope ->
            scope.setTag("km.story_id", storyEvent.storyId.value)
            scope.setTag(
                "km.story_type",
                when (storyEvent.type) {
                    StoryType.ENVIRONMENT_LIFECYCLE -> "environment_lifecycle"
                    StoryType.ORDER_LIFECYCLE -> "order_lifecycle"
                },
            )
            scope.setTag("km.story_step", storyEvent.step.name)
            scope.setTag("km.story_source", storyEvent.source.name)
            // These are set last, so an extra tag that reuses a km.story_* key overwrites the
            // fixed value.
            storyEvent.tags.forEach { (key, value) -> scope.setTag(key, value) }
            Sentry.captureMessage(storyEvent.message, SentryLevel.INFO)
        }
    }
}
