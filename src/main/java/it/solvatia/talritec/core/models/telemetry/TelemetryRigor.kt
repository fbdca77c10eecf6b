/*
 * OFF disables observability; MINIMAL suppresses verbose logs and default business logs.
 */
package it.solvatia.talritec.core.models.telemetry

/**
 * Telemetry volume selector.
 */
enum class TelemetryRigor {
    OFF,
    MINIMAL,
    NORMAL,
    VERBOSE,
}
