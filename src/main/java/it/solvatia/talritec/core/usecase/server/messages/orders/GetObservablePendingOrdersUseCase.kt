/*
 * Returns a Flow of pending orders with their lines, wrapped in Either. The fold only guards
 * obtaining the flow, so exceptions raised later while collecting it are outside this error
 * mapping.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * restituisce un **Flow** che osserva le modifiche di tutte le comande **PENDING**
 */
class GetObservablePendingOrdersUseCase  @Inject constructor(
    private val orderRepository: OrderRepository
) : UseCaseBase<Unit, Flow<List<OrderWithLines>>>() {

    /**
     * Non-fatal exceptions from building the flow become RepositoryErrorUseCase, raised domain
     * errors pass through as Left, and the flow itself is returned as Right.
     */
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<List<OrderWithLines>>> =
        fold(
            {

                val observablePendingOrders = orderRepository.getPendingOrdersWithLines()

                observablePendingOrders
            },
            // eccezioni non fatali del repository diventano un errore di dominio
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error: UseCaseDomainError -> Either.Left(error) },
            { value -> Either.Right(value) }
        )
}
