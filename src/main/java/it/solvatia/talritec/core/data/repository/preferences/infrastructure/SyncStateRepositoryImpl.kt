/*
 * Keeps per-destination sync cursors. Reads take a one-time snapshot of the data source's
 * OrdersSyncState, while writes go straight to the data source keyed by destination id.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.SyncStateRepository
import it.solvatia.talritec.core.datastore.OrdersSyncStateDataSource
import it.solvatia.talritec.core.models.app.OrdersSyncState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class SyncStateRepositoryImpl @Inject constructor(
    private val dataSource: OrdersSyncStateDataSource
) : SyncStateRepository {

    override val ordersSyncState: Flow<OrdersSyncState> = dataSource.ordersSyncState

    override suspend fun getLastOrdersChangeId(destinationId: Int): Long? {
        // first() suspends until the flow emits, then stops collecting. A destination with no
        // stored entry yields null, so id 5 never written returns null.
        return ordersSyncState.first().lastOrdersChangeIdByDestination[destinationId]
    }

    override suspend fun setLastOrdersChangeId(destinationId: Int, changeId: Long) {
        dataSource.setLastOrdersChangeId(destinationId, changeId)
    }

    override suspend fun getLastOrdersEventId(destinationId: Int): Long {
        // Unlike the change id, a missing event id defaults to 0L, so destination 5 with no entry
        // reads as 0.
        return ordersSyncState.first().lastOrdersEventIdByDestination[destinationId] ?: 0L
    }

    override suspend fun setLastOrdersEventId(destinationId: Int, eventId: Long) {
        dataSource.setLastOrdersEventId(destinationId, eventId)
    }
}
