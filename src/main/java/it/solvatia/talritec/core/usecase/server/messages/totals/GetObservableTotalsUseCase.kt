/*
 * Exposes the repository's totals for a request's target mode and destination as a Flow of
 * order-line lists, wrapped in an Either whose left side holds a repository error.
 */
package it.solvatia.talritec.core.usecase.server.messages.totals

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.totals.GetTotalsRequest
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetObservableTotalsUseCase @Inject constructor(
    private val orderLineRepository: OrderLineRepository
) : UseCaseBase<GetTotalsRequest, Flow<List<OrderLine>>>() {

    override suspend fun execute(params: GetTotalsRequest): Either<UseCaseDomainError, Flow<List<OrderLine>>> =
        either {
            catch({
                // Only an exception thrown while obtaining the Flow becomes
                // RepositoryErrorUseCase; anything thrown later, while a caller collects the Flow,
                // happens outside this either block and is not caught here.
                orderLineRepository.getTotalsByTargetMode(params.targetMode, params.destinationId)
            }) { e ->
                raise(UseCaseDomainError.RepositoryErrorUseCase(e))
            }
        }
}
