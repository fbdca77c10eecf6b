/*
 * Turns a protobuf-backed DataStore of telemetry settings into a stream of domain TelemetryConfig
 * values, and offers suspend setters that each change one field. Each write goes through
 * updateData, which copies the latest stored proto and changes only its own field, so the other
 * fields are kept.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryRigor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TelemetryConfigDataSource @Inject constructor(
    private val telemetryConfigDataStore: DataStore<TelemetryConfigProto>,
) {
    /**
     * The mapping runs again on each emission, so collectors get a new TelemetryConfig whenever
     * any stored field changes.
     */
    val telemetryConfig: Flow<TelemetryConfig> = telemetryConfigDataStore.data.map {
        // The four per-category log flags map to null when the proto does not have them set, so
        // readers can tell "never set" apart from an explicit false.
        TelemetryConfig(
            enabled = it.enabled,
            environmentName = it.environmentName,
            // Unset or unknown rigor values fall back to NORMAL
            rigor = when (it.rigor) {
                TelemetryRigorProto.UNRECOGNIZED,
                TelemetryRigorProto.TELEMETRY_RIGOR_UNSPECIFIED,
                TelemetryRigorProto.TELEMETRY_RIGOR_NORMAL,
                null,
                -> TelemetryRigor.NORMAL
                TelemetryRigorProto.TELEMETRY_RIGOR_OFF -> TelemetryRigor.OFF
                TelemetryRigorProto.TELEMETRY_RIGOR_MINIMAL -> TelemetryRigor.MINIMAL
                TelemetryRigorProto.TELEMETRY_RIGOR_VERBOSE -> TelemetryRigor.VERBOSE
            },
            startupLoggingEnabled = if (it.hasStartupLoggingEnabled()) it.startupLoggingEnabled else null,
            businessLogsEnabled = if (it.hasBusinessLogsEnabled()) it.businessLogsEnabled else null,
            networkLogsEnabled = if (it.hasNetworkLogsEnabled()) it.networkLogsEnabled else null,
            systemLogsEnabled = if (it.hasSystemLogsEnabled()) it.systemLogsEnabled else null,
        )
    }

    /**
     * Like the setters below, this returns the result of updateData, which is the newly stored
     * TelemetryConfigProto.
     */
    suspend fun setEnabled(enabled: Boolean) = telemetryConfigDataStore.updateData {
        it.copy { this.enabled = enabled }
    }

    suspend fun setEnvironmentName(name: String) = telemetryConfigDataStore.updateData {
        it.copy { this.environmentName = name }
    }

    /**
     * The mapping covers all four domain values and never writes UNSPECIFIED; storing NORMAL reads
     * back as NORMAL, just as an unset value does.
     */
    suspend fun setRigor(rigor: TelemetryRigor) = telemetryConfigDataStore.updateData {
        it.copy {
            this.rigor = when (rigor) {
                TelemetryRigor.OFF -> TelemetryRigorProto.TELEMETRY_RIGOR_OFF
                TelemetryRigor.MINIMAL -> TelemetryRigorProto.TELEMETRY_RIGOR_MINIMAL
                TelemetryRigor.NORMAL -> TelemetryRigorProto.TELEMETRY_RIGOR_NORMAL
                TelemetryRigor.VERBOSE -> TelemetryRigorProto.TELEMETRY_RIGOR_VERBOSE
            }
        }
    }

    /**
     * After this or any of the three setters below runs, its has-check is true, so reads return
     * the Boolean instead of null; none of these setters clears a flag back to null.
     */
    suspend fun setStartupLoggingEnabled(enabled: Boolean) = telemetryConfigDataStore.updateData {
        it.copy { this.startupLoggingEnabled = enabled }
    }

    suspend fun setBusinessLogsEnabled(enabled: Boolean) = telemetryConfigDataStore.updateData {
        it.copy { this.businessLogsEnabled = enabled }
    }

    suspend fun setNetworkLogsEnabled(enabled: Boolean) = telemetryConfigDataStore.updateData {
        it.copy { this.networkLogsEnabled = enabled }
    }

    suspend fun setSystemLogsEnabled(enabled: Boolean) = telemetryConfigDataStore.updateData {
        it.copy { this.systemLogsEnabled = enabled }
    }
}
