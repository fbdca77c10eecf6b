/*
 * Contract for a telemetry backend that holds the current environment, records tagged info
 * messages with metadata, and records story events.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.RecordedStoryEvent
import it.solvatia.talritec.core.utils.KmTelemetryMeta
import it.solvatia.talritec.core.utils.LogCategory

interface TelemetrySink {
    fun setEnvironment(env: KmEnvironment)

    /**
     * Callers that omit kmCategory log under SYSTEM.
     */
    fun captureInfo(
        tag: String,
        message: String,
        meta: KmTelemetryMeta,
        kmCategory: LogCategory = LogCategory.SYSTEM
    )

    fun captureStory(storyEvent: RecordedStoryEvent)
}
