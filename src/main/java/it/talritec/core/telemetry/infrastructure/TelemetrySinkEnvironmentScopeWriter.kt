/*
 * Adapts a TelemetrySink to KmEnvironmentScopeWriter by passing each written environment unchanged
 * to the sink's setEnvironment.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.KmEnvironmentScopeWriter

class TelemetrySinkEnvironmentScopeWriter(
    private val sink: TelemetrySink
) : KmEnvironmentScopeWriter {

    override fun write(env: KmEnvironment) {
        sink.setEnvironment(env)
    }
}
