/*
 * Implements the group read port on top of OrderRepository by turning keys and epoch milliseconds
 * into the repository's own parameters.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.logical

import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant

/**
 * Repository adapter for logical-order group loading.
 */
class LogicalOrderGroupReadRepositoryAdapter @Inject constructor(
    private val orderRepository: OrderRepository,
) : LogicalOrderGroupReadPort {

    /**
     * first() takes only the flow's current emission, so the caller gets one snapshot of the group
     * instead of a stream of later updates.
     */
    override suspend fun loadGroup(
        key: LogicalOrderKey,
    ): List<OrderWithLines> = orderRepository
        .getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(
            referenceId = key.referenceId,
            sessionUniqueId =  key.sessionUniqueId,
        )
        .first()

    override suspend fun loadOrder(
        orderId: Int,
    ): OrderWithLines? = orderRepository.coGetOrderWithLinesById(
        id = orderId,
    )

    /**
     * The epoch value is passed as an ISO-8601 string from kotlinx.datetime, so 0 becomes
     * "1970-01-01T00:00:00Z" before the repository lookup.
     */
    override suspend fun loadOrderBySessionAndCreation(
        sessionUniqueId: String,
        creationEpochMs: Long,
    ): OrderWithLines? = orderRepository.getOrderWithLinesByKey(
        sessionUniqueId = sessionUniqueId,
        creationDateTime = Instant.fromEpochMilliseconds(creationEpochMs).toString(),
    )
}
