package it.talritec.core.telemetry.order

import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep

/**
 * Caller input for one order-lifecycle transition. The capture layer ([orderStory]) maps this
 * to a [it.talritec.core.telemetry.RecordedStoryEvent] with the [StoryStep],
 * [story id][it.talritec.core.telemetry.StoryId] and tags.
 */
data class OrderStoryEvent(
    /** `session_unique_id` — the join key; doubles as the story id. */
    val sessionUniqueId: String,
    val step: StoryStep,
    val source: StorySource,
    val message: String,
    val orderId: Int? = null,
    val referenceId: Int? = null,
    val orderLineId: Int? = null,
    /** Additional tags, merged after the identity tags. */
    val extraTags: Map<String, String> = emptyMap(),
)
