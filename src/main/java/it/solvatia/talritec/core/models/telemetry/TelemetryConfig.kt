package it.solvatia.talritec.core.models.telemetry

/**
 * Telemetry configuration.
 *
 * The defaults leave telemetry disabled.
 */
data class TelemetryConfig(
    val enabled: Boolean = false,
    val environmentName: String = "",
    val rigor: TelemetryRigor = TelemetryRigor.NORMAL,
    val startupLoggingEnabled: Boolean? = null,
    val businessLogsEnabled: Boolean? = null,
    val networkLogsEnabled: Boolean? = null,
    val systemLogsEnabled: Boolean? = null,
)
