/*
 * Pairs a message kind with its text, and init rejects any text for which utf8Size returns null.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Serializable

@Serializable
data class OperatorMessagePayload(
    val kind: OperatorMessageKind,
    val text: String,
) {
    init {
        require(utf8Size(text) != null) { "Invalid text" }
    }
}
