package it.solvatia.talritec.core.data.repository.infrastructure

import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.database.dao.SyncEventDao
import it.solvatia.talritec.core.database.models.toDomain
import it.solvatia.talritec.core.database.models.toEntity
import it.solvatia.talritec.core.models.SyncEvent
import javax.inject.Inject

class SyncEventRepositoryImpl @Inject constructor(
    val dao: SyncEventDao,
) : SyncEventRepository {

    override suspend fun append(event: SyncEvent): Long {
        // The id returned is whatever the DAO insert yields, passed through unchanged.
        return dao.insert(event.toEntity())
    }

    override suspend fun getSince(sinceEventId: Long, limit: Int): List<SyncEvent> {
        return dao.getEventsSince(sinceEventId = sinceEventId, limit = limit).map { it.toDomain() }
    }

    override suspend fun getLatestChangeId(destinationId: Int): Long {
        // A destination with no change id yet yields 0 instead of null, so callers always get a
        // number to compare against.
        return dao.getLatestChangeId(destinationId) ?: 0L
    }

    override suspend fun getOrderRemovedEvents(
        destinationId: Int,
        sinceChangeId: Long,
        upToChangeId: Long
    ): List<SyncEvent> {
        // The type filter is fixed to the literal ORDER_REMOVED, so this method returns no other
        // event type.
        return dao.getEventsForDestinationByTypeInChangeRange(
            destinationId = destinationId,
            sinceChangeId = sinceChangeId,
            upToChangeId = upToChangeId,
            type = "ORDER_REMOVED"
        ).map { it.toDomain() }
    }
}
