/*
 * Launches the send of a number on the injected use-case scope so the caller never suspends, and
 * the returned Job lets callers wait for it or cancel it.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.mcq.McqSender
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompleteOrderMcqNotifier @Inject constructor(
    private val mcqSender: McqSender,
    @UseCaseScope private val scope: CoroutineScope,
) {
    // Sending failures are ignored.
    fun schedule(number: Int): Job =
        scope.launch {
            // A send that throws is swallowed here, so the Job does not fail.
            runCatching { mcqSender.send(number) }
        }
}
