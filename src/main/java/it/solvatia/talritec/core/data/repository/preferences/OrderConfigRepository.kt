/*
 * Exposes order settings as a Flow of OrdersConfig, with suspend setters for keeping orders with
 * completed lines and for auto-completability.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.app.OrdersConfig
import kotlinx.coroutines.flow.Flow

interface OrderConfigRepository {
    val orderConfig: Flow<OrdersConfig>

    suspend fun setKeepOrdersWithCompletedLines(enabled: Boolean)

    suspend fun setAutoCompletable(enabled: Boolean)
}
