/*
 * Holds one operator message frame. Its init rejects any version other than 1 and any messageId
 * that isValidMessageId refuses, so an invalid frame cannot be constructed.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("OPERATOR_MESSAGE")
data class OperatorMessageFrame(
    @Required
    override val version: Int = 1,
    val messageId: OperatorMessageId,
    val payload: OperatorMessagePayload,
) : AddonControlFrame() {
    init {
        require(version == 1) { "Unsupported version" }
        require(isValidMessageId(messageId.value)) { "Invalid messageId" }
    }

    /**
     * This is always null because this frame carries no request id.
     */
    override val requestId: String?
        get() = null
}
