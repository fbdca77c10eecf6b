/*
 * Handles the order-related JSON-RPC methods. Each handler decodes `paramsEl` with the payload's
 * `json`, sends a command through the payload's `mediator`, and writes one JSON-RPC envelope
 * through the `respond` callback. All six new-order variants share one path in
 * `handleNormalizedNewOrder`: raw line validation, then the version-specific decode, then
 * `dispatchNewOrder`. That path ends in an OK, a -32000 Bad Request carrying causes, or an error
 * response. The edit-sequence, modify and step-sequence handlers decode and dispatch inside one
 * try block, then encode and send the OK reply inside a second one.
 */
package it.solvatia.talritec.network.server.requests

import io.ktor.http.HttpStatusCode
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditOrderLineSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.ModifyOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.StepSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditOrderLineSequenceRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.ModifyOrdersRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV2Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV3Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV4Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV5Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV6Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.StepSequenceRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.toNewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withClearedLineNotes
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withClearedLinePrices
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withClearedLinePriority
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withoutOperatorIdentity
import it.solvatia.talritec.network.common.JsonRPCError
import it.solvatia.talritec.network.common.JsonRPCResponse
import it.solvatia.talritec.network.common.NewRequestPayload
import it.solvatia.talritec.network.common.respondError

import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.decodeFromJsonElement

import org.slf4j.LoggerFactory

suspend fun NewRequestPayload.handleNewOrder(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // The decoded request passes through four transforms in order before the shared path. The
    // version-specific handlers below apply only some of these transforms.
    handleNormalizedNewOrder(
        payload = this,
        requestFactory = { decoded ->
            decoded.json.decodeFromJsonElement<NewOrderRequest>(decoded.paramsEl)
                .withoutOperatorIdentity()
                .withClearedLineNotes()
                .withClearedLinePrices()
                .withClearedLinePriority()
        },
        respond = respond
    )
}

suspend fun NewRequestPayload.handleNewOrderV2(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // V2 and V3 are converted to a `NewOrderRequest` and then have line priority cleared. V4 keeps
    // whatever `toNewOrderRequest` produces.
    handleNormalizedNewOrder(
        payload = this,
        requestFactory = { decoded ->
            decoded.json.decodeFromJsonElement<NewOrderV2Request>(decoded.paramsEl)
                .toNewOrderRequest()
                .withClearedLinePriority()
        },
        respond = respond
    )
}

suspend fun NewRequestPayload.handleNewOrderV3(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    handleNormalizedNewOrder(
        payload = this,
        requestFactory = { decoded ->
            decoded.json.decodeFromJsonElement<NewOrderV3Request>(decoded.paramsEl)
                .toNewOrderRequest()
                .withClearedLinePriority()
        },
        respond = respond
    )
}

suspend fun NewRequestPayload.handleNewOrderV4(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    handleNormalizedNewOrder(
        payload = this,
        requestFactory = { decoded ->
            decoded.json.decodeFromJsonElement<NewOrderV4Request>(decoded.paramsEl)
                .toNewOrderRequest()
        },
        respond = respond
    )
}

suspend fun NewRequestPayload.handleNewOrderV5(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // Passing `reportDomainErrors` lets a failed dispatch come back as a "domain" cause and a 400
    // response. Without it, a Left result still gets an OK.
    handleNormalizedNewOrder(
        payload = this,
        requestFactory = { decoded ->
            decoded.json.decodeFromJsonElement<NewOrderV5Request>(decoded.paramsEl)
                .toNewOrderRequest()
        },
        reportDomainErrors = true,
        respond = respond
    )
}

suspend fun NewRequestPayload.handleNewOrderV6(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // V6 also sets `sanitizeConflict`. Decode failures and unexpected exceptions then get fixed
    // messages instead of exception details, and domain errors map to fixed texts.
    handleNormalizedNewOrder(
        payload = this,
        requestFactory = { decoded ->
            decoded.json.decodeFromJsonElement<NewOrderV6Request>(decoded.paramsEl)
                .toNewOrderRequest()
        },
        reportDomainErrors = true,
        sanitizeConflict = true,
        respond = respond
    )
}

/**
 * `requestFactory` receives the whole payload, not just the params, so each variant picks its own
 * type to decode `paramsEl` into. The two flags are passed through to `dispatchNewOrder`, and
 * `sanitizeConflict` also changes how failures here are answered.
 */
