/*
 * Wraps completion calls so failures become typed errors, and runs a completion plan inside a
 * versioned write scope. It also builds the print payload for an applied plan. Cancellation is
 * rethrown so coroutine cancellation still propagates, while state and lookup exceptions become
 * NotFound.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.policy.CompletionPlan

import java.util.concurrent.CancellationException

internal suspend fun <T> completeOrderCall(block: suspend () -> T): Either<UseCaseDomainError, T> = try {
    block().right()
} catch (e: CancellationException) {
    // Rethrown before the Throwable branch, which would otherwise turn a coroutine cancellation
    // into a repository error.
    throw e
} catch (e: IllegalStateException) {
    // The state and lookup exceptions both map to NotFound, with a fixed message when the
    // exception carries none.
    UseCaseDomainError.NotFound(e.message ?: "Order group not found").left()
} catch (e: NoSuchElementException) {
    UseCaseDomainError.NotFound(e.message ?: "Order group not found").left()
} catch (e: Throwable) {
    // Any other failure, errors included, is wrapped as a repository error rather than thrown.
    UseCaseDomainError.RepositoryErrorUseCase(e).left()
}

internal suspend fun VersionedWriteScope.applyPlan(
    interpreter: CompleteOrderPlanInterpreter,
    plan: CompletionPlan,
    group: List<OrderWithLines>,
    markAskConfirmationLocally: Boolean,
    askConfirmationOrderIds: List<Int> = emptyList()
) {
    // The interpreter's apply is a member extension on VersionedWriteScope, so it has to be called
    // inside with(interpreter).
    with(interpreter) {
        apply(
            plan = plan,
            orderGroup = group,
            markAskConfirmationLocally = markAskConfirmationLocally,
            askConfirmationOrderIds = askConfirmationOrderIds
        )
    }
}

/**
 * Null when the plan completes no order that was not already COMPLETED. Otherwise the first order
 * of the group, as mutated by the plan, with its mutated lines (or its stored lines if none).
 */
internal fun CompletionPlan.Apply.printPayloadOrNull(group: List<OrderWithLines>): OrderWithLines? {
    // An order counts only if the group's stored copy is not already COMPLETED. For example, if
    // order 2 is stored COMPLETED and the plan completes only order 2, the result is null.
    val newlyCompleted = orderMutations.filter { completed ->
        completed.status == OrderStatus.COMPLETED &&
            group.firstOrNull { it.order.id == completed.id }?.order?.status != OrderStatus.COMPLETED
    }
    if (newlyCompleted.isEmpty()) return null
    val anchor = group.first()
    return OrderWithLines(
        order = orderMutations.firstOrNull { it.id == anchor.order.id } ?: anchor.order,
        lines = lineMutations.filter { it.orderId == anchor.order.id }.ifEmpty { anchor.lines }
    )
}
