package it.solvatia.talritec.core.usecase.server.messages.orders

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest

/**
 * Persiste un ordine diviso, con il suo set di linee.
 *
 * ### Flusso
 *
 * 1. Insert dell'ORDINE con il `changeId` del [VersionedWriteScope].
 * 2. Insert delle linee: con `useSequence` tramite `buildSequenceInsertList`,
 *    altrimenti ciascuna linea preparata con `forDividedInsert`.
 * 3. Emit dell'evento di nuovo ordine.
 */
private suspend fun VersionedWriteScope.writeDividedOrder(
    nouc: NewOrderUseCase,
    orderForInsert: Order,
    request: NewOrderRequest,
): Order {
    // The order row takes this scope's changeId; the lines and the event below use this copy, not
    // orderForInsert.
    val order = orderForInsert.copy(changeId = changeId)
    // The order is inserted before its lines, which are built from this persisted copy.
    nouc.orderRepo.insertOrder(order)
    // With useSequence the incoming lines are rebuilt by buildSequenceInsertList; otherwise each
    // one is prepared alone with forDividedInsert.
    if (nouc.useSequence) {
        val splitLines = nouc.buildSequenceInsertList(order, request.orderLines)
        nouc.lineRepo.insertAllLines(splitLines)
    } else {
        nouc.lineRepo.insertAllLines(
            request.orderLines.map { nouc.forDividedInsert(it, order) },
        )
    }
    nouc.emitNewOrderEvent(this, order)
    return order
}
