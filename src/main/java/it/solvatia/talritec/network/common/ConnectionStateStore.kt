package it.solvatia.talritec.network.common

import it.solvatia.talritec.core.common.ConnectionState
import kotlinx.coroutines.flow.StateFlow

/** Expose state of connection as [StateFlow]. */
interface ConnectionStateStore {
    /**
     * A StateFlow always holds a current value, so collectors get the latest connection state on
     * subscribe.
     */
    val state: StateFlow<ConnectionState>
}
