/*
 * Checks hex colour text and normalises it to a lower-case eight-digit "#" form. Values are then
 * shown with a fully opaque alpha byte dropped.
 */
package it.solvatia.talritec.features.settings.screens.status

import java.util.Locale

/**
 * Blank input gives an empty result, and a wrong length or a non-hex character gives null; "
 * #A1B2C3 " becomes "#ffa1b2c3".
 */
internal fun normalizeStatusColorInput(value: String): String? {
    val trimmed = value.trim()
    if (trimmed.isEmpty()) return ""
    val digits = trimmed.removePrefix("#")
    val argb = when (digits.length) {
        HEX_LENGTH_RGB -> "$HEX_ALPHA_PREFIX$digits"
        HEX_LENGTH_ARGB -> digits
        else -> return null
    }
    if (!argb.all { it in HEX_ALPHABET }) return null
    return "#${argb.lowercase(Locale.ROOT)}"
}

internal fun formatHexForDisplay(value: String): String {
    // Blank or invalid text is shown trimmed as typed; "#ffa1b2c3" shows as "#a1b2c3", while
    // "#80a1b2c3" keeps its alpha.
    val normalized = normalizeStatusColorInput(value)?.takeIf { it.isNotEmpty() }?.removePrefix("#")
        ?: return value.trim()
    // A fully opaque colour is shown without its alpha byte
    val hasLeadingAlpha = normalized.substring(0, 2).equals("ff", ignoreCase = true)
    return if (hasLeadingAlpha) {
        "#${normalized.substring(2).lowercase(Locale.US)}"
    } else {
        "#${normalized.lowercase(Locale.US)}"
    }
}

private const val HEX_LENGTH_RGB = 6
private const val HEX_LENGTH_ARGB = 8
private const val HEX_ALPHA_PREFIX = "ff"
private const val HEX_ALPHABET = "0123456789abcdefABCDEF"
