/*
 * Serializable error body pairing a summary message with a list of ValidationCause entries.
 */
package it.solvatia.talritec.network.server.requests

import kotlinx.serialization.Serializable

@Serializable
data class ValidationErrorResponse(
    val error: String,
    val causes: List<ValidationCause>
)
