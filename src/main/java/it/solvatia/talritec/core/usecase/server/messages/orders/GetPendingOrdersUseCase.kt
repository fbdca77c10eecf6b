/*
 * Loads pending orders with their lines once and returns them as a response, mapping repository
 * failures to a domain error rather than throwing.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.GetOrdersResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetPendingOrdersUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : UseCaseBase<Unit, GetOrdersResponse>() {

    override suspend fun execute(params: Unit): Either<UseCaseDomainError, GetOrdersResponse> {
        return either {
            catch({
                // first() takes only the flow's first emission, so this is a snapshot and later
                // updates are ignored.
                val list = orderRepository.getPendingOrdersWithLines().first()

                GetOrdersResponse(list)
            }) {
                // A thrown repository exception becomes the Left result.
                raise(UseCaseDomainError.RepositoryErrorUseCase(it))
            }
        }
    }
}
