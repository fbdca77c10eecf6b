/*
 * Builds JSON-RPC reply bodies outside the command handlers and passes each one to respond with
 * HTTP 200. writeError wraps a code and a message. writeSuccess picks a serializer from the
 * runtime type of the result.
 */
package it.solvatia.talritec.network.common

import io.ktor.http.HttpStatusCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal suspend fun writeError(
    code: Int,
    message: String,
    id: Int? = null,
    json: Json,
    respond: suspend (body: String, status: HttpStatusCode) -> Unit,
) {
    respond(
        json.encodeToString(
            JsonRPCResponse.serializer(Unit.serializer()),
            JsonRPCResponse<Unit>(
                error = JsonRPCError(code = code, message = message, data = null),
                id = id,
            ),
        ),
        HttpStatusCode.OK,
    )
}

internal suspend fun <T> writeSuccess(
    result: T,
    id: Int? = null,
    json: Json,
    respond: suspend (body: String, status: HttpStatusCode) -> Unit,
) {
    // The type T is erased, so the serializer is chosen from the value itself: Int, String,
    // EmptyResult, or a list whose first element is an Int; anything else gets the Unit
    // serializer.
    @Suppress("UNCHECKED_CAST")
    val serializer =
        when (result) {
            is Int -> Int.serializer() as KSerializer<T>
            is String -> String.serializer() as KSerializer<T>
            is EmptyResult -> EmptyResult.serializer() as KSerializer<T>
            is List<*> -> {
                // Only the first element is checked, so listOf(1, 2) uses the Int list serializer,
                // and an empty list uses ListSerializer(Unit) and encodes as [].
                if (result.isNotEmpty() && result.first() is Int) {
                    ListSerializer(Int.serializer()) as KSerializer<T>
                } else {
                    ListSerializer(Unit.serializer()) as KSerializer<T>
                }
            }
            else -> Unit.serializer() as KSerializer<T>
        }

    respond(
        json.encodeToString(
            JsonRPCResponse.serializer(serializer),
            JsonRPCResponse(result = result, id = id),
        ),
        HttpStatusCode.OK,
    )
}
