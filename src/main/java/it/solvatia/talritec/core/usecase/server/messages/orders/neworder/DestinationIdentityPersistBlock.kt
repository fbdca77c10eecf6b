/*
 * Wraps one write step for a new order as a suspend callable that takes a versioned write scope.
 * It adds the destination transfer identity to an already resolved request, persists it through
 * the use case, and builds the response from the persisted result.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderResponse

/**
 * Applica l'identità di trasferimento di destinazione alla richiesta risolta,
 * la persiste nello scope versionato e costruisce la risposta.
 */
private class DestinationIdentityPersistBlock(
    private val useCase: NewOrderUseCase,
    private val resolvedRequest: NewOrderRequest,
    private val mode: FunctionalityMode,
    private val useSequence: Boolean,
) {
    suspend operator fun invoke(scope: VersionedWriteScope): NewOrderResponse {
        // The identity is applied before persisting, so the stored order, and therefore the
        // response built from it, carries it.
        val persisted = useCase.persistInScope(
            scope,
            useCase.withDestinationTransferIdentity(resolvedRequest),
            mode,
            useSequence,
        )
        return useCase.buildResponse(persisted, mode, useSequence)
    }
}
