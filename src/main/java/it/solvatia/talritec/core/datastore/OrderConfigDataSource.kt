/*
 * Exposes the stored order settings as a stream of OrdersConfig and writes each setting on its own
 * through DataStore's atomic read-modify-write.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.app.OrdersConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderConfigDataSource @Inject constructor(private val orderConfigDataStore: DataStore<OrderConfigProto>) {
    /**
     * Emits a new OrdersConfig each time the stored proto changes, mapping isAutoCompletable and
     * keepOrdersWithCompletedLines into the model.
     */
    val orderConfig: Flow<OrdersConfig> = orderConfigDataStore.data.map { config ->
        OrdersConfig(
            isAutoCompletable = config.isAutoCompletable,
            keepOrdersWithCompletedLines = config.keepOrdersWithCompletedLines,
        )
    }

    suspend fun setAutoCompletable(enabled: Boolean) {
        // updateData passes in the latest stored value and copy changes only this field, so a
        // concurrent change to the other setting is not lost.
        orderConfigDataStore.updateData { config ->
            config.copy {
                isAutoCompletable = enabled
            }
        }
    }

    suspend fun setKeepOrdersWithCompletedLines(enabled: Boolean) {
        orderConfigDataStore.updateData { config ->
            config.copy {
                keepOrdersWithCompletedLines = enabled
            }
        }
    }
}
