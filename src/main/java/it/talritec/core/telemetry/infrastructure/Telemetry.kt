/*
 * Single entry point: callers pass each TelemetryEvent to the suspending emit.
 */
package it.talritec.core.telemetry.infrastructure

interface Telemetry {
    suspend fun emit(event: TelemetryEvent)
}
