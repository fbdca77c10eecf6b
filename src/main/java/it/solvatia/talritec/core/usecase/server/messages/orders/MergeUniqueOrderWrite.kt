package it.solvatia.talritec.core.usecase.server.messages.orders

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest

/**
 * Persiste una comanda unique (merge incrementale delle linee in arrivo).
 *
 * ### Flusso
 *
 * 1. `updateOrder(updatedOrder)` con il `changeId` del [VersionedWriteScope].
 * 2. Merge delle linee in arrivo con quelle già presenti su [existing].
 * 3. Persistenza del risultato: con `useSequence` tramite ricostruzione
 *    per sequence, altrimenti senza.
 * 4. Emit dell'evento di nuovo ordine.
 */
private suspend fun VersionedWriteScope.mergeUniqueOrder(
    nouc: NewOrderUseCase,
    updatedOrder: Order,
    existing: Order,
    oldLines: List<OrderLine>,
    request: NewOrderRequest,
): Order {
    // The header carries this scope's changeId before it is written.
    val order = updatedOrder.copy(changeId = changeId)
    nouc.orderRepo.updateOrder(order)

    // Snapshot delle linee esistenti, preso prima del merge.
    val snapshot = NewOrderUseCase.ExistingLinesSnapshot.from(oldLines)

    // The snapshot is built from oldLines before this merge runs, so its completedLines reflect
    // the stored state, not the merged result.
    val plusAttachNoAggregate = nouc.mergeIncomingIntoExisting(
        this, existing, snapshot, request.orderLines,
    )

    // Both branches get the same merged lines and completed lines; only the sequence rebuild
    // differs.
    if (nouc.useSequence) {
        nouc.persistUniqueWithSequenceRebuild(
            this, existing, plusAttachNoAggregate, snapshot.completedLines,
        )
    } else {
        nouc.persistUniqueWithoutSequence(
            this, existing, plusAttachNoAggregate, snapshot.completedLines,
        )
    }
    // The event is emitted after the header and lines are persisted, using the changeId copy.
    nouc.emitNewOrderEvent(this, order)
    return order
}
