/*
 * Enumerates the eight steps a RecordedStoryEvent can report as its step.
 */
package it.talritec.core.telemetry

enum class StoryStep {
    INIT_SEND_NET_CONFIGURATION,
    NEW_ORDER,
    EDIT_LINE,
    COMPLETE_REQUEST,
    COMPLETE_APPLY,
    UI_CLICK_LINE,
    UI_CLICK_COMPLETE,
    EDIT_OREDER_LINE_SEQUENCE,
}
