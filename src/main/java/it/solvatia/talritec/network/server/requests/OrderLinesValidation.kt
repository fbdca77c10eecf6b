/*
 * Validates the orderLines parameter in two stages and reports the first problem as a
 * ValidationCause, or null when valid. The structural stage checks presence, array type,
 * non-emptiness and that every element is an object. The decoding stage runs only after that
 * passes and tries to decode the whole array as OrderLine values.
 */
package it.solvatia.talritec.network.server.requests

import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal const val ORDER_LINES_MISSING_MESSAGE = "orderLines is required"

internal const val ORDER_LINES_ARRAY_MESSAGE = "orderLines must be a JSON array"

internal const val ORDER_LINES_MALFORMED_MESSAGE = "orderLines contains malformed line data"

/**
 * The structural check runs first because it guarantees params is a JsonObject containing
 * orderLines, so the cast and getValue below cannot fail. The decoded list is discarded, since
 * only success or failure matters.
 */
internal fun validateDecodedOrderLines(
    params: JsonElement,
    json: Json,
): ValidationCause? {
    validateOrderLines(params)?.let { return it }
    val orderLinesJson = (params as JsonObject).getValue("orderLines")
    // runCatching turns any decoding failure, such as a missing or mistyped line field, into the
    // malformed cause.
    return runCatching {
        json.decodeFromJsonElement(ListSerializer(OrderLine.serializer()), orderLinesJson)
    }.fold(
        onSuccess = { null } ,
        onFailure = { ValidationCause(field = "orderLines", message = ORDER_LINES_MALFORMED_MESSAGE) },
    )
}

/**
 * Checks run in a fixed order and the first failure wins. A non-object params value is reported as
 * missing. For example, [{}, 5] passes the empty check and fails on 5 as malformed.
 */
internal fun validateOrderLines(params: JsonElement): ValidationCause? {
    val orderLines =
        (params as? JsonObject)?.get("orderLines")
            ?: return ValidationCause(field = "orderLines", message = ORDER_LINES_MISSING_MESSAGE)

    if (orderLines !is JsonArray) {
        return ValidationCause(field = "orderLines", message = ORDER_LINES_ARRAY_MESSAGE)
    }

    if (orderLines.isEmpty()) {
        return ValidationCause(
            field = "orderLines",
            message = "orderLines must contain at least one line",
        )
    }

    orderLines.forEach { element ->
        if (element !is JsonObject) {
            return ValidationCause(field = "orderLines", message = ORDER_LINES_MALFORMED_MESSAGE)
        }
    }

    return null
}
