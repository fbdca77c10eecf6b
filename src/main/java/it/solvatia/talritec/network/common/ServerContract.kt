package it.solvatia.talritec.network.common

import kotlinx.serialization.Serializable

/**
 * Describes an available contract.
 */
@Serializable
data class ServerContract(
    val method: String,
    val version: Int,
    val features: List<String> = emptyList(),
)
