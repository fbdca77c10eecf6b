/*
 * Ktor plugin that adds validation for NewOrderRequest bodies and maps failures to 400 responses.
 * validateNewOrderHard returns a list of causes, and each cause is turned into a reason string.
 * RequestValidation then throws RequestValidationException with those reasons. The StatusPages
 * handler parses each reason back into a ValidationCause and responds with a
 * ValidationErrorResponse.
 */
package it.solvatia.talritec.network.server.plugins

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.application.install
import io.ktor.server.application.pluginOrNull
import io.ktor.server.plugins.requestvalidation.RequestValidation
import io.ktor.server.plugins.requestvalidation.RequestValidationException
import io.ktor.server.plugins.requestvalidation.ValidationResult
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.response.respond

import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.network.server.requests.ValidationCause
import it.solvatia.talritec.network.server.requests.ValidationErrorResponse
import it.solvatia.talritec.network.server.requests.parseValidationCause
import it.solvatia.talritec.network.server.requests.toReasonString
import it.solvatia.talritec.network.server.requests.validateNewOrderHard

val NewOrderValidationPlugin = createApplicationPlugin("NewOrderValidationPlugin") {
    application.install(RequestValidation) {
        validate<NewOrderRequest> { req ->
            val causes = validateNewOrderHard(req)
            // An empty cause list means valid. Because causes travel as strings, toReasonString
            // and parseValidationCause must round-trip.
            if (causes.isEmpty()) ValidationResult.Valid
            else ValidationResult.Invalid(causes.map { it.toReasonString() })
        }
    }

    // Global handler (sicuro averlo una volta sola!)
    if (application.pluginOrNull(StatusPages) == null) {
        // If StatusPages is already installed, this handler is never added, so validation failures
        // follow that instance's rules.
        application.install(StatusPages) {
            exception<RequestValidationException> { call, e ->
                val causes: List<ValidationCause> = e.reasons.map { parseValidationCause(it) }
                val body = ValidationErrorResponse(error = "Bad Request", causes = causes)
                // The status is set before the body is sent, so the JSON error goes out as 400.
                call.response.status(HttpStatusCode.BadRequest)
                call.respond(body)
            }
        }
    }
}
