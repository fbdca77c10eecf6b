package it.talritec.core.telemetry

/**
 * The installation's telemetry environment: tenant, server, data provider and the KM clients.
 */
data class KmEnvironment(
    val tenantId: String,
    val server: KmParticipant,
    val dataProvider: KmParticipant,
    val clients: Set<KmParticipant> = emptySet(),
)
