/*
 * Read-only lookups for the edit-line flow: lines by session, creation time and external id, and
 * orders by id, with or without their lines.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines

interface EditLineReadPort {
    suspend fun loadLinesByKey(
        sessionUniqueId: String, creationEpochMs: Long, externalId: Int
    ): List<OrderLine>

    /**
     * May return null when nothing matches; the adapter tries the id first and then the session
     * key.
     */
    suspend fun loadOrderSnapshotForKey(orderId: Int, sessionUniqueId: String, creationEpochMs: Long): OrderWithLines?
    suspend fun loadOrderById(orderId: Int): Order?
    suspend fun loadOrderWithLinesById(orderId: Int): OrderWithLines?
}
