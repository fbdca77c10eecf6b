/*
 * Holds heartbeat, lease and registration-deadline settings, which default to the AddonWsTransport
 * constants and are validated on construction.
 */
package it.solvatia.talritec.network.server.addonruntime

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

internal class AddonRuntimeTimings(
    val heartbeatIntervalSeconds: Int = AddonWsTransport.HEARTBEAT_INTERVAL_SECONDS,
    val leaseSeconds: Int = AddonWsTransport.LEASE_SECONDS,
    val registrationDeadline: Duration = AddonWsTransport.REGISTRATION_DEADLINE_SECONDS.seconds,
    val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic
) {
    init {
        require(heartbeatIntervalSeconds in 1..3600) { "Invalid heartbeat interval" }
        // The lease must be longer than the heartbeat interval, so defaults 10 and 30 pass, while
        // lease 10 with heartbeat 10 throws IllegalArgumentException.
        require(leaseSeconds in (heartbeatIntervalSeconds + 1)..3600) { "Invalid lease" }
        require(registrationDeadline.isPositive() && registrationDeadline.isFinite()) { "Invalid registration deadline" }
    }

    val lease: Duration get() = leaseSeconds.seconds
}
