/*
 * Answers new-order read queries through the order and order-line repositories: pending matches
 * are filtered in memory, and transfer lookups go from lines back to their orders.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import javax.inject.Inject

internal class NewOrderReadRepositoryAdapter @Inject constructor(
    private val orderRepo: OrderRepository,
    private val lineRepo: OrderLineRepository
) : NewOrderReadPort {

    override suspend fun findPendingMatchingOrder(
        sessionUniqueId: String,
        destinationId: Int,
        target: Int
    ): Order? {
        // A null list from the repository becomes empty, so no pending orders gives null; among
        // several matches the first in the repository's order wins.
        return orderRepo.getPendingOrdersBySessionUniqueId(sessionUniqueId)
            .orEmpty()
            .firstOrNull { order ->
                order.destinationId == destinationId &&
                        order.target.value == target
            }
    }

    override suspend fun getLinesByOrderId(orderId: Int): List<OrderLine> {
        return lineRepo.getLinesByOrderId(orderId)
    }

    override suspend fun findAppliedTransferOrder(
        transferId: String,
        resourceId: Int,
        sessionUniqueId: String,
        destinationId: Int
    ): Order? {
        val existingLines =
            lineRepo.getLinesByTransferIdAndDestinationId(
                transferId = transferId,
                destinationId = destinationId
            )

        // Several lines can share one order, so ids are deduplicated before fetching; fetching
        // stops at the first existing order that passes the checks, else null.
        return existingLines
            .map { it.orderId }
            .distinct()
            .firstNotNullOfOrNull { orderId ->
                orderRepo.getById(orderId)
                    ?.takeIf {
                        // The order must also match resource and session, so a transfer applied in
                        // another context is not returned.
                        it.resourceId == resourceId &&
                                it.sessionUniqueId == sessionUniqueId &&
                                it.destinationId == destinationId
                    }
            }
    }
}
