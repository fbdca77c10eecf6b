/*
 * Pairs an error category with a message that may be null.
 */
package it.solvatia.talritec.network.common

data class WsConnectionError(
    val type: WsConnectionErrorType,
    val message: String?
)
