/*
 * Declares a suspending getOrCreate that yields the client key as a String.
 */
package it.talritec.core.telemetry.infrastructure

interface ClientKeyStore {
    suspend fun getOrCreate(): String
}
