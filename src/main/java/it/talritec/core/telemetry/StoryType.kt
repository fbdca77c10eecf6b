/*
 * Enumerates the two story kinds a RecordedStoryEvent can carry as its type.
 */
package it.talritec.core.telemetry

enum class StoryType {
    ENVIRONMENT_LIFECYCLE,
    ORDER_LIFECYCLE,
}
