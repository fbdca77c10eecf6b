/*
 * Holds the add-on frame size bound and the format checks for ids, operator ids and capability
 * lists. utf8Size counts encoded bytes without building a byte array, and fitsAddonFrameBound
 * treats unencodable text as oversized.
 */
package it.solvatia.talritec.core.models.addonruntime

/** Upper bound of an add-on frame in UTF-8 bytes (8 KiB), as on the WebSocket. */
const val ADDON_FRAME_MAX_BYTES = 8192

/**
 * Shared by request, session, message and instance ids: 1 to 128 letters, digits, '.', '_', ':' or
 * '-'; an empty string fails.
 */
private val TOKEN_ID = Regex("^[A-Za-z0-9._:-]{1,128}$")
private val CAPABILITY = Regex("^[a-z0-9.-]{1,64}$")
private const val MAX_CAPABILITIES = 16
private const val MAX_OPERATOR_ID_LENGTH = 128

fun String.isValidRequestId(): Boolean = TOKEN_ID.matches(this)

fun String.isValidTransportSessionId(): Boolean = TOKEN_ID.matches(this)

fun isValidMessageId(value: String): Boolean = TOKEN_ID.matches(value)

fun isValidAddonInstanceId(value: String): Boolean = TOKEN_ID.matches(value)

/**
 * Spaces are allowed inside the id, but a blank id is rejected.
 */
fun isValidRegisterOperatorId(value: String): Boolean =
    value.isNotBlank() && value.length <= MAX_OPERATOR_ID_LENGTH && value.none { it.isISOControl() }

/**
 * At most 16 entries, each lowercase, with no duplicates; an empty list passes.
 */
fun isValidCapabilityList(capabilities: List<String>): Boolean =
    capabilities.size <= MAX_CAPABILITIES &&
        capabilities.all { CAPABILITY.matches(it) } &&
        capabilities.distinct().size == capabilities.size

/**
 * UTF-8 size of the text in bytes, or null when it holds an unpaired surrogate (not encodable).
 */
fun utf8Size(text: String): Int? {
    var size = 0
    var i = 0
    // Worked example: "a€😀" gives 1 + 3 + 4 = 8 bytes.
    while (i < text.length) {
        val c = text[i]
        when {
            c.code < 0x80 -> size += 1
            c.code < 0x800 -> size += 2
            c.isHighSurrogate() -> {
                // A high surrogate at the end, or one not followed by a low surrogate, makes the
                // text unencodable.
                if (i + 1 >= text.length || !text[i + 1].isLowSurrogate()) return null
                size += 4
                // Skips the low half so the pair counts once.
                i++
            }
            c.isLowSurrogate() -> return null
            else -> size += 3
        }
        i++
    }
    return size
}

/** True when the (encoded) frame text fits the 8 KiB add-on frame bound. */
fun String.fitsAddonFrameBound(): Boolean = (utf8Size(this) ?: Int.MAX_VALUE) <= ADDON_FRAME_MAX_BYTES
