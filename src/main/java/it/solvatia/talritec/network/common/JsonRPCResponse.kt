/*
 * JSON-RPC response envelope in which result or error may be absent, each defaulting to null.
 */
package it.solvatia.talritec.network.common

import kotlinx.serialization.Serializable

@Serializable
data class JsonRPCResponse<T>(
    val jsonrpc: String = "2.0",
    val result: T? = null,
    val error: JsonRPCError? = null,
    val id: Int? = null,
)
