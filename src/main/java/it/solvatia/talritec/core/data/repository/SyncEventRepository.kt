/*
 * Contract for the sync event log: append returns a Long, and reads fetch a destination's latest
 * change id, events after an event id, or order-removed events within a change-id range.
 */
package it.solvatia.talritec.core.data.repository

import it.solvatia.talritec.core.models.SyncEvent

/**
 * Sync event log.
 */
interface SyncEventRepository {
    suspend fun append(event: SyncEvent): Long

    suspend fun getLatestChangeId(destinationId: Int): Long

    suspend fun getSince(sinceEventId: Long, limit: Int): List<SyncEvent>

    suspend fun getOrderRemovedEvents(
        destinationId: Int,
        sinceChangeId: Long,
        upToChangeId: Long,
    ): List<SyncEvent>
}
