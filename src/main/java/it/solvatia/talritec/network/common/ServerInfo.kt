package it.solvatia.talritec.network.common

import kotlinx.serialization.Serializable

/**
 * Info about a server, including its version and the
 * supported operations and contracts.
 */
@Serializable
data class ServerInfo(
        val version: String,
        val serverInfoVersion: Int,
        val operations: Map<String, ServerOperation>,
)
