/*
 * Keeps at most one add-on transport session per operator in a concurrent map and gives each
 * registration a new transport session id from the injected supplier. register swaps the new
 * session in atomically and returns whichever session it displaced. removeIfCurrent deletes an
 * entry only while the caller's transport id still matches, so a replaced connection that closes
 * late cannot evict its successor.
 */
package it.solvatia.talritec.network.server.addonruntime

import it.solvatia.talritec.core.models.addonruntime.RegisterPayload
import it.solvatia.talritec.core.models.addonruntime.TransportSessionId
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class AddonRegistry(private val newTransportSessionId: () -> TransportSessionId = ::randomTransportSessionId) {
    private val sessions = ConcurrentHashMap<OperatorId, AddonTransportSession>()

    fun register(registration: RegisterPayload): AddonRegistrationResult {
        var replaced: AddonTransportSession? = null
        val session = AddonTransportSession(
            operatorId = registration.operatorId,
            addonInstanceId = registration.addonInstanceId,
            transportSessionId = newTransportSessionId(),
            capabilities = registration.capabilities.toList().let(Collections::unmodifiableList)
        )

        // compute runs atomically for this operator; if the supplier repeats the current id, check
        // throws IllegalStateException, the map stays unchanged and the exception reaches the
        // caller.
        sessions.compute(session.operatorId) { _, currentSession ->
            check(currentSession == null || currentSession.transportSessionId != session.transportSessionId) { "Transport session id was not fresh" }
            replaced = currentSession
            session
        }
        return AddonRegistrationResult(current = session, replaced = replaced)
    }

    fun currentSession(operatorId: OperatorId): AddonTransportSession? = sessions[operatorId]
    fun currentSessions(): List<AddonTransportSession> = sessions.values.toList()

    fun removeIfCurrent(operatorId: OperatorId, transportSessionId: TransportSessionId): Boolean {
        var removed = false
        sessions.computeIfPresent(operatorId) { _, currentSession ->
            if (currentSession.transportSessionId == transportSessionId) {
                removed = true
                null
            } else {
                currentSession
            }
        }
        return removed
    }

    /**
     * The conditional remove means every returned session was removed by this call, and an entry
     * changed concurrently is skipped instead of dropped.
     */
    fun clear(): List<AddonTransportSession> = buildList {
        for ((operatorId, session) in sessions) {
            if (sessions.remove(operatorId, session)) add(session)
        }
    }
}

private fun randomTransportSessionId(): TransportSessionId = TransportSessionId(UUID.randomUUID().toString())
