/*
 * Maps each TelemetrySink call one to one onto an existing writer. The sink keeps no buffer and no
 * state beyond its own story writer, so each call goes out as it arrives.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.RecordedStoryEvent
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.core.utils.KmTelemetryMeta
import it.solvatia.talritec.core.utils.LogCategory
import javax.inject.Inject

/**
 * TelemetrySink on Sentry: the environment goes to the global scope, info logs through KmLog,
 * stories as Sentry messages.
 */
class SentryTelemetrySink @Inject constructor(
    private val kmLog: KmLog,
) : TelemetrySink {
    /**
     * Created per sink instance rather than injected, so every SentryTelemetrySink has its own
     * story writer.
     */
    private val storyEventSink = SentryStoryEventSink()

    /**
     * Calls the SentryKmEnvironmentScopeWriter singleton directly, not the
     * KmEnvironmentScopeWriter bound in the graph.
     */
    override fun setEnvironment(env: KmEnvironment) = SentryKmEnvironmentScopeWriter.write(env)

    override fun captureInfo(tag: String, message: String, meta: KmTelemetryMeta, kmCategory: LogCategory) =
        kmLog.info(tag, message, meta, kmCategory)

    override fun captureStory(storyEvent: RecordedStoryEvent) = storyEventSink.info(storyEvent)
}
