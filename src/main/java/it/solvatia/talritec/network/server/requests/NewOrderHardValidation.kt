package it.solvatia.talritec.network.server.requests

import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest

/**
 * Hard validation for [NewOrderRequest].
 *
 * Session ID rules: at least 8 characters, at least 1 letter, 1 digit, and 1 special character (any char
 * that is not a letter or digit, including spaces).
 *
 * @return Validation causes; empty list when valid.
 */

const val ORDER_LINES_FIELD = "orderLines"
const val ORDER_SESSION_FIELD = "order.sessionUniqueId"

const val ORDER_DESTINATION_FIELD = "order.destinationId"

/**
 * Three lookaheads each require one class anywhere in the string; for example "abc12345!" passes,
 * while "abcdefgh1" fails for lacking a non-alphanumeric character.
 */
private val SESSION_ID_REGEX = Regex("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{8,}$")
fun validateNewOrderHard(request: NewOrderRequest): List<ValidationCause> {
    val causes = mutableListOf<ValidationCause>()
    if (request.orderLines.isEmpty()) {
        causes += ValidationCause(ORDER_LINES_FIELD, ORDER_LINES_EMPTY_MESSAGE)
    }
    // Zero and negative IDs are both rejected.
    if (request.order.destinationId <= 0) {
        causes += ValidationCause(ORDER_DESTINATION_FIELD, DESTINATION_ID_MESSAGE)
    }
    val sessionUniqueId = request.order.sessionUniqueId
    if (sessionUniqueId.isBlank()) {
        causes += ValidationCause(ORDER_SESSION_FIELD, SESSION_ID_BLANK_MESSAGE)
        // A blank ID would only repeat the failure as a pattern mismatch, so it stops here with
        // one session cause; the line and destination causes gathered above are kept.
        return causes
    }
    if (!SESSION_ID_REGEX.matches(sessionUniqueId)) {
        causes += ValidationCause(ORDER_SESSION_FIELD, SESSION_ID_REGEX_MESSAGE)
    }
    return causes
}

const val SESSION_ID_BLANK_MESSAGE = "sessionUniqueId must not be blank"

const val SESSION_ID_REGEX_MESSAGE = "sessionUniqueId must match ^(?=.*[A-Za-z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{8,}${'$'}"

/**
 * Serializes the cause as `field|message`.
 */
fun ValidationCause.toReasonString(): String = "$field$VALIDATION_CAUSE_SEPARATOR$message"

/**
 * Parses a `field|message` reason string; falls back to "unknown" for a blank field
 * and to the whole string for a blank message.
 *
 * @param reason Full reason string.
 */
fun parseValidationCause(reason: String): ValidationCause {
    // The limit of 2 splits only at the first "|", so a message that itself contains "|" survives;
    // "a|b|c" gives field "a" and message "b|c".
    val separatorIndex = reason.split(VALIDATION_CAUSE_SEPARATOR, limit = 2)
    val field = separatorIndex.firstOrNull().orEmpty().ifBlank { "unknown" }
    // With no separator the whole reason becomes the message, and field falls back to "unknown"
    // only when blank.
    val message = separatorIndex.getOrNull(1).orEmpty().ifBlank { reason }
    return ValidationCause(field = field, message = message)
}

private const val VALIDATION_CAUSE_SEPARATOR = "|"

const val DESTINATION_ID_MESSAGE =
    "destinationId must be > 0. destinationId=0 indicates a physical paper print and is not valid for Kitchen Monitor"

const val ORDER_LINES_EMPTY_MESSAGE = "orderLines must contain at least one line"
