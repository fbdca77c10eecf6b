/*
 * Lists the reasons an add-on frame is refused; the decoder picks one code per failed check.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Serializable

/**
 * Codes sent in ERROR frames; safeMessage is the only text ever sent with a code.
 */
@Serializable
enum class AddonErrorCode(val safeMessage: String) {
    /**
     * Given for text that is not a JSON object and for heartbeats whose fields fail to decode.
     */
    INVALID_FRAME("Invalid frame"),
    FRAME_TOO_LARGE("Frame too large"),
    UNSUPPORTED_VERSION("Unsupported version"),
    UNEXPECTED_FRAME("Unexpected frame type"),
    INVALID_REGISTRATION("Invalid registration"),
}
