/*
 * Declares the suspend read queries a new order needs: a pending order matched by session,
 * destination and target, the lines of an order, and an order already holding a given transfer.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine

/**
 * Porta di read-only per il NewOrder.
 */
interface NewOrderReadPort {

    suspend fun findPendingMatchingOrder(
        sessionUniqueId: String,
        destinationId: Int,
        target: Int
    ): Order?

    suspend fun getLinesByOrderId(orderId: Int): List<OrderLine>

    suspend fun findAppliedTransferOrder(
        transferId: String,
        resourceId: Int,
        sessionUniqueId: String,
        destinationId: Int
    ): Order?
}
