/*
 * Fetches the lines of an order session for a given uuid and resource id and wraps them in a
 * response. Any non-fatal repository exception becomes a domain error on the Left side.
 */
package it.solvatia.talritec.core.usecase.server.messages.session

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either

import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusRequest
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusResponse

import javax.inject.Inject

class GetOrderSessionStatusUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : UseCaseBase<GetOrderSessionStatusRequest, GetOrderSessionStatusResponse>() {

    override suspend fun execute(params: GetOrderSessionStatusRequest): Either<UseCaseDomainError, GetOrderSessionStatusResponse> =
        either {
            try {
                // The repository call is the only step that can throw here, so the try only guards
                // it.
                val orderLines = orderRepository.getSessionLines(params.uuid, params.resourceId)
                GetOrderSessionStatusResponse(
                    orderLines
                )
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, coroutine cancellation among them, so
                // only ordinary failures become a RepositoryErrorUseCase Left.
                raise(UseCaseDomainError.RepositoryErrorUseCase(e.nonFatalOrThrow()))
            }
        }
}
