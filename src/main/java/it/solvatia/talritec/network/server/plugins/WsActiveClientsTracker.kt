/*
 * Tracks open sessions in memory as a single shared object, keeping two views in step:
 * per-destination session counters, whose key count feeds activeClientsCountFlow, and a session
 * map that feeds the sorted client list. onSessionOpened and onSessionClosed are meant to be
 * paired by sessionId, and reset empties every structure at once.
 */
package it.solvatia.talritec.network.server.plugins

import it.solvatia.talritec.core.data.network.ConnectedKmClientsSource
import it.solvatia.talritec.core.models.network.ConnectedKmClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object WsActiveClientsTracker : ConnectedKmClientsSource {

	/**
	 * Lets onSessionClosed find the destination counter to decrement from the session id alone.
	 */
	private val sessionToDestination = ConcurrentHashMap<Long, Int>()
	// Open session count per destination; destinations with no sessions are removed
	private val destinationSessions = ConcurrentHashMap<Int, AtomicInteger>()
	private val _activeClientsCountFlow = MutableStateFlow(0)
	/**
	 * Counts distinct destinations, not sessions: two sessions on destination 5 and one on 7 give
	 * 2.
	 */
	val activeClientsCountFlow: StateFlow<Int> = _activeClientsCountFlow.asStateFlow()


	private val sessions = MutableStateFlow<Map<Long, ConnectedKmClient>>(emptyMap())

	private val connectedClients: Flow<List<ConnectedKmClient>> = sessions
		.map { map -> map.values.sortedWith(compareBy({ it.destinationId }, { it.sessionId })) }

	override fun getConnectedClients(): Flow<List<ConnectedKmClient>> = connectedClients


	fun onSessionOpened(
		sessionId: Long,
		destinationId: Int,
		remoteAddress: String? = null,
		connectedAt: Instant = Clock.System.now()
	) {
		sessionToDestination[sessionId] = destinationId

		destinationSessions.compute(destinationId) { _, count ->
			val effectiveCount = count ?: AtomicInteger(0)
			effectiveCount.incrementAndGet()
			effectiveCount
		}

		// A second session on a destination that is already counted leaves this value unchanged.
		_activeClientsCountFlow.value = destinationSessions.size

		val client = ConnectedKmClient(
			sessionId = sessionId,
			destinationId = destinationId,
			remoteAddress = remoteAddress,
			connectedAt = connectedAt
		)

		sessions.update { current -> current + (sessionId to client) }
	}

	fun onSessionClosed(sessionId: Long) {
		sessions.update { current -> current - sessionId }

		// Unknown session ids skip the counters entirely, and returning null from computeIfPresent
		// drops a destination once its last session closes.
		sessionToDestination.remove(sessionId)?.let { destinationId ->
			destinationSessions.computeIfPresent(destinationId) { _, current ->
				val next = current.decrementAndGet()
				if (next <= 0) null else current
			}
			_activeClientsCountFlow.value = destinationSessions.size
		}


	}

	fun activeClientsCount(): Int = destinationSessions.size

	fun reset() {
		sessionToDestination.clear()
		destinationSessions.clear()
		_activeClientsCountFlow.value = 0
		sessions.value = emptyMap()
	}
}
