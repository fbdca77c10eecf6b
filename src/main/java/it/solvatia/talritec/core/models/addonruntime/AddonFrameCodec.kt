/*
 * Encodes outbound add-on control frames as JSON and decodes inbound text that must be one
 * expected frame type. Checks run in a fixed order (byte size, JSON object shape, "type", version
 * 1, full deserialization), and the first failure picks the ERROR frame. Each decoder turns the
 * pair from decodeExpected into Accepted or Rejected; exactly one side of that pair is ever
 * non-null.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Encoding and decoding share this one configuration, so the discriminator written out is the one
 * read back.
 */
private val addonFrameJson = Json {
    // Also the key decodeExpected reads by hand before deserializing.
    classDiscriminator = "type"
    encodeDefaults = true
}

fun encodeAddonControlFrame(frame: AddonControlFrame): String =
    addonFrameJson.encodeToString(AddonControlFrame.serializer(), frame)

/**
 * Decodes one inbound text as a frame of [expectedType]: oversized, non-JSON, wrong-type,
 * wrong-version or invalid frames give the ERROR frame to answer with.
 */
private inline fun <reified F : AddonControlFrame> decodeExpected(
    text: String,
    expectedType: String,
    invalidCode: AddonErrorCode,
): Pair<F?, ErrorFrame?> {
    // Size comes first, so oversized text is never parsed; no requestId can be echoed yet.
    if (!text.fitsAddonFrameBound()) return null to ErrorFrame.of(AddonErrorCode.FRAME_TOO_LARGE, null)
    // Both a parse failure and valid non-object JSON, such as an array, end here.
    val obj = runCatching { addonFrameJson.parseToJsonElement(text) }.getOrNull() as? JsonObject
        ?: return null to ErrorFrame.of(AddonErrorCode.INVALID_FRAME, null)
    // The requestId is echoed only when it matches the token pattern; otherwise the error carries
    // null.
    val requestId = (obj["requestId"] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isValidRequestId() }
    // A missing type also fails here, and this check runs before the version check.
    if ((obj["type"] as? JsonPrimitive)?.contentOrNull != expectedType) {
        return null to ErrorFrame.of(AddonErrorCode.UNEXPECTED_FRAME, requestId)
    }
    // A missing version, or any other number such as 2, is refused.
    if ((obj["version"] as? JsonPrimitive)?.intOrNull != 1) {
        return null to ErrorFrame.of(AddonErrorCode.UNSUPPORTED_VERSION, requestId)
    }
    // SerializationException extends IllegalArgumentException, so missing or ill-typed fields map
    // to invalidCode; other exceptions propagate.
    return try {
        (addonFrameJson.decodeFromJsonElement(AddonControlFrame.serializer(), obj) as F) to null
    } catch (e: IllegalArgumentException) {
        null to ErrorFrame.of(invalidCode, requestId)
    }
}

object AddonRegistrationDecoder {
    fun decode(text: String): RegistrationDecodeResult {
        val (frame, error) = decodeExpected<RegisterFrame>(text, "REGISTER", AddonErrorCode.INVALID_REGISTRATION)
        // The `!!` holds because decodeExpected never returns two nulls.
        return if (frame != null) RegistrationDecodeResult.Accepted(frame) else RegistrationDecodeResult.Rejected(error!!)
    }
}

object AddonHeartbeatDecoder {
    fun decode(text: String): HeartbeatDecodeResult {
        val (frame, error) = decodeExpected<HeartbeatFrame>(text, "HEARTBEAT", AddonErrorCode.INVALID_FRAME)
        return if (frame != null) HeartbeatDecodeResult.Accepted(frame) else HeartbeatDecodeResult.Rejected(error!!)
    }
}
