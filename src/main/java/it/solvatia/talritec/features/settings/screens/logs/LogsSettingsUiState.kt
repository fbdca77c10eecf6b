/*
 * Immutable snapshot of logs settings: a master switch, four category toggles, an environment name
 * and a telemetry rigor level.
 */
package it.solvatia.talritec.features.settings.screens.logs

import it.solvatia.talritec.core.models.telemetry.TelemetryRigor

/**
 * A no-argument instance has every logging flag off and rigor NORMAL.
 */
data class LogsSettingsUiState(
    val enabled: Boolean = false,
    val startupLoggingEnabled: Boolean = false,
    val businessLogsEnabled: Boolean = false,
    val networkLogsEnabled: Boolean = false,
    val systemLogsEnabled: Boolean = false,
    val environmentName: String = "",
    val rigor: TelemetryRigor = TelemetryRigor.NORMAL
)
