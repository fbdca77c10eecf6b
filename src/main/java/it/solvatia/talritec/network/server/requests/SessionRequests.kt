/*
 * Serves a JSON-RPC order-session status call: the params element is decoded into a
 * GetOrderSessionStatusRequest, wrapped in a GetOrderSessionCommand for the default destinations,
 * and dispatched through the mediator, and the result is encoded with the caller's id. Any
 * exception from those steps goes to respondError.
 */
package it.solvatia.talritec.network.server.requests

import io.ktor.http.HttpStatusCode

import it.solvatia.talritec.core.orchestrator.contracts.commands.GetOrderSessionCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusRequest
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusResponse
import it.solvatia.talritec.network.common.JsonRPCResponse
import it.solvatia.talritec.network.common.NewRequestPayload
import it.solvatia.talritec.network.common.respondError

import kotlinx.serialization.json.decodeFromJsonElement

suspend fun NewRequestPayload.handleGetOrderSessionStatus(respond: suspend (String, HttpStatusCode) -> Unit) {
    // As a lambda, this calls getDefaultDestinations only once the params have decoded.
    val createCommand = { params: GetOrderSessionStatusRequest ->
        GetOrderSessionCommand(params, destinationIds = getDefaultDestinations())
    }
    try {
        val params = json.decodeFromJsonElement<GetOrderSessionStatusRequest>(paramsEl)
        val result = mediator.dispatchWithResult(createCommand(params))
        val body = json.encodeToString(
            JsonRPCResponse.serializer(GetOrderSessionStatusResponse.serializer()),
            JsonRPCResponse(result = result, id = idElem)
        )
        // This is reached only after encoding succeeds, so a failed step never sends an OK reply.
        respond(body, HttpStatusCode.OK)
    } catch (e: Exception) {
        respondError(this, e, respond)
    }
}
