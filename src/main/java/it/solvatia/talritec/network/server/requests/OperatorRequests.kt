/*
 * Handles a JSON-RPC request that imports a snapshot of operators and always answers through the
 * supplied respond callback. Raw parameter shapes are checked first, then strictly decoded into
 * SendOperatorRequest, then operators with blank ids are rejected, then each entry is mapped to an
 * Operator and sent through mediator as one SendOperatorsCommand. Every failure goes through
 * respondOperatorError, which puts JSON-RPC error code -32000 in the body and carries the HTTP
 * status separately. Success returns a null result echoing the request id.
 */
package it.solvatia.talritec.network.server.requests

import android.util.Log
import io.ktor.http.HttpStatusCode
import it.solvatia.talritec.core.data.repository.DuplicateOperatorIdException
import it.solvatia.talritec.core.models.operatorrouting.Operator
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import it.solvatia.talritec.core.orchestrator.contracts.commands.SendOperatorsCommand
import it.solvatia.talritec.network.common.JsonRPCError
import it.solvatia.talritec.network.common.JsonRPCResponse
import it.solvatia.talritec.network.common.NewRequestPayload
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import java.util.concurrent.CancellationException

/**
 * Every path calls respond exactly once, except cancellation, which is rethrown without a
 * response.
 */
suspend fun NewRequestPayload.handleSendOperator(respond: suspend (String, HttpStatusCode) -> Unit) {
    if (!validOperatorParamTypes(paramsEl)) {
        respondOperatorError("Bad Request", HttpStatusCode.BadRequest, respond)
        return
    }
    val request =
        try {
            // Strict decoding: unknown keys and lenient syntax are rejected
            val strictJson =
                Json(json) {
                    // An extra field in an operator object makes decoding throw, which yields Bad
                    // Request instead of silently dropping the field.
                    ignoreUnknownKeys = false
                    isLenient = false
                }
            strictJson.decodeFromJsonElement<SendOperatorRequest>(paramsEl)
        } catch (_: SerializationException) {
            respondOperatorError("Bad Request", HttpStatusCode.BadRequest, respond)
            return
        }

    // The shape check only guarantees a string, so "" or "   " would otherwise reach the
    // repository as an id.
    if (request.operators.any { it.operatorId.isBlank() }) {
        respondOperatorError("Invalid operatorId", HttpStatusCode.BadRequest, respond)
        return
    }

    val operators =
        request.operators.map {
            Operator(
                operatorId = OperatorId(it.operatorId),
                operatorName = it.operatorName,
                active = it.active,
            )
        }

    val result =
        try {
            mediator.dispatch(SendOperatorsCommand(operators))
        } catch (_: DuplicateOperatorIdException) {
            respondOperatorError("Duplicate operatorId in snapshot", HttpStatusCode.BadRequest, respond)
            return
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            Log.e("SendOperator", "Operator snapshot import failed", t)
            respondOperatorError("Operator snapshot import failed", HttpStatusCode.InternalServerError, respond)
            return
        }

    // A left result means dispatch reported a failure without throwing, so it is answered like a
    // thrown error.
    if (result.isLeft()) {
        Log.e("SendOperator", "Operator snapshot import failed: $result")
        respondOperatorError("Operator snapshot import failed", HttpStatusCode.InternalServerError, respond)
        return
    }

    val response =
        JsonRPCResponse<Unit>(
            result = null,
            id = idElem,
        )
    respond(json.encodeToString(JsonRPCResponse.serializer(Unit.serializer()), response), HttpStatusCode.OK)
}

/**
 * An empty operators array passes, because all on an empty collection is true. A non-object params
 * value, or a missing or non-array operators value, fails. Each item needs string operatorId and
 * operatorName and a non-string active that parses as a boolean. For example, "active": "true"
 * fails on isString, and "active": 1 or null fails because booleanOrNull is null.
 */
private fun validOperatorParamTypes(params: JsonElement): Boolean {
    val operators = (params as? JsonObject)?.get("operators") as? JsonArray ?: return false
    return operators.all { item ->
        val operator = item as? JsonObject ?: return@all false
        val operatorId = operator["operatorId"] as? JsonPrimitive
        val operatorName = operator["operatorName"] as? JsonPrimitive
        val active = operator["active"] as? JsonPrimitive

        operatorId != null &&
            operatorId.isString &&
            operatorName != null &&
            operatorName.isString &&
            active != null &&
            !active.isString &&
            active.booleanOrNull != null
    }
}

/**
 * The JSON-RPC error code is fixed at -32000 for every failure. Only message and HTTP status
 * distinguish the cases.
 */
private suspend fun NewRequestPayload.respondOperatorError(
    message: String,
    status: HttpStatusCode,
    respond: suspend (String, HttpStatusCode) -> Unit,
) {
    val response =
        JsonRPCResponse<Unit>(
            error = JsonRPCError(code = -32000, message = message),
            id = idElem,
        )
    respond(json.encodeToString(JsonRPCResponse.serializer(Unit.serializer()), response), status)
}
