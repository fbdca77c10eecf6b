/*
 * Binds an add-on instance to a destination address for a bounded time window.
 */
package it.solvatia.talritec.core.models.operatorrouting

import kotlinx.datetime.Instant

data class EndpointLease(

    val leaseId: EndpointLeaseId,
    val addonInstanceId: AddonInstanceId,
    val destination: OperatorDestinationAddress,
    val validFrom: Instant,
    val validUntil: Instant
) {

    fun isValidAt(now: Instant): Boolean {

        // The range is half-open, so the lease is valid at validFrom and already expired at
        // validUntil exactly; if validFrom is not before validUntil, it is never valid.
        return now in validFrom..<validUntil
    }
}
