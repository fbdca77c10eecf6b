/*
 * Carries an error code and optional message; construction throws when the message exceeds 256
 * characters.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Serializable

@Serializable
data class ErrorPayload(
    val code: AddonErrorCode,
    val message: String? = null,
) {
    init {
        require(message == null || message.length <= 256) { "Error message too long" }
    }
}
