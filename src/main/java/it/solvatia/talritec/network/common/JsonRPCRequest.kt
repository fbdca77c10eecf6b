/*
 * Serializable JSON-RPC request envelope carrying a method name and generic params of type T.
 */
package it.solvatia.talritec.network.common

import kotlinx.serialization.Serializable

@Serializable
data class JsonRPCRequest<T>(
    val jsonrpc: String = "2.0",
    val method: String,
    val params: T,
    val id: Int? = null,
)
