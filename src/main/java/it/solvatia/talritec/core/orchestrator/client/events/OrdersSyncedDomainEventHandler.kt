/*
 * Handles the orders-synced event on the client by persisting the response it carries through
 * SyncOrdersUseCase, then passing that same response to OrdersSyncContinuation. The continuation
 * runs only after persistence succeeds, and any use-case failure becomes DomainError.UnknownError.
 */
package it.solvatia.talritec.core.orchestrator.client.events

import arrow.core.Either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.OrdersSyncContinuation
import it.solvatia.talritec.core.orchestrator.contracts.events.OrdersSyncedDomainEvent
import it.solvatia.talritec.core.usecase.client.messages.sync.SyncOrdersUseCase
import javax.inject.Inject

/**
 * CLIENT – riceve la risposta di sync, la persiste via [SyncOrdersUseCase],
 * poi passa la stessa risposta a [OrdersSyncContinuation].
 */
class OrdersSyncedDomainEventHandler @Inject constructor(
    private val useCase: SyncOrdersUseCase,
    private val continuation: OrdersSyncContinuation,
) : DomainEventHandler<OrdersSyncedDomainEvent> {

    override suspend fun handle(domainEvent: OrdersSyncedDomainEvent): Either<DomainError, Unit> {
        // Read once so that persistence and continuation both work on the same response object.
        val response = domainEvent.response
        return useCase.execute(response)
            .mapLeft { DomainError.UnknownError }
            .map {
                // Runs only on a Right result. Its return value becomes the handler's success
                // value, so it must be Unit.
                continuation.continueAfter(response)
            }
    }
}
