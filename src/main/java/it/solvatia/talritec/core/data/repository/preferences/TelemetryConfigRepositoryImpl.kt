/*
 * Implements the telemetry settings repository by delegating every member directly to an injected
 * TelemetryConfigDataSource, adding no validation, caching or transformation of its own. The
 * exposed Flow is the data source's own flow, assigned once when the object is built, so readers
 * see exactly what that source emits. Each setter suspends until the matching data-source write
 * returns.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.datastore.TelemetryConfigDataSource
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryRigor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TelemetryConfigRepositoryImpl @Inject constructor(
    private val dataSource: TelemetryConfigDataSource
) : TelemetryConfigRepository {
    override val telemetryConfig: Flow<TelemetryConfig> = dataSource.telemetryConfig

    override suspend fun setEnabled(enabled: Boolean) {
        dataSource.setEnabled(enabled)
    }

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
