/*
 * Takes a one-off snapshot of the repository's totals: the first list the totals stream emits is
 * wrapped in GetTotalsResponse, and any exception becomes a RepositoryErrorUseCase on the left of
 * the Either.
 */
package it.solvatia.talritec.core.usecase.server.messages.totals

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.totals.GetTotalsResponse
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class GetTotalsUseCase @Inject constructor(
    private val orderLineRepository: OrderLineRepository
) : UseCaseBase<Unit, GetTotalsResponse>() {

    override suspend fun execute(params: Unit): Either<UseCaseDomainError, GetTotalsResponse> =
        either {
            catch({
                // first() suspends until the stream emits and then stops collecting; if the stream
                // completes without emitting, first() throws NoSuchElementException, which the
                // catch turns into a repository error.
                val result = orderLineRepository.getTotals().first()
                GetTotalsResponse(result)
            }) { e ->
                raise(UseCaseDomainError.RepositoryErrorUseCase(e))
            }
        }
}
