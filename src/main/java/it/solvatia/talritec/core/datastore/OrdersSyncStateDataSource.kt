/*
 * Stores sync watermarks for each destination in an OrdersSyncStateProto DataStore. Reads go
 * through ordersSyncState, which turns each stored snapshot into an OrdersSyncState model. Writes
 * run inside updateData, so each change applies to the latest stored message, and the method
 * returns the message that was saved.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.app.OrdersSyncState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Class that provides access to the orders-sync watermarks, persisted in a
 * [DataStore]. Backed by [OrdersSyncStateProto].
 *
 * Two watermarks per destination:
 *  - `lastOrdersChangeId`
 *  - `lastOrdersEventId`
 */
class OrdersSyncStateDataSource @Inject constructor(
    private val dataStore: DataStore<OrdersSyncStateProto>,
) {
    /**
     * Emits a new value each time the stored proto changes.
     */
    val ordersSyncState: Flow<OrdersSyncState> = dataStore.data
        .map {
            OrdersSyncState(
                lastOrdersChangeIdByDestination = it.lastOrdersChangeIdByDestinationMap,
                lastOrdersEventIdByDestination = it.lastOrdersEventIdByDestinationMap,
            )
        }

    suspend fun setLastOrdersChangeId(destinationId: Int, changeId: Long): OrdersSyncStateProto {
        return dataStore.updateData {
            it.copy {
                // Writes to a map keyed by destination id. Setting destination 3 to 120 replaces
                // any earlier value for 3 and leaves other destinations unchanged.
                lastOrdersChangeIdByDestination[destinationId] = changeId
            }
        }
    }

    suspend fun setLastOrdersEventId(destinationId: Int, eventId: Long): OrdersSyncStateProto {
        return dataStore.updateData {
            it.copy {
                lastOrdersEventIdByDestination[destinationId] = eventId
            }
        }
    }

    suspend fun clearAll(): OrdersSyncStateProto {
        return dataStore.updateData {
            it.copy {
                // Both maps are emptied in one update, so no reader sees one map cleared without
                // the other.
                lastOrdersChangeIdByDestination.clear()
                lastOrdersEventIdByDestination.clear()
            }
        }
    }
}
