/*
 * Exposes telemetry settings as a Flow and forwards each setter, argument unchanged, to
 * TelemetryConfigDataSource, so every read and write goes through that one data source. The class
 * keeps no state and adds no validation or caching. Callers see a setter's effect only through
 * later emissions of telemetryConfig.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.datastore.TelemetryConfigDataSource
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryRigor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TelemetryConfigRepositoryImpl @Inject constructor(
    private val dataSource: TelemetryConfigDataSource
) : TelemetryConfigRepository {
    /**
     * Stored once at construction, so each read returns the same flow object from the data source
     * rather than a new one.
     */
    override val telemetryConfig: Flow<TelemetryConfig> = dataSource.telemetryConfig

    override suspend fun setEnabled(enabled: Boolean) {
        dataSource.setEnabled(enabled)
    }

    /**
     * No check on empty or blank names is made here; the string reaches the data source as given.
     */
    override suspend fun setEnvironmentName(name: String) {
        dataSource.setEnvironmentName(name)
    }

    override suspend fun setRigor(rigor: TelemetryRigor) {
        dataSource.setRigor(rigor)
    }

    override suspend fun setStartupLoggingEnabled(enabled: Boolean) {
        dataSource.setStartupLoggingEnabled(enabled)
    }

    override suspend fun setBusinessLogsEnabled(enabled: Boolean) {
        dataSource.setBusinessLogsEnabled(enabled)
    }

    override suspend fun setNetworkLogsEnabled(enabled: Boolean) {
        dataSource.setNetworkLogsEnabled(enabled)
    }

    override suspend fun setSystemLogsEnabled(enabled: Boolean) {
        dataSource.setSystemLogsEnabled(enabled)
    }
}
