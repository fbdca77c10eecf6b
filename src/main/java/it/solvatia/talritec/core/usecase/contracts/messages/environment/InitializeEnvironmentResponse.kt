/*
 * Serializable response pairing an address string with port 8090 by default, plus a destination
 * list that must be given but may be null.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.environment

import it.solvatia.talritec.core.models.Destination
import kotlinx.serialization.Serializable

@Serializable
data class InitializeEnvironmentResponse(
    val serverEndPoint: Pair<String, Int> = Pair("172.16.14.*", 8090),
    val destinations: List<Destination>?,
)
