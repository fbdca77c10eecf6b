/*
 * Holds the session id and timing limits sent back in a register acknowledgement, checked on
 * construction.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Serializable

@Serializable
data class RegisterAckPayload(
    val transportSessionId: TransportSessionId,
    val heartbeatIntervalSeconds: Int,
    val leaseSeconds: Int,
) {
    init {
        require(transportSessionId.value.isValidTransportSessionId()) { "Invalid transportSessionId" }
        require(heartbeatIntervalSeconds in 1..3600) { "Invalid heartbeatIntervalSeconds" }
        // The lease must be longer than the heartbeat interval: heartbeat 30 allows a lease of 31
        // to 3600, while heartbeat 3600 leaves an empty range and always fails.
        require(leaseSeconds in (heartbeatIntervalSeconds + 1)..3600) { "Invalid leaseSeconds" }
    }
}
