/*
 * Turns a CompletionPlan into writes inside a VersionedWriteScope. A Noop plan writes nothing. An
 * AskConfirmation plan moves the chosen orders to NEEDS_COMPLETION_CONFIRMATION. An Apply plan
 * writes its order and line mutations, then appends one COMPLETE_ORDER sync event for each mutated
 * order that is COMPLETED. apply is the only public entry, and the private helpers share the
 * injected repositories.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SyncEvent
import it.solvatia.talritec.core.models.SyncEventType
import it.solvatia.talritec.core.usecase.policy.CompletionPlan

import javax.inject.Inject

class CompleteOrderPlanInterpreter @Inject constructor(
    private val orderRepo: OrderRepository,
    private val lineRepo: OrderLineRepository,
    private val syncEventRepository: SyncEventRepository,
) {
    suspend fun VersionedWriteScope.apply(
        plan: CompletionPlan,
        orderGroup: List<OrderWithLines>,
        markAskConfirmationLocally: Boolean,
        askConfirmationOrderIds: List<Int> = emptyList(),
    ) {
        when (plan) {
            is CompletionPlan.Noop -> Unit
            is CompletionPlan.AskConfirmation -> {
                if (!markAskConfirmationLocally) return
                // An empty override list falls back to the plan's own ids; for example, override
                // [] with plan ids [4, 7] marks orders 4 and 7.
                val targets = askConfirmationOrderIds.ifEmpty { plan.orderIds }
                applyAskConfirmation(targets, orderGroup)
            }

            is CompletionPlan.Apply -> {
                applyMutations(plan)
                // After the mutations, only an explicit non-empty id list is marked here, since
                // the Apply branch has no fallback ids.
                if (markAskConfirmationLocally && askConfirmationOrderIds.isNotEmpty()) {
                    applyAskConfirmation(askConfirmationOrderIds, orderGroup)
                }
            }
        }
    }

    private suspend fun VersionedWriteScope.applyAskConfirmation(
        orderIds: List<Int>,
        orderGroup: List<OrderWithLines>,
    ) {
        // Ids not found in orderGroup are skipped, and orders already COMPLETED keep their status.
        // Status is checked against the passed group, not against mutations written earlier in the
        // same call.
        orderGroup
            .filter { it.order.id in orderIds }
            .filter { it.order.status != OrderStatus.COMPLETED }
            .forEach { ol ->
            val updated = ol.order.copy(
                completionDateTime = ol.order.completionDateTime,
                status = OrderStatus.NEEDS_COMPLETION_CONFIRMATION,
            )
            updateOrder(orderRepo, updated)
        }
    }

    private suspend fun VersionedWriteScope.applyMutations(plan: CompletionPlan.Apply) {
        // Orders are written before lines, and sync events are appended only after both writes.
        plan.orderMutations.forEach { order: Order -> updateOrder(orderRepo, order) }
        plan.lineMutations.forEach { line: OrderLine -> updateLine(lineRepo, line) }

        // Emit COMPLETE_ORDER sync events for orders that reach COMPLETED status.
        plan.orderMutations
            .filter { it.status == OrderStatus.COMPLETED }
            .forEach { order ->
                emitCompleteOrderEvent(order)
            }
    }

    /**
     * Builds the event text from the session unique id and reference id, and carries the
     * destination and the completion time in epoch millis, or 0 when the order has no completion
     * time.
     */
    private suspend fun VersionedWriteScope.emitCompleteOrderEvent(order: Order): Long {
        val event = SyncEvent(
            0L,
            "complete_order:${order.sessionUniqueId}:${order.referenceId}",
            order.destinationId,
            0L,
            order.completionDateTime?.toEpochMilliseconds() ?: 0L,
            SyncEventType.COMPLETE_ORDER,
        )
        return appendEvent(syncEventRepository, event)
    }
}
