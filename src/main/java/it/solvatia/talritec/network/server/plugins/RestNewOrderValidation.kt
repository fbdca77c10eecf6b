/*
 * Reads a new-order request body in three stages and answers 400 with one ValidationCause at the
 * first stage that fails. The body is received as a generic JsonElement, then checked by
 * validateDecodedOrderLines, and only then decoded into the target type. A null return means the
 * error response has already been sent, so the caller must not respond again.
 */
package it.solvatia.talritec.network.server.plugins

import android.util.Log
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.BadRequestException
import io.ktor.server.plugins.ContentTransformationException
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.network.server.requests.ValidationCause
import it.solvatia.talritec.network.server.requests.ValidationErrorResponse
import it.solvatia.talritec.network.server.requests.validateDecodedOrderLines
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

private const val TAG = "RestNewOrderValidation"

/**
 * Reified so the final decode can name T at runtime.
 */
internal suspend inline fun <reified T : Any> ApplicationCall.receiveValidatedNewOrder(): T? {
    val payload = receiveNewOrderPayload() ?: return null
    val cause = validateDecodedOrderLines(payload, kmJson)
    if (cause != null) {
        respondNewOrderError(cause)
        return null
    }

    // Any decode failure is reported under the generic "request" field, because the order lines
    // have already passed validation.
    return runCatching { kmJson.decodeFromJsonElement<T>(payload) }
        .getOrElse {
            respondNewOrderError(ValidationCause(field = "request", message = "request contains malformed data"))
            null
        }
}

internal suspend fun ApplicationCall.receiveNewOrderPayload(): JsonElement? {
    return try {
        receive<JsonElement>()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: ContentTransformationException) {
        respondMalformedNewOrder(exception)
        null
    } catch (exception: BadRequestException) {
        respondMalformedNewOrder(exception)
        null
    }
}

private suspend fun ApplicationCall.respondMalformedNewOrder(exception: Throwable) {
    // Logs only the exception class, never the body or the exception message.
    Log.d(TAG, "Could not decode new-order body: ${exception::class.simpleName}")
    respondOrderLinesError("orderLines cannot be read because the request body is malformed JSON")
}

private suspend fun ApplicationCall.respondOrderLinesError(message: String) {
    respondNewOrderError(ValidationCause(field = "orderLines", message = message))
}

/**
 * Every 400 from this flow carries exactly one cause.
 */
internal suspend fun ApplicationCall.respondNewOrderError(cause: ValidationCause) {
    respond(
        HttpStatusCode.BadRequest,
        ValidationErrorResponse(
            error = "Bad Request",
            causes = listOf(cause)
        )
    )
}
