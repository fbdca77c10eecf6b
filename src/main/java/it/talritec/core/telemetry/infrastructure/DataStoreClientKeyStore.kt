/*
 * Returns one persistent client key. A stored key is returned as is; otherwise a legacy key is
 * adopted once, or a random UUID is made and stored. The mutex keeps concurrent first calls from
 * creating two keys.
 */
package it.talritec.core.telemetry.infrastructure

import it.solvatia.talritec.core.datastore.TelemetryIdentityStore
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class DataStoreClientKeyStore @Inject constructor(
    private val identityStore: TelemetryIdentityStore,
    private val legacyReader: LegacyClientKeyReader,
) : ClientKeyStore {

    private val mutex = Mutex()

    override suspend fun getOrCreate(): String = mutex.withLock {
        identityStore.getClientKey().ifBlank {
            val alreadyMigrated = identityStore.isLegacyMigrated()
            val migratedKey = if (!alreadyMigrated) legacyReader.read() else null
            val key = migratedKey ?: UUID.randomUUID().toString()
            identityStore.setClientKey(key, true)
            // The legacy key is cleared only after setClientKey returns, so an interrupted
            // migration can still find it next time.
            if (migratedKey != null) legacyReader.clear()
            key
        }
    }
}
