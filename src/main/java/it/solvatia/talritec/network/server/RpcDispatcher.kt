/*
 * Routes one raw JSON-RPC request body to the code that answers it. dispatchRpc parses the text,
 * and a parse failure gets an HTTP 400 error reply. Otherwise the method name picks either the
 * server-info reply or an entry of the rpcHandler table, which receives a NewRequestPayload built
 * from the params, id, json and mediator. Every reply goes out through the caller's respond
 * callback as a body string and an HTTP status, so the dispatcher never writes to the connection
 * itself.
 */
package it.solvatia.talritec.network.server

import android.util.Log

import arrow.core.Either

import io.ktor.http.HttpStatusCode

import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.network.common.JsonRPCError
import it.solvatia.talritec.network.common.JsonRPCResponse
import it.solvatia.talritec.network.common.NetworkError
import it.solvatia.talritec.network.common.NewRequestPayload
import it.solvatia.talritec.network.common.RPCWebMethod
import it.solvatia.talritec.network.common.ServerInfo
import it.solvatia.talritec.network.common.parseRpcRequest
import it.solvatia.talritec.network.common.writeError
import it.solvatia.talritec.network.server.requests.handleEditOrderLineSequence
import it.solvatia.talritec.network.server.requests.handleGetOrderSessionStatus
import it.solvatia.talritec.network.server.requests.handleGetStatistics
import it.solvatia.talritec.network.server.requests.handleModifyOrder
import it.solvatia.talritec.network.server.requests.handleNewOrder
import it.solvatia.talritec.network.server.requests.handleNewOrderV2
import it.solvatia.talritec.network.server.requests.handleNewOrderV3
import it.solvatia.talritec.network.server.requests.handleNewOrderV4
import it.solvatia.talritec.network.server.requests.handleNewOrderV5
import it.solvatia.talritec.network.server.requests.handleNewOrderV6
import it.solvatia.talritec.network.server.requests.handleNewPlainMessage
import it.solvatia.talritec.network.server.requests.handleNewPlainMessageV2
import it.solvatia.talritec.network.server.requests.handleSendNetConfig
import it.solvatia.talritec.network.server.requests.handleSendNetConfigV2
import it.solvatia.talritec.network.server.requests.handleSendOperator
import it.solvatia.talritec.network.server.requests.handleStepSequence

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Log tag used by the request log line in dispatchRpc.
 */
private const val TAG = "RpcDispatcher"

/**
 * Tabella statica metodo JSON-RPC → handler della richiesta.
 * GET_SERVER_INFO è gestito a parte in [dispatchRpc].
 */
internal val rpcHandler = mapOf<RPCWebMethod, suspend (NewRequestPayload, suspend (String, HttpStatusCode) -> Unit) -> Unit>(
    RPCWebMethod.SEND_NET_CONFIG to NewRequestPayload::handleSendNetConfig,
    RPCWebMethod.SEND_NET_CONFIG_V2 to NewRequestPayload::handleSendNetConfigV2,
    RPCWebMethod.SEND_OPERATOR to NewRequestPayload::handleSendOperator,
    RPCWebMethod.NEW_ORDER to NewRequestPayload::handleNewOrder,
    RPCWebMethod.NEW_ORDER_V2 to NewRequestPayload::handleNewOrderV2,
    RPCWebMethod.NEW_ORDER_V3 to NewRequestPayload::handleNewOrderV3,
    RPCWebMethod.NEW_ORDER_V4 to NewRequestPayload::handleNewOrderV4,
    RPCWebMethod.NEW_ORDER_V5 to NewRequestPayload::handleNewOrderV5,
    RPCWebMethod.NEW_ORDER_V6 to NewRequestPayload::handleNewOrderV6,
    RPCWebMethod.SEND_MESSAGE to NewRequestPayload::handleNewPlainMessage,
    RPCWebMethod.SEND_MESSAGE_V2 to NewRequestPayload::handleNewPlainMessageV2,
    RPCWebMethod.MODIFY_ORDER_RESOURCE to NewRequestPayload::handleModifyOrder,
    RPCWebMethod.STEP_SEQUENCE to NewRequestPayload::handleStepSequence,
    RPCWebMethod.STATISTICS_BY_DATE to NewRequestPayload::handleGetStatistics,
    RPCWebMethod.GET_SESSION_LINES_STATUS to NewRequestPayload::handleGetOrderSessionStatus,
    RPCWebMethod.EDIT_ORDER_LINE_SEQUENCE to NewRequestPayload::handleEditOrderLineSequence
)

