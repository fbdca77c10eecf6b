/*
 * Declares telemetry settings as a Flow of TelemetryConfig, with suspend setters for the enabled
 * flag, environment name and rigor level, and separate switches for startup, business, network and
 * system logs.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryRigor
import kotlinx.coroutines.flow.Flow

interface TelemetryConfigRepository {
    val telemetryConfig: Flow<TelemetryConfig>

    suspend fun setEnabled(enabled: Boolean)
    suspend fun setEnvironmentName(name: String)
    suspend fun setRigor(rigor: TelemetryRigor)
    suspend fun setStartupLoggingEnabled(enabled: Boolean)
    suspend fun setBusinessLogsEnabled(enabled: Boolean)
    suspend fun setNetworkLogsEnabled(enabled: Boolean)
    suspend fun setSystemLogsEnabled(enabled: Boolean)
}
