/*
 * Keeps the live connection for each registry session and publishes a sorted list of registered
 * addons as a flow. Every mutating call updates the registry and the connection map under one lock
 * and builds a snapshot while still holding it. Close signals are completed and snapshots
 * published only after the lock is left. A binding owns a connection only while its close signal
 * is the same object stored in the map, so calls made through an outdated binding cannot alter a
 * newer connection. Once shutdown begins, register returns null and offer reports the transport as
 * unavailable.
 */
package it.solvatia.talritec.network.server.addonruntime

import it.solvatia.talritec.core.models.addonruntime.OperatorMessageAttempt
import it.solvatia.talritec.core.models.addonruntime.RegisterPayload
import it.solvatia.talritec.core.models.addonruntime.RegisteredAddon
import it.solvatia.talritec.core.models.addonruntime.TransportSessionId
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Coordinates handler tasks and lifecycle callbacks attached to one [AddonRegistry]. All membership
 * decisions share one monitor, while close signals are completed outside that monitor. Each
 * registration snapshot is versioned monotonically, so an older compare-and-set can never replace
 * a newer public state.
 */
internal class AddonConnectionCoordinator(
    private val registry: AddonRegistry,
    private val clock: Clock = Clock.System,
) {
    private val lock = Any()
    /**
     * Keyed by transport session id. Snapshots list only registry sessions that also have an entry
     * here.
     */
    private val connections = HashMap<TransportSessionId, Connection>()

    /**
     * Incremented only inside snapshotLocked under the lock, so versions follow the order of state
     * changes even though publish runs later.
     */
    private var snapshotVersion = 0L
    /**
     * Holds the last list built by snapshotLocked. An equal new list gets no new version.
     */
    private var lastAddons = emptyList<RegisteredAddon>()
    /**
     * Starts at version 0 with an empty list, so the first real change is published as version 1.
     */
    private val published = MutableStateFlow(
        AddonsSnapshot(version = 0L, addons = emptyList()),
    )
    /**
     * Collectors see only the list. The version stays internal.
     */
    val registeredAddons: Flow<List<RegisteredAddon>> = published.map { snapshot ->
        snapshot.addons
    }
    /**
     * Set only by shutdown and never reset.
     */
    private var shuttingDown = false

    /**
     * Read without the lock, so it can lag behind a change whose publish has not run yet.
     */
    internal val currentAddons: List<RegisteredAddon>
        get() = published.value.addons

    fun register(
        registration: RegisterPayload,
        outbound: AddonOutboundSink = AddonOutboundSink.NONE,
    ): AddonConnectionBinding? {
        // These are assigned inside the lock and used after it, so completing the replaced signal
        // and publishing both happen without holding the monitor.
        val replacedSignal: CompletableDeferred<AddonConnectionCloseCause>?
        val binding: AddonConnectionBinding
        val snapshot: AddonsSnapshot?
        synchronized(lock) {
            if (shuttingDown) return null
            val registrationResult = registry.register(registration)
            val signal = CompletableDeferred<AddonConnectionCloseCause>()
            val connection = Connection(
                signal = signal,
                outbound = outbound,
                registeredAt = clock.now(),
            )
            connections[registrationResult.current.transportSessionId] = connection
            // The replaced session's connection is removed here, but its signal is completed with
            // SESSION_REPLACED only after the lock is released.
            replacedSignal = registrationResult.replaced
                ?.transportSessionId
                ?.let { connections.remove(it)?.signal }
            binding = AddonConnectionBinding(
                session = registrationResult.current,
                closeSignal = signal,
            )
            snapshot = snapshotLocked()
        }
        replacedSignal?.complete(AddonConnectionCloseCause.SESSION_REPLACED)
        publish(snapshot)
        return binding
    }

    /**
     * Removes the connection only if this binding still owns it, then calls
     * registry.removeIfCurrent with the session's operator and transport ids. The snapshot is
     * published only if the list changed.
     */
    fun release(binding: AddonConnectionBinding) {
        val session = binding.session
        val snapshot = synchronized(lock) {
            removeConnection(binding)
            registry.removeIfCurrent(session.operatorId, session.transportSessionId)
            snapshotLocked()
        }
        publish(snapshot)
    }

    /**
     * Does nothing when the binding no longer owns the connection. A new heartbeat time feeds into
     * RegisteredAddon, so a heartbeat can produce a new snapshot version.
     */
    fun recordHeartbeat(binding: AddonConnectionBinding) {
        val snapshot = synchronized(lock) {
            val connection = connections[binding.session.transportSessionId]
                ?.takeIf { connection -> connection.signal === binding.closeSignal }
                ?: return
            connection.lastHeartbeatAt = clock.now()
            snapshotLocked()
        }
        publish(snapshot)
    }

    /**
     * Until this runs, offer treats the connection as having no active session. Readiness is not
     * part of snapshots, so nothing is published.
     */
    fun markOutboundReady(binding: AddonConnectionBinding) {
        synchronized(lock) {
            val connection = connections[binding.session.transportSessionId]
                ?.takeIf { value -> value.signal === binding.closeSignal }
                ?: return
            connection.ready = true
        }
    }

    /**
     * The checks run in this order: shutdown, registry session, ready connection, capability, then
     * enqueue. For example, a registered session that is not yet ready returns NO_ACTIVE_SESSION,
     * not CAPABILITY_UNSUPPORTED. tryEnqueue is called while the lock is held.
     */
    fun offer(operatorId: OperatorId, encodedFrame: String): OperatorMessageAttempt =
        synchronized(lock) {
            if (shuttingDown) return OperatorMessageAttempt.TRANSPORT_UNAVAILABLE
            val session = registry.currentSession(operatorId)
                ?: return OperatorMessageAttempt.NO_ACTIVE_SESSION
            val connection = connections[session.transportSessionId]
                ?.takeIf(Connection::ready)
                ?: return OperatorMessageAttempt.NO_ACTIVE_SESSION
            if ("operator-message-ws-v1" !in session.capabilities) {
                return OperatorMessageAttempt.CAPABILITY_UNSUPPORTED
            }
            when (connection.outbound.tryEnqueue(encodedFrame)) {
                AddonOutboundResult.ACCEPTED -> OperatorMessageAttempt.ACCEPTED_LOCALLY
                AddonOutboundResult.FULL -> OperatorMessageAttempt.OUTBOUND_BUSY
                AddonOutboundResult.CLOSED -> OperatorMessageAttempt.OUTBOUND_CLOSED
            }
        }

    /**
     * While shutting down, returns SERVER_SHUTDOWN and changes nothing. If the registry removal
     * succeeds, the connection is dropped and the change is published. Otherwise it returns
     * SESSION_REPLACED and leaves the map untouched.
     */
    fun expire(binding: AddonConnectionBinding): AddonConnectionCloseCause {
        val session = binding.session
        val cause: AddonConnectionCloseCause
        val snapshot: AddonsSnapshot?
        synchronized(lock) {
            when {
                shuttingDown -> {
                    cause = AddonConnectionCloseCause.SERVER_SHUTDOWN
                    snapshot = null
                }
                registry.removeIfCurrent(session.operatorId, session.transportSessionId) -> {
                    removeConnection(binding)
                    cause = AddonConnectionCloseCause.LEASE_EXPIRED
                    snapshot = snapshotLocked()
                }
                else -> {
                    cause = AddonConnectionCloseCause.SESSION_REPLACED
                    snapshot = null
                }
            }
        }
        publish(snapshot)
        return cause
    }

    fun shutdown() {
        val signals: List<CompletableDeferred<AddonConnectionCloseCause>>
        val snapshot: AddonsSnapshot?
        synchronized(lock) {
            shuttingDown = true
            // The signals are collected and the map cleared under the lock. Bindings still held
            // afterwards match no connection, so heartbeat, ready and release calls through them
            // find nothing in the map.
            signals = connections.values.map { connection -> connection.signal }
            connections.clear()
            registry.clear()
            snapshot = snapshotLocked()
        }
        signals.forEach { signal ->
            signal.complete(AddonConnectionCloseCause.SERVER_SHUTDOWN)
        }
        publish(snapshot)
    }

    private fun removeConnection(binding: AddonConnectionBinding) {
        val transportSessionId = binding.session.transportSessionId
        // The identity check on the deferred tells this binding's connection apart from a newer
        // one stored under the same transport id.
        if (connections[transportSessionId]?.signal === binding.closeSignal) {
            connections.remove(transportSessionId)
        }
    }

    /**
     * Must be called with the lock held. It pairs registry sessions with their connections, then
     * sorts by registeredAt and, for ties, by operator id value.
     */
    private fun snapshotLocked(): AddonsSnapshot? {
        val addons = registry.currentSessions()
            .mapNotNull { session ->
                val connection = connections[session.transportSessionId]
                    ?: return@mapNotNull null
                RegisteredAddon(
                    operatorId = session.operatorId,
                    addonInstanceId = session.addonInstanceId,
                    supportsOperatorMessages =
                        "operator-message-ws-v1" in session.capabilities,
                    registeredAt = connection.registeredAt,
                    lastHeartbeatAt = connection.lastHeartbeatAt,
                )
            }
            .sortedWith(
                compareBy<RegisteredAddon> { addon -> addon.registeredAt }
                    .thenBy { addon -> addon.operatorId.value },
            )
        // For example, releasing a binding whose entry was already gone leaves the list equal, so
        // this returns null and nothing is published.
        if (addons == lastAddons) return null
        lastAddons = addons
        snapshotVersion += 1L
        return AddonsSnapshot(snapshotVersion, addons)
    }

    /**
     * Publishes [snapshot] unless the flow already holds a newer version, so the published version
     * never decreases.
     */
    private fun publish(
        snapshot: AddonsSnapshot?,
    ) {
        if (snapshot == null) return
        while (true) {
            val previous = published.value
            // Suppose one thread built version 3 and another published version 4 first. The first
            // thread then sees 4 > 3, keeps 4 as next, and the compare-and-set ends the loop
            // without lowering the version.
            val next = if (snapshot.version > previous.version) snapshot else previous
            if (published.compareAndSet(previous, next)) return
        }
    }

    /** Private atomic publication for one public addon list plus its coordinator version. */
    private class AddonsSnapshot(
        val version: Long,
        val addons: List<RegisteredAddon>,
    )

    /**
     * Per-session state. Its two mutable fields are read and written only while the lock is held.
     */
    private class Connection(
        val signal: CompletableDeferred<AddonConnectionCloseCause>,
        val outbound: AddonOutboundSink,
        val registeredAt: Instant,
    ) {
        /**
         * Set only by markOutboundReady. offer requires it to be true.
         */
        var ready = false
        /**
         * Stays null until the first accepted heartbeat.
         */
        var lastHeartbeatAt: Instant? = null
    }
}
