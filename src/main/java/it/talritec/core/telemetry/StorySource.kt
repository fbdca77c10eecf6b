/*
 * Enumerates the three origins a RecordedStoryEvent can name as its source.
 */
package it.talritec.core.telemetry

enum class StorySource {
    SERVER_USE_CASE,
    CLIENT_USE_CASE,
    UI_VIEWMODEL,
}
