/*
 * Wraps the single-order write as a suspend callable that passes the scope, the request and the
 * sequence flag to the use case's persistUniqueInScope and returns the persisted order.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest

/**
 * Persiste l'ordine unico nello scope versionato tramite `persistUniqueInScope`.
 */
private class UniquePersistBlock(
    private val useCase: NewOrderUseCase,
    private val request: NewOrderRequest,
    private val useSequence: Boolean,
) {
    /**
     * No resolution or identity step runs here, so the request is persisted exactly as given.
     */
    suspend operator fun invoke(scope: VersionedWriteScope): Order =
        useCase.persistUniqueInScope(scope, request, useSequence)
}
