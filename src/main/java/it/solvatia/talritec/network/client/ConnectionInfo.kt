/*
 * Pairs an endpoint string with a destination id that may be null.
 */
package it.solvatia.talritec.network.client

internal data class ConnectionInfo(
    val endpoint: String,
    val destinationId: Int?,
)
