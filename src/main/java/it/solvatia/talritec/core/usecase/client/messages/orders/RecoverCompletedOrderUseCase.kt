/*
 * Restores orders from a completed-order response so they can run again. Each listed order is
 * reloaded by id, and only orders whose destination matches the configured network destination are
 * changed. Such an order goes back to WAITING, and each of its lines is set by type. The work runs
 * inside Arrow's fold: a thrown exception becomes RepositoryErrorUseCase, a raised DomainError
 * becomes NotFound, and normal completion yields Right(Unit).
 */
package it.solvatia.talritec.core.usecase.client.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.RecoverCompletedOrderResponse
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class RecoverCompletedOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val orderLineRepository: OrderLineRepository,
    private val networkConfigRepository: NetworkConfigRepository
) : UseCaseBase<RecoverCompletedOrderResponse, Unit>() {

    /**
     * The response supplies only order ids. The order and its lines are read again from the
     * repository, so the copies written back start from stored data and not from the response.
     */
    override suspend fun execute(params: RecoverCompletedOrderResponse): Either<UseCaseDomainError, Unit> =
        fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            {
                // first() takes a single snapshot of the config, and every order in the loop is
                // compared against that one destinationId.
                val networkConfig = networkConfigRepository.networkConfig.first()
                val destinationId = networkConfig.destinationId
                params.ordersWithLines.forEach { orderWithLines ->
                    val order =
                        orderRepository.coGetOrderWithLinesById(id = orderWithLines.order.id)
                    // An id with no stored order returns null and is skipped silently rather than
                    // raised as an error.
                    order?.let {
                        // Only orders addressed to this monitor's destination are recovered
                        if (it.order.destinationId == destinationId) {
                            // The order is updated before its lines. If a later line update
                            // throws, fold reports RepositoryErrorUseCase, and nothing here
                            // reverts updates already made.
                            orderRepository.update(entity = it.order.copy(status = OrderStatus.WAITING))
                            it.lines.forEach { line ->
                                orderLineRepository.update(
                                    line.copy(
                                        status = if (line.type == OrderLineType.SEQUENCE) OrderLineStatus.COMPLETED
                                        else OrderLineStatus.REQUESTED
                                    )
                                )
                            }
                        }
                    }
                }
            },
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error -> Either.Left(UseCaseDomainError.NotFound(error.toString())) },
            { value -> Either.Right(value) }
        )
}
