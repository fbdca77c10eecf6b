/*
 * Runs the transfer step of a new order inside a versioned write scope: it captures the source
 * transfer state, resolves the request, persists it with the transfer identity, and builds the
 * response. The capture is written to a shared reference before persisting and is also returned,
 * so the caller can see it even if persistence throws.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderResponse
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferSourceStateCapture
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateResolver

import kotlin.jvm.internal.Ref

/**
 * Cattura lo stato di partenza dei trasferimenti, risolve la richiesta,
 * applica l'identità di trasferimento e persiste nello scope versionato.
 */
private class ResolveTransferBlock(
    private val captured: Ref.ObjectRef<TransferSourceStateCapture.Capture?>,
    private val useCase: NewOrderUseCase,
    private val enrichedRequest: NewOrderRequest,
    private val mode: FunctionalityMode,
    private val useSequence: Boolean,
) {
    suspend operator fun invoke(
        scope: VersionedWriteScope,
    ): Triple<NewOrderRequest, NewOrderResponse, TransferSourceStateCapture.Capture?> {
        // The capture is taken from the enriched request before resolution and may be null.
        captured.element = useCase.transferSourceStateCapture.captureIfNeeded(enrichedRequest)
        val resolved = useCase.transferStateResolver.resolveIfNeeded(enrichedRequest)
        // Only the persisted copy gets the transfer identity and the persistence adaptation; the
        // triple returns the resolved request without them.
        val persisted = useCase.persistInScope(
            scope,
            useCase.forTransferPersistence(useCase.withTransferIdentity(resolved)),
            mode,
            useSequence,
        )
        val response = useCase.buildResponse(persisted, mode, useSequence)
        return Triple(resolved, response, captured.element)
    }
}
