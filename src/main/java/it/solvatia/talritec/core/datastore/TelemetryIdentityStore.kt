package it.solvatia.talritec.core.datastore

/**
 * Minimal persistence port for the telemetry client identity.
 */
interface TelemetryIdentityStore {
    suspend fun getClientKey(): String
    suspend fun isLegacyMigrated(): Boolean
    /**
     * By default a stored key counts as legacy-migrated unless the caller passes false.
     */
    suspend fun setClientKey(value: String, legacyMigrated: Boolean = true)
}
