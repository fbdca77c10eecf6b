/*
 * Sends one print-state-only EditLineCommand per printed line through the Mediator. report reads
 * the sender id and app mode once per batch, then builds requests that keep each line's status and
 * carry the print time. A failed dispatch is logged and does not stop the remaining lines, and
 * nothing is reported back to the caller.
 */
package it.solvatia.talritec.core.orchestrator.client

import android.util.Log
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineScope
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.first

/**
 * Reports locally printed lines as print-state-only line edits, so the other devices see them
 * printed. In server mode the print count was already bumped in the local store, so only the
 * print time travels; a client asks the server to bump it too.
 */
class PrintedStateCommandReporter @Inject constructor(
    private val mediatorProvider: Provider<Mediator>,
    private val networkConfigRepository: NetworkConfigRepository,
    private val appConfigRepository: AppConfigRepository,
) : PrintedStateReporter {

    /**
     * Config is read once before the loop, so every line in a batch uses the same sender and mode.
     */
    override suspend fun report(lines: List<OrderLine>, printedAtEpochMs: Long) {
        // An empty batch returns before any repository is read.
        if (lines.isEmpty()) return
        val senderId = networkConfigRepository.networkConfig.first().destinationId
        val isClient = appConfigRepository.appConfig.first().appMode == ApplicationMode.CLIENT
        for (line in lines) {
            // expectedStatus and targetStatus are both the current status, so the request asks for
            // no status change; EXACT_LINE limits it to this line. Each line gets a fresh random
            // operationId, so two reports of the same line are distinct requests.
            val request = EditLineRequest(
                orderId = line.orderId,
                orderLineId = line.id,
                externalId = line.externalId,
                sessionUniqueId = line.sessionUniqueId,
                creationDateTime = line.creationDateTime.toEpochMilliseconds(),
                senderId = senderId,
                expectedStatus = line.status,
                lineScope = EditLineScope.EXACT_LINE,
                targetStatus = line.status,
                incrementPrintCount = isClient,
                skipAutoPrint = true,
                printStateOnly = true,
                printedAtEpochMs = printedAtEpochMs,
                operationId = UUID.randomUUID().toString()
            )
            // The Mediator is taken from the Provider at dispatch time rather than at
            // construction. A Left result is logged with order and line ids, and the loop then
            // continues; there is no retry.
            if (mediatorProvider.get().dispatch(EditLineCommand(request, defaultDestinations)).isLeft()) {
                Log.w(TAG, "Printed-state report failed order=${line.orderId} line=${line.id}")
            }
        }
    }

    /**
     * Log tag used only by this reporter.
     */
    private companion object {
        const val TAG = "PrintedStateReporter"
    }
}
