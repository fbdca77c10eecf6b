/*
 * Models the register acknowledgement control frame, encoded under the REGISTER_ACK type name, and
 * checks its fields when constructed.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("REGISTER_ACK")
data class RegisterAckFrame(
    @Required
    override val version: Int = 1,
    override val requestId: String,
    val payload: RegisterAckPayload,
) : AddonControlFrame() {
    /**
     * Decoding also runs this block, so a frame with another version or a bad requestId fails with
     * IllegalArgumentException.
     */
    init {
        require(version == 1) { "Unsupported version" }
        require(requestId.isValidRequestId()) { "Invalid requestId" }
    }
}
