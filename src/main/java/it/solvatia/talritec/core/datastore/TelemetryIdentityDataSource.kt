/*
 * Implements TelemetryIdentityStore on a DataStore of the identity message. Reads take the latest
 * stored value. Writes go through updateData as a read-modify-write.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class TelemetryIdentityDataSource @Inject constructor(
    private val telemetryIdentityDataStore: DataStore<TelemetryIdentityProto>
)  : TelemetryIdentityStore {

    val identity: Flow<TelemetryIdentityProto> = telemetryIdentityDataStore.data

    /**
     * Suspends until DataStore has loaded the value, then returns that one snapshot without
     * collecting later updates.
     */
    suspend fun getIdentity(): TelemetryIdentityProto = telemetryIdentityDataStore.data.first()

    suspend fun update(
        transform: suspend (t: TelemetryIdentityProto) -> TelemetryIdentityProto
    ): TelemetryIdentityProto = telemetryIdentityDataStore.updateData(transform)

    override suspend fun getClientKey(): String = getIdentity().clientKey

    override suspend fun isLegacyMigrated(): Boolean = getIdentity().legacyMigrated

    override suspend fun setClientKey(value: String, legacyMigrated: Boolean) {
        update { current ->
            current.copy {
                clientKey = value
                // The this. prefix is required here, because the bare name would resolve to the
                // function parameter rather than the DSL property.
                this.legacyMigrated = legacyMigrated
            }
        }
    }
}
