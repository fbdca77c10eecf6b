/*
 * Holds three flags that choose which startup instrumentation steps run.
 */
package it.solvatia.talritec.app.startup

internal data class StartupInstrumentationPolicy(
    val initializeSentry: Boolean,
    val emitStartupTelemetry: Boolean,
    val persistExternalStartupMetrics: Boolean,
)
