/*
 * Sets a new sequence value on the pending orders of one resource. Inside one versioned write, it
 * loads the pending orders by resource id, copies each with the requested sequence and passes it
 * to updateOrder, then folds the outcome into an Either for the caller.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.StepSequenceRequest
import javax.inject.Inject

class StepSequenceUseCase @Inject constructor(
    private val orderRepo: OrderRepository,
    versionedWriter: VersionedWriter
) : VersionedBaseUseCase<StepSequenceRequest, Unit>(versionedWriter = versionedWriter)  {

    /**
     * Success yields Right(Unit) even when nothing was updated, while thrown exceptions and raised
     * DomainErrors become Left values.
     */
    override suspend fun execute(params: StepSequenceRequest): Either<UseCaseDomainError, Unit> =
        fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            block = {
                versionedWriter.write {
                    // A null result ends the write block early, so no order is touched and the
                    // call still succeeds.
                    val pendingOrders = orderRepo.getPendingOrdersByResourceId(params.resourceId) ?: return@write

                    pendingOrders.forEach { order ->
                        val updatedOrder = order.copy(sequence = params.newSequence)
                        updateOrder(orderRepo, updatedOrder)
                    }
                }
            },
            // Unexpected failures are reported as repository errors
            catch = { Either.Left(UseCaseDomainError.RepositoryErrorUseCase(it)) },
            // Raised domain errors are reported as not found
            recover = { Either.Left(UseCaseDomainError.NotFound(it.toString())) },
            transform = { Either.Right(it) }
        )
}
