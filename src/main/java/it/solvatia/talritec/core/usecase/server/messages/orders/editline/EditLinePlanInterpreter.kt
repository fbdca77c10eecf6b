/*
 * Carries out an EditLinePlan inside a VersionedWriteScope: a Noop plan writes nothing, while an
 * Apply plan writes its line and replica mutations, then its optional order mutation, and last
 * appends EDIT_LINE sync events. Events are appended only when the plan has primary line mutations
 * and an order base, so a plan with only replica mutations changes rows without emitting anything.
 * One event goes out per distinct destination of the written lines' orders.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.SyncEvent
import it.solvatia.talritec.core.models.SyncEventType
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import javax.inject.Inject

class EditLinePlanInterpreter @Inject constructor(
    private val orderRepo: OrderRepository,
    private val lineRepo: OrderLineRepository,
    private val syncEventRepository: SyncEventRepository
) {
    suspend fun VersionedWriteScope.apply(
        plan: EditLinePlan,
        params: EditLineRequest
    ) {
        when (plan) {
            is EditLinePlan.Noop -> Unit
            is EditLinePlan.Apply -> applyMutations(plan, params)
        }
    }

    private suspend fun VersionedWriteScope.applyMutations(
        plan: EditLinePlan.Apply,
        params: EditLineRequest
    ) {
        // Replica rows are written in the same pass after the primary lines, and this combined
        // list is also what decides the event destinations.
        val allLineWrites = plan.lineMutations + plan.replicaMutations
        allLineWrites.forEach { updateLine(lineRepo, it) }
        plan.orderMutation?.let { updateOrder(orderRepo, it) }

        val orderBase = plan.orderBase
        // If lineMutations is empty, nothing is emitted even when replicaMutations or
        // orderMutation were written.
        if (plan.lineMutations.isNotEmpty() && orderBase != null) {
            emitEditLineEvents(params, orderBase, allLineWrites)
        }
    }

    private suspend fun VersionedWriteScope.emitEditLineEvents(
        params: EditLineRequest,
        orderBase: OrderWithLines,
        lineMutations: List<OrderLine>
    ) {
        // The order is looked up once per line, and lines whose order is not found are dropped.
        // For example, lines on orders 7 and 9 that both point to destination 3 give one event,
        // and if no order is found the base order's destination is used.
        val destinationIds = lineMutations
            .mapNotNull { line -> orderRepo.getById(line.orderId)?.destinationId }
            .ifEmpty { listOf(orderBase.order.destinationId) }
            .distinct()

        destinationIds.forEach { destinationId ->
            appendEvent(
                syncEventRepository,
                SyncEvent(
                    type = SyncEventType.EDIT_LINE,
                    groupKey = EditLineRules.groupKey(params),
                    createdAtEpochMs = params.creationDateTime,
                    destinationId = destinationId,
                    changeId = 0L
                )
            )
        }
    }
}
