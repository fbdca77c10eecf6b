/*
 * Models connection state as a closed set of cases. Hidden carries no data, and every other case
 * carries the endpoint and an optional destinationId. Because the interface is sealed, a when over
 * it can be exhaustive without an else branch.
 */
package it.solvatia.talritec.network.common

sealed interface WsConnectionStatus {
    /**
     * As a data object, Hidden has a readable toString and a single instance.
     */
    data object Hidden : WsConnectionStatus

    data class Connecting(
        val endpoint: String,
        val destinationId: Int?,
        val attempt: Int
    ) : WsConnectionStatus

    data class Connected(
        val endpoint: String,
        val destinationId: Int?,
        val sinceEpochMs: Long
    ) : WsConnectionStatus

    /**
     * Reconnecting, Unstable and ServerUnreachable declare identical fields, so only the subtype
     * tells them apart.
     */
    data class Reconnecting(
        val endpoint: String,
        val destinationId: Int?,
        val attempt: Int,
        val totalSeconds: Int,
        val remainingSeconds: Int,
        val lastError: WsConnectionError?
    ) : WsConnectionStatus

    data class Unstable(
        val endpoint: String,
        val destinationId: Int?,
        val attempt: Int,
        val totalSeconds: Int,
        val remainingSeconds: Int,
        val lastError: WsConnectionError?
    ) : WsConnectionStatus

    data class ServerUnreachable(
        val endpoint: String,
        val destinationId: Int?,
        val attempt: Int,
        val totalSeconds: Int,
        val remainingSeconds: Int,
        val lastError: WsConnectionError?
    ) : WsConnectionStatus
}
