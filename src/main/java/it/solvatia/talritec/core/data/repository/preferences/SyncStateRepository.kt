/*
 * Stores order sync progress per destination, readable as a Flow of OrdersSyncState or by
 * destination id, with setters for the last change id and the last event id.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.app.OrdersSyncState
import kotlinx.coroutines.flow.Flow

interface SyncStateRepository {
    val ordersSyncState: Flow<OrdersSyncState>

    /**
     * Unlike the event-id getter, this one may return null, which callers must handle.
     */
    suspend fun getLastOrdersChangeId(destinationId: Int): Long?

    suspend fun getLastOrdersEventId(destinationId: Int): Long

    suspend fun setLastOrdersChangeId(destinationId: Int, changeId: Long)

    suspend fun setLastOrdersEventId(destinationId: Int, eventId: Long)
}
