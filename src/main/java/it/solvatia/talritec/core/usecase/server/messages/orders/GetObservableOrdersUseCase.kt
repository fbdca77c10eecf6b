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
 * restituisce un **Flow** che osserva le modifiche di tutte le comande memorizzate nel database
 */
class GetObservableOrdersUseCase  @Inject constructor(
    private val orderRepository: OrderRepository
) : UseCaseBase<Unit, Flow<List<OrderWithLines>>>() {

    /**
     * Failures surface here only while obtaining the Flow; errors raised later during collection
     * are not turned into a Left.
     */
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<List<OrderWithLines>>> =
        fold(
            {

                // The returned Flow is not collected here, so each subscriber sees every later
                // change to the stored orders.
                val observableOrders = orderRepository.getOrderWithLines()

                observableOrders
            },
            // eccezioni non fatali del repository diventano un errore di dominio
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error: UseCaseDomainError -> Either.Left(error) },
            { value -> Either.Right(value) }
        )

}
