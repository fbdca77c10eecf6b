/*
 * A TelemetrySink that discards every call: environment updates, story events and info captures
 * all return Unit without using their arguments, so emitting through it has no effect.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.RecordedStoryEvent
import it.solvatia.talritec.core.utils.KmTelemetryMeta
import it.solvatia.talritec.core.utils.LogCategory

internal object NoOpTelemetrySink : TelemetrySink {
    override fun setEnvironment(env: KmEnvironment) = Unit
    override fun captureStory(storyEvent: RecordedStoryEvent) = Unit
    override fun captureInfo(
        tag: String,
        message: String,
        meta: KmTelemetryMeta,
        kmCategory: LogCategory
    ) = Unit
}
