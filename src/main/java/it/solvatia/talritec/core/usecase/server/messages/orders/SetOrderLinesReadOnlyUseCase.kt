/*
 * Marks every line of an order as read-only and moves the order to the preparation status. The
 * order is loaded first, then the line and order writes run inside one versioned block, and the
 * result is folded into an Either.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.SetOrderReadOnlyRequest
import jakarta.inject.Inject

/**
 * The writer is only handed on to the base class constructor; both repositories are used directly.
 */
class SetOrderLinesReadOnlyUseCase @Inject constructor(
    private val orderLineRepository: OrderLineRepository,
    private val orderRepository: OrderRepository,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase<SetOrderReadOnlyRequest, Unit>(versionedWriter = versionedWriter) {
    /**
     * The order lookup sits before the versioned block, and its return exits execute directly, so
     * an unknown order ID yields NotFound before any line is written.
     */
    override suspend fun execute(params: SetOrderReadOnlyRequest): Either<UseCaseDomainError, Unit> {
        // Raised errors become NotFound, thrown exceptions become RepositoryErrorUseCase
        return fold<UseCaseDomainError, Unit, Either<UseCaseDomainError, Unit>>(
            block = {

                val order = orderRepository.getById(params.orderId)
                    ?: return Either.Left(UseCaseDomainError.NotFound("Order not found with ID ${params.orderId}"))
                versioned {

                    // A null result acts like an empty list: no line changes, yet the order status
                    // is still updated.
                    val lines = orderLineRepository.getLinesByOrderId(params.orderId)
                    lines?.forEach { line ->
                        updateLine(
                            orderLineRepository,
                            line.copy(
                                status = OrderLineStatus.READ_ONLY
                            )
                        )
                    }
                    // The order status changes only after each line copy has gone through
                    // updateLine, within the same versioned block.
                    updateOrder(
                        orderRepository,
                        order.copy(
                            status = OrderStatus.PREPARATION
                        )
                    )
                }

            },
            catch = { Either.Left(UseCaseDomainError.RepositoryErrorUseCase(it)) },
            recover = { Either.Left(UseCaseDomainError.NotFound(it.toString())) },
            transform = { Either.Right(it) }
        )
    }
}
