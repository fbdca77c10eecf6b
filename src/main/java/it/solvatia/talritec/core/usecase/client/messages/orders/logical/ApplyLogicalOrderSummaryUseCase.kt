/*
 * Use case that writes an incoming logical order summary into the shared in-memory store,
 * replacing any summary with the same key.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.logical

import arrow.core.Either
import arrow.core.right
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary
import javax.inject.Inject

class ApplyLogicalOrderSummaryUseCase @Inject constructor(
    private val store: InMemoryLogicalOrderSummaryStore
) : UseCaseBase<LogicalOrderSummary, Unit>() {
    /**
     * Always returns Right; the Nothing error type means no failure value can ever be produced.
     */
    override suspend fun execute(params: LogicalOrderSummary): Either<Nothing, Unit> {
        store.upsert(params)
        return Unit.right()
    }
}
