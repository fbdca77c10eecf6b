/*
 * Validates a trimmed string as four dot-separated, digit-only octets, each from 0 to 255; leading
 * zeros such as 010 still pass.
 */
package it.solvatia.talritec.core.utils

private const val IPV4_OCTET_COUNT = 4

private const val IPV4_OCTET_MAX = 255

/**
 * Strict IPv4 validation.
 */
fun String.isValidIp(): Boolean {
    val trimmed = trim()
    val parts = trimmed.split('.')
    
    if (trimmed.isEmpty() || parts.size != IPV4_OCTET_COUNT) {
        return false
    }
    
    return parts.all { part ->
        if (part.isEmpty() || !part.all { it.isDigit() }) return@all false
        // Digit runs too long for an Int give null here and fail.
        val value = part.toIntOrNull() ?: return@all false
        value in 0..IPV4_OCTET_MAX
    }
}
