package it.solvatia.talritec.core.models.telemetry

/** Category used to enable logs by product area. */
enum class TelemetryLogCategory {
    /**
     * Each category has an optional override flag in TelemetryConfig.
     */
    BUSINESS,
    NETWORK,
    SYSTEM,
}