/**
 * Parse errors, unknown method names and server info are answered here; for any other method the
 * reply is left to its table handler, which is given respond.
 */
internal suspend fun dispatchRpc(
    rawRequest: String,
    json: Json,
    mediator: Mediator,
    respond: suspend (String, HttpStatusCode) -> Unit,
    serverInfoProvider: ServerInfoProvider = ServerInfoProvider("")
) {
    // Only the length of the body is logged, not its contents.
    Log.v(TAG, rpcRequestLogMessage(rawRequest))
    when (val request = json.parseRpcRequest(rawRequest)) {
        is Either.Left -> {
            // The Left value is cast to BadRequest to read its message, so any other NetworkError
            // subtype arriving here would make the cast throw.
            val err = request.value as NetworkError.BadRequest
            // The error reply uses code -32000, a null id and HTTP 400, and is serialized with a
            // Unit result type since there is no result.
            respond(
                json.encodeToString(
                    JsonRPCResponse.serializer(Unit.serializer()),
                    JsonRPCResponse<Unit>(
                        error = JsonRPCError(-32000, err.message, null),
                        id = null
                    )
                ),
                HttpStatusCode.BadRequest
            )
        }

        is Either.Right -> {
            val rpcRequest = request.value
            // Handlers receive this wrapper, which forwards body and status unchanged to respond.
            val respondText: suspend (String, HttpStatusCode) -> Unit = { body, status ->
                respond(body, status)
            }
            // The payload bundles the request's params and id with the shared json and mediator,
            // so every handler takes the same single argument.
            val payload = NewRequestPayload(
                paramsEl = rpcRequest.params,
                idElem = rpcRequest.id,
                json = json,
                mediator = mediator
            )

            // A method name that fromString does not recognise yields null, which is answered with
            // JSON-RPC code -32601 echoing the request id.
            val handler = RPCWebMethod.fromString(rpcRequest.method)
                ?: run {
                    writeError(-32601, "Method not found", payload.idElem, json, respondText)
                    // Because run is inline, this return leaves dispatchRpc itself, so no handler
                    // runs.
                    return
                }

            // GET_SERVER_INFO has no rpcHandler entry and is answered from serverInfoProvider
            // instead.
            if (handler == RPCWebMethod.GET_SERVER_INFO) {
                respondServerInfo(
                    info = serverInfoProvider.getServerInfo(),
                    id = payload.idElem,
                    json = json,
                    respond = respondText
                )
            } else {
                // getValue throws if a recognised method other than GET_SERVER_INFO lacks an entry
                // in rpcHandler, so each new RPCWebMethod value needs a row in that table.
                rpcHandler.getValue(handler).invoke(
                    payload,
                    respondText
                )
            }
        }
    }
}

/**
 * For a 57-character body this yields "RPC request received (57 chars)".
 */
internal fun rpcRequestLogMessage(rawRequest: String): String =
    "RPC request received (${rawRequest.length} chars)"

private suspend fun respondServerInfo(
    info: ServerInfo,
    id: Int?,
    json: Json,
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    // The ServerInfo becomes the result field next to the echoed request id, and this reply is
    // always sent with HTTP 200.
    val payload = json.encodeToString(
        JsonRPCResponse.serializer(ServerInfo.serializer()),
        JsonRPCResponse(id = id, result = info)
    )
    respond(payload, HttpStatusCode.OK)
}
