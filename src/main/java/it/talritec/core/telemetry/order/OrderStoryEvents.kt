package it.talritec.core.telemetry.order

import it.talritec.core.telemetry.RecordedStoryEvent
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StoryId
import it.talritec.core.telemetry.StoryType

/**
 * Maps an [OrderStoryEvent] to a [it.talritec.core.telemetry.RecordedStoryEvent] of type
 * [StoryType.ORDER_LIFECYCLE] and records it through [StoryEventSink.info].
 * The [sessionUniqueId][OrderStoryEvent.sessionUniqueId] is the join key and doubles as the
 * story id.
 */
fun StoryEventSink.orderStory(event: OrderStoryEvent) {
    // Always recorded at info level; the story id comes from the session id alone, so events
    // sharing a session join one story.
    info(
        RecordedStoryEvent(
            storyId = StoryId.fromSession(event.sessionUniqueId),
            type = StoryType.ORDER_LIFECYCLE,
            step = event.step,
            source = event.source,
            message = event.message,
            // Typed identity fields first, extraTags layered on top.
            tags = buildMap {
                // Null ids add no tag at all rather than an empty value; an event with no ids
                // carries only extraTags.
                event.orderId?.let { put("km.order_id", it.toString()) }
                event.referenceId?.let { put("km.reference_id", it.toString()) }
                event.orderLineId?.let { put("km.order_line_id", it.toString()) }
                // putAll runs last, so an extraTags entry with a km.* key overwrites the typed
                // identity value written above.
                putAll(event.extraTags)
            },
        ),
    )
}
