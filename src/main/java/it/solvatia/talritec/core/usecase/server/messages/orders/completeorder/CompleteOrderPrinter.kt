/*
 * Starts printing a completed order in the background. schedule launches PrintCompleteOrderUseCase
 * on the injected UseCaseScope coroutine scope and returns the Job at once, so the caller can join
 * it, cancel it or ignore it.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintRequest
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompleteOrderPrinter @Inject constructor(
    private val printCompleteOrderUseCase: PrintCompleteOrderUseCase,
    @param:UseCaseScope private val scope: CoroutineScope,
) {
    fun schedule(payload: OrderWithLines): Job = scope.launch {
        printCompleteOrderUseCase.execute(PrintRequest(payload))
    }
}
