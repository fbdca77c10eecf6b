/*
 * Turns each variant of a new-order plan into repository writes inside a versioned write scope
 * that is already open, then appends a NEW_ORDER sync event for the resulting order. The apply
 * extension picks the branch by plan subtype, and every branch goes through persistNewOrder. That
 * helper runs the writes first and emits the event only after they finish. The event is keyed by a
 * group key built from the session and reference ids, and it carries the destination id and a
 * timestamp from the injected clock.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.SyncEvent
import it.solvatia.talritec.core.models.SyncEventType

import javax.inject.Inject

/**
 * Interpreta un [NewOrderPlan]: persistenza + [emitNewOrderEvent] (da chiamare *sempre* a persistenza completata).
 * Riceve lo stesso [VersionedWriteScope] gia' aperto — nessuna apertura nuova di transazione.
 *
 * Ritorna l'[Order] persistito.
 */
class NewOrderPlanInterpreter @Inject constructor(
    private val orderRepo: OrderRepository,
    private val lineRepo: OrderLineRepository,
    private val syncEventRepository: SyncEventRepository,
    private val clock: EpochMsClock = SystemEpochMsClock,
) {

    /**
     * The when covers the four subtypes, and each branch returns the order it passed to
     * persistNewOrder: DividedInsert returns the copy stamped with the scope's changeId, and the
     * other branches return plan.orderToUpdate as it is.
     */
    suspend fun VersionedWriteScope.apply(plan: NewOrderPlan): Order = when (plan) {
        is NewOrderPlan.DividedInsert -> {
            // changeId sostituito con quello dello scope di scrittura.
            val order = plan.order.copy(version = changeId)
            persistNewOrder(order) {
                insertOrder(orderRepo, order)
                insertAllLines(lineRepo, plan.linesToInsert)
            }
        }

        is NewOrderPlan.UniqueNoSequence -> {
            val orderToUpdate = plan.orderToUpdate
            persistNewOrder(orderToUpdate) {
                updateOrder(orderRepo, orderToUpdate)
                // A non-null linesToReinsert replaces all stored lines, so the delete must run
                // before the insert or it would remove the new rows too.
                if (plan.linesToReinsert != null) {
                    deleteLinesByOrderId(lineRepo, orderToUpdate.id)
                    insertAllLines(lineRepo, plan.linesToReinsert)
                } else {
                    // merge: aggiorna le righe esistenti e inserisce quelle in arrivo.
                    plan.lineUpdates.forEach { updateLine(lineRepo, it) }
                    // Incoming COMPLETED lines are skipped unless allowCompletedIncoming is set:
                    // with the flag false, three incoming lines of which one is COMPLETED give two
                    // inserts.
                    plan.incomingInserts
                        .filter { plan.allowCompletedIncoming || it.status != OrderLineStatus.COMPLETED }
                        .forEach { insertLine(lineRepo, it) }
                }
            }
        }

        is NewOrderPlan.UniqueSequenceRebuild -> {
            val orderToUpdate = plan.orderToUpdate
            persistNewOrder(orderToUpdate) {
                updateOrder(orderRepo, orderToUpdate)
                // Lines are rebuilt in the same delete-then-insert order as the reinsert case.
                deleteLinesByOrderId(lineRepo, orderToUpdate.id)
                insertAllLines(lineRepo, plan.linesToInsert)
            }
        }

        is NewOrderPlan.OrderUpdateOnly -> {
            val orderToUpdate = plan.orderToUpdate
            persistNewOrder(orderToUpdate) {
                // Only the order row is written and lines stay as stored, but a NEW_ORDER event is
                // still emitted.
                updateOrder(orderRepo, orderToUpdate)
            }
        }
    }

    /**
     * Append dell'evento gruppo NEW_ORDER, *sempre* a persistenza completata.
     */
    private suspend inline fun VersionedWriteScope.persistNewOrder(
        order: Order,
        persist: suspend VersionedWriteScope.() -> Unit,
    ): Order {
        persist()
        // If persist throws, this line is never reached, so no event is appended for a failed
        // write.
        emitNewOrderEvent(order)
        return order
    }

    /**
     * The id returned by appendEvent is discarded by persistNewOrder.
     */
    private suspend fun VersionedWriteScope.emitNewOrderEvent(order: Order): Long =
        appendEvent(
            syncEventRepository,
            SyncEvent(
                0L,
                NewOrderRules.groupKey(order.sessionUniqueId, order.referenceId),
                order.destinationId,
                0L,
                clock.nowEpochMs(),
                SyncEventType.NEW_ORDER,
            ),
        )
}
