package it.solvatia.talritec.network.common

import kotlinx.serialization.Serializable

/**
 * Describes a list of contracts for an operation
 */
@Serializable
data class ServerOperation(
        val contracts: List<ServerContract>,
)
