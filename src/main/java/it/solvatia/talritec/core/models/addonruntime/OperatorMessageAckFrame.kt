/*
 * Acknowledgement control frame, serialized as OPERATOR_MESSAGE_ACK, naming the acknowledged
 * message by its id.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("OPERATOR_MESSAGE_ACK")
data class OperatorMessageAckFrame(
    @Required
    override val version: Int = 1,
    val messageId: OperatorMessageId,
) : AddonControlFrame() {
    init {
        require(version == 1) { "Unsupported version" }
        // Fails with IllegalArgumentException when isValidMessageId rejects the id.
        require(isValidMessageId(messageId.value)) { "Invalid messageId" }
    }

    override val requestId: String?
        get() = null
}
