/*
 * Handles a JSON-RPC order-statistics request. The params element is decoded into a
 * GetOrderStatisticsRequest, wrapped in a GetStatisticsCommand aimed at the default destinations,
 * and dispatched through the mediator. The result is encoded as a JsonRPCResponse carrying the
 * request id and passed to respond with status OK.
 */
package it.solvatia.talritec.network.server.requests

import io.ktor.http.HttpStatusCode
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetStatisticsCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsRequest
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsResponse
import it.solvatia.talritec.network.common.JsonRPCResponse
import it.solvatia.talritec.network.common.NewRequestPayload
import it.solvatia.talritec.network.common.respondError
import kotlinx.serialization.json.decodeFromJsonElement

suspend fun NewRequestPayload.handleGetStatistics(respond: suspend (String, HttpStatusCode) -> Unit) {
    // Because the lambda runs only after params decode, getDefaultDestinations is never called for
    // malformed input.
    val command = { params: GetOrderStatisticsRequest ->
        GetStatisticsCommand(params, destinationIds = getDefaultDestinations())
    }
    try {
        val params = json.decodeFromJsonElement<GetOrderStatisticsRequest>(paramsEl)
        val result = mediator.dispatchWithResult(command(params))
        // The result serializer is passed explicitly because the generic JsonRPCResponse cannot
        // infer its payload type.
        val response = json.encodeToString(
            JsonRPCResponse.serializer(GetOrderStatisticsResponse.serializer()),
            JsonRPCResponse(result = result, id = idElem)
        )
        respond(response, HttpStatusCode.OK)
    } catch (e: Exception) {
        // Any decoding, dispatch or reply failure is reported back as a JSON-RPC error
        respondError(this, e, respond)
    }
}
