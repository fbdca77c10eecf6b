/*
 * Persists a divided order inside a versioned write scope. The planner builds a plan from the
 * request and the sequence flag, then applyPlan runs that plan through the use case's plan
 * interpreter and returns the resulting order.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest

/**
 * Pianifica l'ordine diviso e applica il piano nello scope versionato.
 */
private class DividedPersistBlock(
    private val useCase: NewOrderUseCase,
    private val request: NewOrderRequest,
    private val useSequence: Boolean,
) {
    /**
     * A new plan is built on every invocation and is not kept between calls.
     */
    suspend operator fun invoke(scope: VersionedWriteScope): Order =
        applyPlan(
            scope,
            useCase.planInterpreter,
            NewOrderDividedPlanner.plan(request, useSequence),
        )
}
