/*
 * Wraps a list of OperatorDto entries as a serializable request body.
 */
package it.solvatia.talritec.network.server.requests

import kotlinx.serialization.Serializable

@Serializable
data class SendOperatorRequest(
    val operators: List<OperatorDto>
)
