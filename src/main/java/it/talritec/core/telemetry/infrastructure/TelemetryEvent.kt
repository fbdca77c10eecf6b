/*
 * Telemetry events carrying environment, release and build. Being sealed, a when over
 * TelemetryEvent needs no else branch.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment

sealed interface TelemetryEvent {
    data class ActiveClientsChanged(
        val env: KmEnvironment,
        val release: String,
        val build: String,
        val activeClientsCount: Int
    ) : TelemetryEvent

    /**
     * Unlike ActiveClientsChanged, the client count may be absent and defaults to null.
     */
    data class Startup(
        val env: KmEnvironment,
        val release: String,
        val build: String,
        val activeClientsCount: Int? = null
    ) : TelemetryEvent
}
