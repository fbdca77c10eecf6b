/*
 * Immutable story event record combining its id, type, step, source, message and string tags.
 */
package it.talritec.core.telemetry

data class RecordedStoryEvent(
    val storyId: StoryId,
    val type: StoryType,
    val step: StoryStep,
    val source: StorySource,
    val message: String,
    val tags: Map<String, String>,
)
