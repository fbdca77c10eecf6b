/*
 * Merges an order's stored operator with an incoming one, keeping one of them or reporting a
 * conflict when both are set and differ.
 */
package it.solvatia.talritec.core.models

import it.solvatia.talritec.core.models.operatorrouting.OperatorId

sealed interface OrderOperatorIdentityDecision {
    data class Accepted(
        val operatorId: OperatorId?,
    ) : OrderOperatorIdentityDecision

    data object Conflict : OrderOperatorIdentityDecision
}

fun decideOrderOperatorIdentity(
    existing: OperatorId?,
    incoming: OperatorId?,
    context: OrderOperatorIdentityContext,
): OrderOperatorIdentityDecision = when {
    // A null incoming operator never clears the stored one.
    incoming == null -> OrderOperatorIdentityDecision.Accepted(existing)
    existing == null -> OrderOperatorIdentityDecision.Accepted(
        when (context) {
            OrderOperatorIdentityContext.NORMAL -> incoming
            // A replay leaves an empty slot empty: existing null and incoming X give
            // Accepted(null).
            OrderOperatorIdentityContext.ALREADY_APPLIED_TRANSFER_REPLAY -> null
        },
    )
    existing == incoming -> OrderOperatorIdentityDecision.Accepted(existing)
    else -> OrderOperatorIdentityDecision.Conflict
}
