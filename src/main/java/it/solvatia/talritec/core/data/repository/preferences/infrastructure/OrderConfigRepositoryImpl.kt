/*
 * Exposes order preferences as a repository by passing reads and writes straight to an injected
 * OrderConfigDataSource, with no caching, checks or changes of its own.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.datastore.OrderConfigDataSource
import it.solvatia.talritec.core.models.app.OrdersConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class OrderConfigRepositoryImpl @Inject constructor(
    private val orderConfigDataSource: OrderConfigDataSource
) : OrderConfigRepository {
    /**
     * The data source's flow is taken once at construction, so every collector sees exactly what
     * that flow emits.
     */
    override val orderConfig: Flow<OrdersConfig> = orderConfigDataSource.orderConfig

    override suspend fun setAutoCompletable(enabled: Boolean) {
        orderConfigDataSource.setAutoCompletable(enabled)
    }

    override suspend fun setKeepOrdersWithCompletedLines(enabled: Boolean) {
        orderConfigDataSource.setKeepOrdersWithCompletedLines(enabled)
    }
}
