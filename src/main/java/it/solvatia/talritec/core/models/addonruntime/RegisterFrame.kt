/*
 * Defines the REGISTER control frame, which carries a RegisterPayload and refuses construction for
 * any version but 1 or an invalid requestId.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("REGISTER")
data class RegisterFrame(
    @Required
    override val version: Int = 1,
    override val requestId: String,
    val payload: RegisterPayload,
) : AddonControlFrame() {

    init {
        require(version == 1) { "Unsupported version" }
        require(requestId.isValidRequestId()) { "Invalid requestId" }
    }
}
