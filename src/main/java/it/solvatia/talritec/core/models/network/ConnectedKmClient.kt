package it.solvatia.talritec.core.models.network

import kotlinx.datetime.Instant

/**
 * Snapshot di un client TalriTec connesso, con sessione, destinazione,
 * indirizzo remoto (se noto) e istante di connessione.
 */
data class ConnectedKmClient(
    val sessionId: Long,
    val destinationId: Int,
    val remoteAddress: String?,
    val connectedAt: Instant,
)
