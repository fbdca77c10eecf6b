package it.solvatia.talritec.network.server.addonruntime

import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Monotonic lease. [remaining] gives the time left until expiry, and [renewIfLive] renews the lease
 * only while it has not yet expired.
 */
class AddonLease internal constructor(
    private val duration: Duration,
    private val timeSource: TimeSource.WithComparableMarks,
) {
    private var renewedAt: ComparableTimeMark = timeSource.markNow()

    fun isExpired(): Boolean = isExpiredAt(timeSource.markNow())

    /**
     * Negative once the lease has passed its expiry.
     */
    fun remaining(): Duration = duration - renewedAt.elapsedNow()

    fun renewIfLive(): Boolean {
        val now = timeSource.markNow()
        // An expired lease stays expired; renewal cannot revive it.
        if (isExpiredAt(now)) return false
        renewedAt = now
        return true
    }

    /**
     * Expiry is inclusive: with a 30 s duration, a mark exactly 30 s after renewal counts as
     * expired.
     */
    private fun isExpiredAt(now: ComparableTimeMark): Boolean = now - renewedAt >= duration
}
