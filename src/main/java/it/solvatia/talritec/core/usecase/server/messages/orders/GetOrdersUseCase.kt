/*
 * Reads a one-time snapshot of all orders with their lines by taking the first emission of the
 * repository's observable flow.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.GetOrdersResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * restituisce una **List** immutabile che contiene tutte le comande memorizzate nel database
 */
class GetOrdersUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : UseCaseBase<Unit, GetOrdersResponse>() {

    override suspend fun execute(params: Unit): Either<UseCaseDomainError, GetOrdersResponse> =
        fold(
            {
                // first() suspends until the flow emits, then stops collecting. If the flow
                // completes without emitting, the NoSuchElementException it throws is caught by
                // fold and returned as RepositoryErrorUseCase.
                val orderList = orderRepository.getOrderWithLines().first()

               GetOrdersResponse(
                    orders = orderList
                )
            },
            // eccezioni non fatali del repository diventano un errore di dominio
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error: UseCaseDomainError -> Either.Left(error) },
            { value -> Either.Right(value) }
        )
}
