/*
 * Exposes a KmEnvironment snapshot, scope binding, and adding or removing clients by id.
 */
package it.talritec.core.telemetry

interface TelemetryEnvironment {
    val snapshot: KmEnvironment

    fun bindToScope()

    fun addClient(
        id: String,
        name: String? = null,
    )

    fun removeClient(id: String)
}
