/*
 * Resolves an operator id against a routing directory snapshot, producing either a destination or
 * the reason none exists. Resolution runs as a fixed chain. It checks the operator entry, then the
 * active session, then that session's addon instance, and finally that addon's endpoint lease.
 * Each stage calls the next only when its own checks pass. Every stage filters a directory list by
 * id and handles zero and several matches separately. The first failing check decides the result,
 * and only the lease check reads the time argument.
 */
package it.solvatia.talritec.core.models.operatorrouting

import kotlinx.datetime.Instant

class OperatorDestinationResolver {
    /**
     * This is the public entry point. The result is whichever failure the chain hits first, or a
     * Direct destination if every stage passes.
     */
    fun resolve(
        operatorId: OperatorId,
        directory: OperatorRoutingDirectory,
        now: Instant
    ): OperatorDestinationResolution =
        resolveOperator(operatorId, directory, now)

    private fun resolveOperator(
        operatorId: OperatorId,
        directory: OperatorRoutingDirectory,
        now: Instant
    ): OperatorDestinationResolution {
        // It filters the whole list instead of taking the first match, so a duplicated id is
        // reported rather than one entry being picked.
        val operators = directory.operators.filter { it.operatorId == operatorId }
        return when {
            operators.isEmpty() ->
                OperatorDestinationResolution.PermanentlyInvalid(PermanentlyInvalidReason.Operator.UNKNOWN_OPERATOR)

            operators.size > 1 ->
                OperatorDestinationResolution.PermanentlyInvalid(PermanentlyInvalidReason.DirectoryInvariant.DUPLICATE_OPERATORS)

            // single() cannot throw here, because the earlier branches already ruled out empty and
            // multi-element lists.
            !operators.single().isRoutable ->
                OperatorDestinationResolution.PermanentlyInvalid(PermanentlyInvalidReason.Operator.OPERATOR_NOT_ROUTABLE)

            else -> resolveSession(operatorId, directory, now)
        }
    }

    private fun resolveSession(
        operatorId: OperatorId,
        directory: OperatorRoutingDirectory,
        now: Instant
    ): OperatorDestinationResolution {
        // Only active sessions count, so an operator with inactive sessions plus exactly one
        // active one resolves normally.
        val activeSessions = directory.sessions.filter {
            it.operatorId == operatorId && it.isActive
        }

        return when {
            // A missing active session is temporary, unlike an unknown operator, because the
            // operator entry has already passed its checks.
            activeSessions.isEmpty() ->
                OperatorDestinationResolution.TemporarilyUnreachable(TemporarilyUnreachableReason.NO_ACTIVE_SESSION)

            activeSessions.size > 1 ->
                OperatorDestinationResolution.PermanentlyInvalid(PermanentlyInvalidReason.DirectoryInvariant.MULTIPLE_ACTIVE_SESSIONS)

            else -> resolveAddon(operatorId, activeSessions.single(), directory, now)
        }
    }

    private fun resolveAddon(
        operatorId: OperatorId,
        session: OperatorSession,
        directory: OperatorRoutingDirectory,
        now: Instant
    ): OperatorDestinationResolution {
        // It matches on the chosen session's addonInstanceId. An id absent from the directory
        // gives the permanent MISSING_ADDON_INSTANCE.
        val addonInstances = directory.addonInstances.filter {
            it.addonInstanceId == session.addonInstanceId
        }

        return when {
            addonInstances.isEmpty() ->
                OperatorDestinationResolution.PermanentlyInvalid(PermanentlyInvalidReason.DirectoryInvariant.MISSING_ADDON_INSTANCE)

            addonInstances.size > 1 ->
                OperatorDestinationResolution.PermanentlyInvalid(PermanentlyInvalidReason.DirectoryInvariant.DUPLICATE_ADDON_INSTANCES)

            // Eligibility is checked before presence, so an ineligible addon reports
            // ADDON_NOT_ELIGIBLE even when its presence is also not CURRENT.
            !addonInstances.single().isEligible ->
                OperatorDestinationResolution.TemporarilyUnreachable(TemporarilyUnreachableReason.ADDON_NOT_ELIGIBLE)

            addonInstances.single().presenceState != PresenceState.CURRENT ->
                OperatorDestinationResolution.TemporarilyUnreachable(TemporarilyUnreachableReason.PRESENCE_NOT_CURRENT)

            else -> resolveLease(operatorId, session, addonInstances.single(), directory, now)
        }
    }

    private fun resolveLease(
        operatorId: OperatorId,
        session: OperatorSession,
        addon: AddonRoutingEntry,
        directory: OperatorRoutingDirectory,
        now: Instant
    ): OperatorDestinationResolution {
        val leases = directory.endpointLeases.filter {
            it.addonInstanceId == addon.addonInstanceId
        }

        return when {
            leases.isEmpty() ->
                OperatorDestinationResolution.TemporarilyUnreachable(TemporarilyUnreachableReason.MISSING_ENDPOINT_LEASE)

            leases.size > 1 ->
                OperatorDestinationResolution.PermanentlyInvalid(PermanentlyInvalidReason.DirectoryInvariant.DUPLICATE_ENDPOINT_LEASES)

            // This is the only check that uses now. A lease rejected at this instant is reported
            // as temporary, so a later call may succeed.
            !leases.single().isValidAt(now) ->
                OperatorDestinationResolution.TemporarilyUnreachable(TemporarilyUnreachableReason.ENDPOINT_LEASE_NOT_VALID)

            else ->
                directDestination(
                    operatorId = operatorId,
                    session = session,
                    addon = addon,
                    lease = leases.single(),
                )
        }
    }

    /**
     * The ids come from each stage of the chain, while the address comes only from the lease.
     */
    private fun directDestination(
        operatorId: OperatorId,
        session: OperatorSession,
        addon: AddonRoutingEntry,
        lease: EndpointLease
    ): OperatorDestinationResolution.Direct =
        OperatorDestinationResolution.Direct(
            OperatorDestination(
                operatorId = operatorId,
                sessionId = session.sessionId,
                addonInstanceId = addon.addonInstanceId,
                endpointLeaseId = lease.leaseId,
                address = lease.destination,
            )
        )
}
