/*
 * Answers the complete-order use case's read queries by taking one current snapshot from each
 * injected repository flow, without observing later updates.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.McqConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CompleteOrderReadRepositoryAdapter @Inject constructor(
    private val orderRepository: OrderRepository,
    private val networkConfigRepository: NetworkConfigRepository,
    private val mcqConfigRepository: McqConfigRepository
) : CompleteOrderReadPort {

    /**
     * Returns the orders sharing this referenceId and sessionUniqueId as one group; first()
     * suspends until the repository flow emits once, then stops collecting.
     */
    override suspend fun loadOrderGroup(referenceId: Int, sessionUniqueId: String): List<OrderWithLines> {
        return orderRepository.getOrdersWithLinesByReferenceIdAndSessionUniqueIdList(
            referenceId,
            sessionUniqueId
        ).first()
    }

    /**
     * Only destinationId is read from the first emitted network config.
     */
    override suspend fun localDestinationId(): Int = networkConfigRepository.networkConfig.first().destinationId

    override suspend fun mcqConfig(): McqConfig = mcqConfigRepository.mcqConfig.first()
}
