/*
 * Single-method receiver for recorded story events, so a lambda can implement it.
 */
package it.talritec.core.telemetry

fun interface StoryEventSink {
    fun info(storyEvent: RecordedStoryEvent)
}
