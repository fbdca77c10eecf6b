/*
 * Defines the ERROR control frame, serialized under the "ERROR" tag as an AddonControlFrame;
 * construction rejects any version but 1 and any malformed requestId.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ERROR control frame; version and request id are validated on construction.
 */
@Serializable
@SerialName("ERROR")
data class ErrorFrame(
    @Required
    override val version: Int = 1,
    override val requestId: String? = null,
    val payload: ErrorPayload,
) : AddonControlFrame() {
    init {
        require(version == 1) { "Unsupported version" }
        // A null requestId passes, so an error frame can exist without pointing at a request.
        require(requestId == null || requestId.isValidRequestId()) { "Invalid requestId" }
    }

    companion object {
        /**
         * The message always comes from the code's safeMessage, so callers cannot pass free text.
         */
        fun of(
            code: AddonErrorCode,
            requestId: String?,
        ): ErrorFrame =
            ErrorFrame(
                requestId = requestId,
                payload = ErrorPayload(code = code, message = code.safeMessage),
            )
    }
}
