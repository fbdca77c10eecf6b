/*
 * Sets a new sequence on every pending order of one resource and saves each changed order through
 * the repository, one at a time. Arrow's fold runs the block and turns its outcome into an Either,
 * with Right(Unit) on success.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.StepSequenceRequest
import javax.inject.Inject

class StepSequenceUseCase @Inject constructor(
    private val orderRepo: OrderRepository
) : UseCaseBase<StepSequenceRequest, Unit>() {

    // Raised domain errors map to NotFound, thrown failures to RepositoryErrorUseCase
    override suspend fun execute(params: StepSequenceRequest): Either<UseCaseDomainError, Unit> =
        fold<DomainError, Unit, Either<UseCaseDomainError, Unit>>(
            {
                val orders = orderRepo.getPendingOrdersByResourceId(params.resourceId)
                // A null list is handled like an empty one: nothing is updated and the result is
                // Right(Unit). If an update throws, the loop stops and this call leaves the
                // remaining orders with their old sequence.
                orders?.forEach { order ->
                    orderRepo.update(order.copy(sequence = params.newSequence))
                }
            },
            { Either.Left(UseCaseDomainError.RepositoryErrorUseCase(it)) },
            { error -> Either.Left(UseCaseDomainError.NotFound(error.toString())) },
            { Either.Right(it) }
        )
}
