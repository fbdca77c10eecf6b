/*
 * Merges the device's online signal with the node client's status into one connection state,
 * exposed as a StateFlow. The online flag becomes UP or DOWN with repeats dropped, and every new
 * pair yields a state whose third link stays UNKNOWN.
 */
package it.solvatia.talritec.network.client.infrastructure

import it.solvatia.talritec.core.common.ConnectionState
import it.solvatia.talritec.core.common.LinkStatus
import it.solvatia.talritec.core.utils.NetworkMonitor
import it.solvatia.talritec.network.client.NodeClient
import it.solvatia.talritec.network.common.ConnectionStateStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ConnectionStateStoreImpl @Inject constructor(
    networkMonitor: NetworkMonitor,
    nodeClient: NodeClient
) : ConnectionStateStore {
    /**
     * Assigned once in init; until both upstream flows have emitted, readers see the all-UNKNOWN
     * initial value.
     */
    override val state: StateFlow<ConnectionState>

    init {
        // Eager sharing on an IO scope created here starts collecting at construction, even with
        // no subscribers; online true, true, false yields UP then DOWN.
        state = networkMonitor.isOnline
            .map { if (it) LinkStatus.UP else LinkStatus.DOWN }
            .distinctUntilChanged()
            .combine(nodeClient.status) { androidLink, centralLink ->
                ConnectionState(
                    androidLink,
                    centralLink,
                    LinkStatus.UNKNOWN
                )
            }
            .stateIn(
                scope = CoroutineScope(Dispatchers.IO),
                started = SharingStarted.Eagerly,
                initialValue = ConnectionState(
                    LinkStatus.UNKNOWN,
                    LinkStatus.UNKNOWN,
                    LinkStatus.UNKNOWN
                )
            )
    }
}
