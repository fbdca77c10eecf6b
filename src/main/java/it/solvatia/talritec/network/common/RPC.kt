/*
 * Parses a raw JSON-RPC request string into a typed request, or into a NetworkError.BadRequest,
 * and defines the error codes and message used when replying. Parsing runs as one Either chain:
 * text that is not JSON or is not an object fails first, then a missing method or params fails,
 * while the version and the id fall back to defaults.
 */
package it.solvatia.talritec.network.common

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun Json.parseRpcRequest(raw: String): Either<NetworkError, JsonRPCRequest<JsonElement>> =
    Either.catch { parseToJsonElement(raw).jsonObject }
        .mapLeft { NetworkError.BadRequest("Invalid JSON: ${it.message}") }
        .flatMap { obj ->
            val version = obj["jsonrpc"]?.jsonPrimitive?.content ?: "2.0"
            val method =
                obj["method"]?.jsonPrimitive?.content
                    ?: return@flatMap NetworkError
                        .BadRequest("Missing 'method' in JSON-RPC request")
                        .left()
            val params =
                obj["params"]
                    ?: return@flatMap NetworkError
                        .BadRequest("Missing 'params' in JSON-RPC request")
                        .left()
            // An absent id, or one that is not an integer (for example 1.5), becomes null, so the
            // reply carries no id.
            val requestId = obj["id"]?.jsonPrimitive?.intOrNull
            JsonRPCRequest(jsonrpc = version, method = method, params = params, id = requestId).right()
        }

internal const val JSON_RPC_INTERNAL_ERROR_CODE = -32603
internal const val JSON_RPC_METHOD_NOT_FOUND_CODE = -32601
/**
 * -32000 sits in the server-error range of JSON-RPC 2.0, and respondError uses it for every
 * failure.
 */
internal const val JSON_RPC_INVALID_REQUEST_CODE = -32000
internal const val JSON_RPC_METHOD_NOT_FOUND_MESSAGE = "Method not found"