private suspend fun handleNormalizedNewOrder(
    payload: NewRequestPayload,
    requestFactory: (NewRequestPayload) -> NewOrderRequest,
    reportDomainErrors: Boolean = false,
    sanitizeConflict: Boolean = false,
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // This check runs on the raw JSON before any version-specific decode. A non-null result is a
    // single cause, sent as a one-element list, and processing stops.
    validateDecodedOrderLines(payload.paramsEl, payload.json)?.let {
        respondNewOrderValidationError(payload, listOf(it), respond)
        return
    }

    // Only `SerializationException` is handled here. Any other exception thrown by the factory
    // leaves this function unanswered.
    val params = try {
        requestFactory(payload)
    } catch (e: SerializationException) {
        // The sanitized answer is a generic "request" cause in a 400 response, so serializer
        // messages are never echoed back.
        if (sanitizeConflict) {
            respondNewOrderValidationError(
                payload,
                listOf(ValidationCause("request", "request contains malformed data")),
                respond
            )
        } else {
            respondError(payload, e, respond)
        }
        return
    }

    try {
        // An empty list means success. Hard-validation failures, and domain errors when reported,
        // come back as a non-empty list.
        val errors = payload.mediator.dispatchNewOrder(params, reportDomainErrors, sanitizeConflict)
        if (errors.isEmpty()) {
            val res = payload.json.encodeToString(
                JsonRPCResponse.serializer(Unit.serializer()),
                JsonRPCResponse<Unit>(result = null, id = payload.idElem)
            )
            respond(res, HttpStatusCode.OK)
        } else {
            respondNewOrderValidationError(payload, errors, respond)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // In sanitized mode the full exception is only logged, and the client gets a fixed -32603
        // reply. Otherwise `respondError` decides what to send.
        if (sanitizeConflict) {
            LoggerFactory.getLogger("NewOrderRequest").error("V6 new order failed", e)
            respondNewOrderInternalError(payload, respond)
        } else {
            respondError(payload, e, respond)
        }
    }
}

/**
 * Builds a detail-free JSON-RPC error with code -32603, the JSON-RPC internal error code, sent
 * with HTTP 500.
 */
private suspend fun respondNewOrderInternalError(
    payload: NewRequestPayload,
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    val res = payload.json.encodeToString(
        JsonRPCResponse.serializer(Unit.serializer()),
        JsonRPCResponse<Unit>(
            error = JsonRPCError(code = -32603, message = "Internal Server Error"),
            id = payload.idElem
        )
    )
    respond(res, HttpStatusCode.InternalServerError)
}

/**
 * The causes are serialized to a JSON string first, and that string becomes the `data` field of
 * the JSON-RPC error. Clients therefore receive the details double-encoded. The code -32000 falls
 * in the JSON-RPC server-error range, and HTTP 400 is used.
 */
private suspend fun respondNewOrderValidationError(
    payload: NewRequestPayload,
    reasons: List<ValidationCause>,
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    val details = payload.json.encodeToString(
        ValidationErrorResponse.serializer(),
        ValidationErrorResponse(error = "Bad Request", causes = reasons)
    )
    val res = payload.json.encodeToString(
        JsonRPCResponse.serializer(Unit.serializer()),
        JsonRPCResponse<Unit>(
            error = JsonRPCError(code = -32000, message = "Bad Request", data = details),
            id = payload.idElem
        )
    )
    respond(res, HttpStatusCode.BadRequest)
}

/**
 * Runs hard validation, normalizes and sorts the lines, dispatches a `NewOrderCommand`, and
 * converts the result into causes.
 */
suspend fun Mediator.dispatchNewOrder(
    params: NewOrderRequest,
    reportDomainErrors: Boolean = false,
    sanitizeConflict: Boolean = false
): List<ValidationCause> {
    // Any hard-validation failure returns before fulfillment validation or dispatch, so no command
    // is sent.
    val errors = validateNewOrderHard(params)
    if (errors.isNotEmpty()) return errors
    val validatedParams = params.withValidatedFulfillment()

    // Each quantity is divided by 10,000; for example, 25000 becomes 2.5. Every line's creation
    // time and session id are overwritten with the order's own values.
    val normalizedLines = validatedParams.orderLines.map { line ->
        line.copy(
            quantity = line.quantity / 10_000.0,
            creationDateTime = validatedParams.order.creationDateTime,
            sessionUniqueId = validatedParams.order.sessionUniqueId
        )
    }
    // Because false sorts before true, priority lines come first, then lines are ordered by
    // `externalId` within each group. For example, A(priority, "b"), B(normal, "a") and
    // C(priority, "a") end up in the order C, A, B.
    val priorityComparator = compareBy<OrderLine> { !it.isPriority }
    val normalizedParams = validatedParams.copy(
        orderLines = normalizedLines.sortedWith(priorityComparator.thenBy { it.externalId })
    )
    // The command targets exactly one destination, the order's `destinationId`, taken from the
    // validated params.
    val result = dispatch(
        NewOrderCommand(
            params = normalizedParams,
            destinationIds = listOf(validatedParams.order.destinationId)
        )
    )
    // When `reportDomainErrors` is false, a Left result is dropped and an empty list is returned.
    // The caller then replies OK.
    return if (reportDomainErrors) result.fold(
        ifLeft = { useCaseError ->
            listOf(
                ValidationCause(
                    "domain",
                    if (sanitizeConflict) {
                        // Conflict and NotFound become fixed messages. Repository errors, and any
                        // other error kind, are thrown as `NewOrderInternalFailure` rather than
                        // returned as a cause. The repository case carries its cause.
                        when (useCaseError) {
                            is UseCaseDomainError.Conflict -> "Order operator identity conflict"
                            is UseCaseDomainError.NotFound -> "Order lines not found"
                            is UseCaseDomainError.RepositoryErrorUseCase -> throw NewOrderInternalFailure(useCaseError.cause)
                            else -> throw NewOrderInternalFailure()
                        }
                    } else {
                        "Domain error: $useCaseError"
                    }
                )
            )
        },
        ifRight = { emptyList() }
    ) else emptyList()
}

/**
 * The destination comes from the request itself. The dispatch result is not inspected, so OK is
 * sent whenever dispatch returns without throwing.
 */
suspend fun NewRequestPayload.handleEditOrderLineSequence(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    try {
        val params = json.decodeFromJsonElement<EditOrderLineSequenceRequest>(paramsEl)
        mediator.dispatch(
            EditOrderLineSequenceCommand(
                params = params,
                destinationIds = listOf(params.destinationId)
            )
        )
    } catch (e: Exception) {
        // Decode and dispatch failures share this single handler, and returning here prevents a
        // second, OK response.
        respondError(this, e, respond)
        return
    }
    // Encoding and sending are kept in their own try block. If `respond` itself throws,
    // `respondError` is called after a send attempt.
    try {
        val res = json.encodeToString(
            JsonRPCResponse.serializer(Unit.serializer()),
            JsonRPCResponse<Unit>(result = null, id = idElem)
        )
        respond(res, HttpStatusCode.OK)
    } catch (e: Exception) {
        respondError(this, e, respond)
    }
}

/**
 * Has the same shape as `handleEditOrderLineSequence`, but the command is sent to
 * `defaultDestinations` instead of a destination taken from the request.
 */
suspend fun NewRequestPayload.handleModifyOrder(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    try {
        val params = json.decodeFromJsonElement<ModifyOrdersRequest>(paramsEl)
        mediator.dispatch(
            ModifyOrderCommand(
                params = params,
                destinationIds = defaultDestinations
            )
        )
    } catch (e: Exception) {
        respondError(this, e, respond)
        return
    }
    try {
        val res = json.encodeToString(
            JsonRPCResponse.serializer(Unit.serializer()),
            JsonRPCResponse<Unit>(result = null, id = idElem)
        )
        respond(res, HttpStatusCode.OK)
    } catch (e: Exception) {
        respondError(this, e, respond)
    }
}

/**
 * Has the same two-step shape: decode and dispatch, then send the OK reply. The step command goes
 * to `defaultDestinations`, and its result is not checked.
 */
suspend fun NewRequestPayload.handleStepSequence(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    try {
        val params = json.decodeFromJsonElement<StepSequenceRequest>(paramsEl)
        mediator.dispatch(
            StepSequenceCommand(
                params = params,
                destinationIds = defaultDestinations
            )
        )
    } catch (e: Exception) {
        respondError(this, e, respond)
        return
    }
    try {
        val res = json.encodeToString(
            JsonRPCResponse.serializer(Unit.serializer()),
            JsonRPCResponse<Unit>(result = null, id = idElem)
        )
        respond(res, HttpStatusCode.OK)
    } catch (e: Exception) {
        respondError(this, e, respond)
    }
}
