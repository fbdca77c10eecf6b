/*
 * Handles two JSON-RPC plain-message notifications. Each handler decodes the request's params
 * element into its request type and wraps it in a command addressed to the one destination id the
 * request carries. It then dispatches that command through the mediator. Only after dispatch
 * returns does it send a success reply with a null result, the request's id and HTTP 200. Any
 * exception from decoding, dispatch or encoding goes to respondError instead.
 */
package it.solvatia.talritec.network.server.requests

import io.ktor.http.HttpStatusCode
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageV2Command
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesRequest
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesV2Request
import it.solvatia.talritec.network.common.JsonRPCResponse
import it.solvatia.talritec.network.common.NewRequestPayload
import it.solvatia.talritec.network.common.respondError
import kotlinx.serialization.builtins.serializer

/**
 * A malformed or mistyped params element throws while decoding, before dispatch, so no command is
 * sent for it.
 */
suspend fun NewRequestPayload.handleNewPlainMessage(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    try {
        val params = json.decodeFromJsonElement(NewPlainMessagesRequest.serializer(), paramsEl)
        // destinationIds is always a one-element list built from params.destinationId.
        mediator.dispatch(
            NewPlainMessageCommand(
                params = params,
                destinationIds = listOf(params.destinationId)
            )
        )

        // OK
        respond(
            json.encodeToString(
                JsonRPCResponse.serializer(Unit.serializer()),
                JsonRPCResponse<Unit>(result = null, id = idElem)
            ),
            HttpStatusCode.OK
        )
    } catch (ex: Exception) {
        // Catches every Exception raised in the try block, including one from the success respond
        // call, and hands it with this payload to respondError.
        respondError(this, ex, respond)
    }
}

/**
 * Same flow as handleNewPlainMessage; only the request and command types differ.
 */
suspend fun NewRequestPayload.handleNewPlainMessageV2(
    respond: suspend (String, HttpStatusCode) -> Unit
) {
    try {
        val params = json.decodeFromJsonElement(NewPlainMessagesV2Request.serializer(), paramsEl)
        mediator.dispatch(
            NewPlainMessageV2Command(
                params = params,
                destinationIds = listOf(params.destinationId)
            )
        )

        // OK
        respond(
            json.encodeToString(
                JsonRPCResponse.serializer(Unit.serializer()),
                JsonRPCResponse<Unit>(result = null, id = idElem)
            ),
            HttpStatusCode.OK
        )
    } catch (ex: Exception) {
        respondError(this, ex, respond)
    }
}
