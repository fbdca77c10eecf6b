package it.solvatia.talritec.core.usecase.server.messages.orders.logical

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds one summary per logical order key; summaries exposes the current list to observers.
 */
interface LogicalOrderStore {
    val summaries: StateFlow<List<LogicalOrderSummary>>

    /**
     * Replaces the whole group with the given orders and returns the resulting summary, or null
     * when the group is empty and the key is removed.
     */
    suspend fun replaceGroup(
        key: LogicalOrderKey,
        orders: List<OrderWithLines>,
    ): LogicalOrderSummary?

    suspend fun snapshot(
        key: LogicalOrderKey,
    ): LogicalOrderSummary?

    suspend fun snapshotAll(): List<LogicalOrderSummary>
}
