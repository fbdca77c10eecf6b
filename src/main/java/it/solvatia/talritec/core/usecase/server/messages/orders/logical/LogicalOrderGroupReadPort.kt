/*
 * Declares the read-only lookups the aggregation service needs: one order by id or by session and
 * creation time, and every order that shares a logical key.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.logical

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey

interface LogicalOrderGroupReadPort {
    suspend fun loadOrder(orderId: Int): OrderWithLines?

    suspend fun loadOrderBySessionAndCreation(
        sessionUniqueId: String,
        creationEpochMs: Long,
    ): OrderWithLines?

    suspend fun loadGroup(
        key: LogicalOrderKey,
    ): List<OrderWithLines>
}
