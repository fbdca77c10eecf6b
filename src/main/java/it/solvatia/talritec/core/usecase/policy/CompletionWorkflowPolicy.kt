/*
 * Two confirmation-workflow checks: whether this node marks the ask-confirmation state itself, and
 * when an ask-confirmation plan becomes a forced completion.
 */
package it.solvatia.talritec.core.usecase.policy

import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines

fun CompletionEnvironment.shouldMarkAskConfirmationLocally(): Boolean = when (role) {
    // A server marks it only for requests from another sender, while a client always does.
    CompletionNodeRole.SERVER -> senderId != localDestinationId
    CompletionNodeRole.CLIENT -> true
}

fun shouldPromoteAskConfirmationToForced(
    plan: CompletionPlan,
    group: List<OrderWithLines>,
    localDestinationId: Int,
    senderId: Int,
): Boolean =
    plan is CompletionPlan.AskConfirmation &&
            senderId == localDestinationId &&
            group.any {
                it.order.destinationId == localDestinationId &&
                        it.order.status == OrderStatus.NEEDS_COMPLETION_CONFIRMATION
            }
