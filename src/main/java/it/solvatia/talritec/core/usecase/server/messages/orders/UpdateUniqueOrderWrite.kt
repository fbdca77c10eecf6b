package it.solvatia.talritec.core.usecase.server.messages.orders

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order

/**
 * Aggiorna l'header di una comanda unique con [updatedOrder] e ne emette
 * l'evento di nuovo ordine. Le linee non vengono toccate.
 *
 * ### Flusso
 *
 * 1. `updateOrder(updatedOrder)` così com'è, senza riassegnare il `changeId`.
 * 2. Emit dell'evento di nuovo ordine, il cui risultato viene restituito.
 */
private suspend fun VersionedWriteScope.updateUniqueOrder(
    nouc: NewOrderUseCase,
    updatedOrder: Order,
): Long {
    // The header is written as passed: the changeId is not reassigned from this scope.
    val order = updatedOrder
    nouc.orderRepo.updateOrder(order)
    // Only the header changes; the value returned is whatever emitNewOrderEvent returns.
    return nouc.emitNewOrderEvent(this, order)
}
