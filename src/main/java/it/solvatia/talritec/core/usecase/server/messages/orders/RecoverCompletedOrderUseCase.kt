/*
 * Reopens the most recently completed group of orders. Every order in the group returns to WAITING
 * and each of its lines gets a status chosen by the line's type, all inside the versioned block
 * inherited from VersionedBaseUseCase. An empty group raises NotFound before anything is written.
 * Orders are handled one after another, with each order written before its lines.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.RecoverCompletedOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.RecoverCompletedOrderResponse
import javax.inject.Inject

/**
 * Takes the last completed order group back to WAITING in one versioned write: sequence lines are
 * marked COMPLETED, every other line goes back to REQUESTED. The response carries the recovered
 * group, which the clients replay on their own copies.
 */
class RecoverCompletedOrderUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val orderLineRepository: OrderLineRepository,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase<RecoverCompletedOrderRequest, RecoverCompletedOrderResponse>(versionedWriter = versionedWriter) {

    /**
     * Exceptions from the repositories or from the versioned block become RepositoryErrorUseCase;
     * the NotFound raised for an empty group is returned unchanged.
     */
    override suspend fun execute(params: RecoverCompletedOrderRequest): Either<UseCaseDomainError, RecoverCompletedOrderResponse> =
        fold<UseCaseDomainError, RecoverCompletedOrderResponse, Either<UseCaseDomainError, RecoverCompletedOrderResponse>>(
            block = {
                val group = orderRepository.getLastCompletedOrderGroupWithLines()
                if (group.isEmpty()) raise(UseCaseDomainError.NotFound("No completed order to recover"))
                val recovered = versioned {
                    group.map { orderWithLines ->
                        val order = orderWithLines.order.copy(status = OrderStatus.WAITING)
                        updateOrder(orderRepository, order)
                        // Example: an order with one SEQUENCE line and two lines of other types
                        // comes back with the sequence line COMPLETED and both other lines
                        // REQUESTED, whatever their status was before.
                        val lines = orderWithLines.lines.map { line ->
                            line.copy(
                                status = if (line.type == OrderLineType.SEQUENCE) OrderLineStatus.COMPLETED
                                else OrderLineStatus.REQUESTED
                            ).also { updateLine(orderLineRepository, it) }
                        }
                        // The response holds the copies built and written here, so it matches what
                        // was stored without reading the repository again.
                        OrderWithLines(order, lines)
                    }
                }
                RecoverCompletedOrderResponse(recovered)
            },
            catch = { Either.Left(UseCaseDomainError.RepositoryErrorUseCase(it)) },
            recover = { Either.Left(it) },
            transform = { Either.Right(it) }
        )
}
