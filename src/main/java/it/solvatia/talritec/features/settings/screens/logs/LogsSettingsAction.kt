/*
 * Defines every user action the logs settings page can send: five toggles with no data, plus two
 * changes that carry the new environment name or telemetry rigor.
 */
package it.solvatia.talritec.features.settings.screens.logs

import it.solvatia.talritec.core.models.telemetry.TelemetryRigor

/** Azioni UI della pagina logs. */
sealed interface LogsSettingsAction {
    data object ToggleEnabled : LogsSettingsAction
    data object ToggleStartupLoggingEnabled : LogsSettingsAction
    data object ToggleSystemLogsEnabled : LogsSettingsAction
    data object ToggleBusinessLogsEnabled : LogsSettingsAction
    data object ToggleNetworkLogsEnabled : LogsSettingsAction
    data class EnvironmentNameChanged(val value: String) : LogsSettingsAction
    data class RigorChanged(val value: TelemetryRigor) : LogsSettingsAction
}
