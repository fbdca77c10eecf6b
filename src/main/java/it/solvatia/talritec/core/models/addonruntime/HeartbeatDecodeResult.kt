/*
 * A heartbeat decode yields either the accepted frame or an ErrorFrame describing the rejection.
 */
package it.solvatia.talritec.core.models.addonruntime

sealed interface HeartbeatDecodeResult {
    data class Accepted(
        val frame: HeartbeatFrame,
    ) : HeartbeatDecodeResult

    data class Rejected(
        val error: ErrorFrame,
    ) : HeartbeatDecodeResult
}
