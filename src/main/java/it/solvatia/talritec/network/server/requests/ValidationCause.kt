/*
 * Serializable record naming one field that failed validation and its message.
 */
package it.solvatia.talritec.network.server.requests

import kotlinx.serialization.Serializable

@Serializable
data class ValidationCause(
    val field: String,
    val message: String
)
