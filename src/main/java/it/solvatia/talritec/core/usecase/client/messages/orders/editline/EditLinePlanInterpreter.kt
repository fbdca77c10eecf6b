/*
 * Carries out an edit-line plan: line updates are written first, then the optional order update,
 * and a print is started in the background when the plan asks for one.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditLinePlanInterpreter @Inject constructor(
    private val orderRepo: OrderRepository,
    private val lineRepo: OrderLineRepository,
    private val printUc: PrintRequestedOrderWithLinesUseCase,
    @UseCaseScope private val scope: CoroutineScope
) {
    /**
     * Returns Unit for Noop; for Apply, it returns the launched print job, or null when there is
     * no print plan or shouldPrint is false.
     */
    suspend fun apply(plan: EditLinePlan): Any? =
        when (plan) {
            is EditLinePlan.Noop -> Unit
            is EditLinePlan.Apply -> {
                plan.lineMutations.forEach { lineRepo.update(it) }
                plan.orderMutation?.let { orderRepo.update(it) }
                // The print runs in the injected scope, so apply returns without waiting for it.
                plan.printPlan?.takeIf { it.shouldPrint }?.let { pp ->
                    scope.launch { printUc.execute(PrintRequest(pp.payload)) }
                }
            }
        }
}
