/*
 * Decodes JSON-RPC params into a typed value, maps that value to a command, sends the command
 * through the mediator and writes the reply through a respond callback supplied by the caller.
 * handleRequest replies with an empty result, while handleRequestWithResult returns the command's
 * result encoded with R's serializer. Both send any Exception raised while decoding, building the
 * command, dispatching or encoding to respondError.
 */
package it.solvatia.talritec.network.common

import io.ktor.http.HttpStatusCode
import it.solvatia.talritec.core.orchestrator.contracts.Command
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer

/**
 * P is reified so serializer<P>() resolves at the call site; respond is noinline because it is
 * passed on to respondError as a value.
 */
internal suspend inline fun <reified P, C : Command> handleRequest(
    newRequestPayload: NewRequestPayload,
    toCommand: (P) -> C,
    noinline respond: suspend (body: String, status: HttpStatusCode) -> Unit,
) {
    try {
        val params =
            newRequestPayload.json.decodeFromJsonElement(
                serializer<P>(),
                newRequestPayload.paramsEl,
            )
        // The OK reply is sent only after dispatch returns without throwing.
        newRequestPayload.mediator.dispatch(toCommand(params))

        respond(
            newRequestPayload.json.encodeToString(
                JsonRPCResponse.serializer(Unit.serializer()),
                JsonRPCResponse<Unit>(result = null, id = newRequestPayload.idElem),
            ),
            HttpStatusCode.OK,
        )
    } catch (exception: Exception) {
        // An exception thrown by respond on the success path also lands here, so respond may be
        // called a second time with the error body.
        respondError(newRequestPayload, exception, respond)
    }
}

/**
 * The bound C : CommandWithResult<R> ties the command to R, and serializer<R>() encodes what
 * dispatchWithResult returns.
 */
internal suspend inline fun <reified P, reified R, C : CommandWithResult<R>> handleRequestWithResult(
    newRequestPayload: NewRequestPayload,
    toCommand: (P) -> C,
    noinline respond: suspend (body: String, status: HttpStatusCode) -> Unit,
) {
    try {
        val params =
            newRequestPayload.json.decodeFromJsonElement(
                serializer<P>(),
                newRequestPayload.paramsEl,
            )
        val result =
            newRequestPayload.mediator.dispatchWithResult(
                toCommand(params),
            )

        respond(
            newRequestPayload.json.encodeToString(
                JsonRPCResponse.serializer(serializer<R>()),
                JsonRPCResponse(
                    result = result,
                    id = newRequestPayload.idElem,
                ),
            ),
            HttpStatusCode.OK,
        )
    } catch (exception: Exception) {
        respondError(newRequestPayload, exception, respond)
    }
}

/**
 * Every failure is sent with HTTP 400 and the fixed code -32000, whatever the cause; no stack trace
 * is sent.
 */
internal suspend fun respondError(
    newRequestPayload: NewRequestPayload,
    exception: Exception,
    respond: suspend (body: String, status: HttpStatusCode) -> Unit,
) {
    respond(
        newRequestPayload.json.encodeToString(
            JsonRPCResponse.serializer(Unit.serializer()),
            JsonRPCResponse<Unit>(
                error =
                    JsonRPCError(
                        code = JSON_RPC_INVALID_REQUEST_CODE,
                        message = "Invalid request: ${exception.message}",
                        data = null,
                    ),
                id = newRequestPayload.idElem,
            ),
        ),
        HttpStatusCode.BadRequest,
    )
}
