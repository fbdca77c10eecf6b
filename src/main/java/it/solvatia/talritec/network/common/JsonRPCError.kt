package it.solvatia.talritec.network.common

import kotlinx.serialization.Serializable

/** Contains [code] of [message] and optional [data] of error happened. */
@Serializable
data class JsonRPCError(
    val code: Int,
    val message: String,
    val data: String? = null
)
