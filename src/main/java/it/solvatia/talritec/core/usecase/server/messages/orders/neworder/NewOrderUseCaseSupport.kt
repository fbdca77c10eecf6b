/*
 * Helpers for the new-order use cases. newOrderCall runs suspend work and turns its exceptions
 * into UseCaseDomainError values. resolvedOperatorIdentity and updatedForUnique merge an incoming
 * order onto a stored one, and an operator conflict is thrown as an exception that newOrderCall
 * reports as Conflict. uniquePlan picks a planner for whether sequences are used, and applyPlan
 * runs the resulting plan through an interpreter inside a VersionedWriteScope.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderOperatorIdentityContext
import it.solvatia.talritec.core.models.OrderOperatorIdentityDecision
import it.solvatia.talritec.core.models.decideOrderOperatorIdentity
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import kotlin.coroutines.cancellation.CancellationException

/**
 * The order of the catch clauses matters. The conflict exception is a RuntimeException, so it must
 * be matched first. CancellationException extends IllegalStateException, so it is rethrown before
 * the next clause; otherwise coroutine cancellation would be reported as NotFound.
 */
internal suspend inline fun <T> newOrderCall(block: suspend () -> T): Either<UseCaseDomainError, T> =
    try {
        block().right()
    } catch (e: OrderOperatorIdentityConflictException) {
        UseCaseDomainError.Conflict(e.message.orEmpty()).left()
    } catch (e: CancellationException) {
        throw e
    } catch (e: IllegalStateException) {
        // Every other IllegalStateException becomes NotFound, whatever its cause. The fixed text
        // is used only when the message is null.
        UseCaseDomainError.NotFound(e.message ?: "Order lines not found").left()
    } catch (e: Throwable) {
        // nonFatalOrThrow rethrows fatal throwables such as VirtualMachineError and wraps the
        // rest.
        UseCaseDomainError.RepositoryErrorUseCase(e.nonFatalOrThrow()).left()
    }

/**
 * Returns the accepted operator id, which may be null. On Conflict it throws, so callers outside
 * newOrderCall get an exception rather than an error value.
 */
internal fun resolvedOperatorIdentity(
    existing: Order,
    incoming: Order,
    context: OrderOperatorIdentityContext,
): OperatorId? =
    when (val decision = decideOrderOperatorIdentity(
        existing = existing.operatorId,
        incoming = incoming.operatorId,
        context = context,
    )) {
        is OrderOperatorIdentityDecision.Accepted -> decision.operatorId
        OrderOperatorIdentityDecision.Conflict -> throw OrderOperatorIdentityConflictException()
    }

/**
 * Runs the interpreter's apply on the plan with this write scope in context.
 */
internal suspend fun VersionedWriteScope.applyPlan(
    interpreter: NewOrderPlanInterpreter,
    plan: NewOrderPlan,
): Order =
    with(interpreter) { apply(plan) }

/**
 * Keeps id, referenceId and sessionUniqueId from the stored order. A blank incoming resourceNotes
 * takes the existing one, so "" over "X" gives "X". A null fulfillmentJson also falls back to the
 * existing value. The sequence is sanitized in either branch, and the operator resolution can
 * throw the conflict exception.
 */
internal fun Order.updatedForUnique(
    existing: Order,
    preserveExistingStatus: Boolean = false,
    preserveExistingSequence: Boolean = false,
): Order =
    copy(
        id = existing.id,
        status = if (preserveExistingStatus) existing.status else status,
        sequence = NewOrderRules.sanitizeHeaderSequence(if (preserveExistingSequence) existing.sequence else sequence),
        referenceId = existing.referenceId,
        resourceNotes = resourceNotes.ifBlank { existing.resourceNotes },
        fulfillmentJson = fulfillmentJson ?: existing.fulfillmentJson,
        sessionUniqueId = existing.sessionUniqueId,
        operatorId = resolvedOperatorIdentity(
            existing = existing,
            incoming = this,
            context = OrderOperatorIdentityContext.NORMAL,
        ),
    )

/**
 * allowCompletedIncoming also drives recomputeStatus in both planners, so accepting completed
 * lines can complete the order.
 */
internal fun uniquePlan(
    existing: Order,
    oldLines: List<OrderLine>,
    incomingLines: List<OrderLine>,
    stampedOrder: Order,
    useSequence: Boolean,
    lineOrder: Comparator<OrderLine>,
    allowCompletedIncoming: Boolean = false,
): NewOrderPlan =
    if (!useSequence) {
        NewOrderUniqueNoSequencePlanner.plan(
            existingOrder = existing,
            oldLines = oldLines,
            incoming = incomingLines,
            orderToUpdate = stampedOrder,
            lineOrder = lineOrder,
            allowCompletedIncoming = allowCompletedIncoming,
            recomputeStatus = allowCompletedIncoming,
        )
    } else {
        // This planner takes no allowCompletedIncoming, so the flag reaches it only as
        // recomputeStatus.
        NewOrderUniqueSequenceRebuildPlanner.plan(
            existingOrder = existing,
            oldLines = oldLines,
            incoming = incomingLines,
            orderToUpdate = stampedOrder,
            lineOrder = lineOrder,
            recomputeStatus = allowCompletedIncoming,
        )
    }
