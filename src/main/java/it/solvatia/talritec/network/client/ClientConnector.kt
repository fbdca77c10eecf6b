/*
 * Holds the host, port, destination id and JSON codec needed to reach one endpoint.
 */
package it.solvatia.talritec.network.client

import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import kotlinx.serialization.json.Json

data class ClientConnector(
    val host: String,
    val port: Int,
    val destinationId: Int,
    val json: Json = kmJson
)
