/*
 * Runs the edit-line use case, schedules a logical order summary from the command's order
 * identifiers, and returns a LineEditedDomainEvent. Its destinations merge four sources: the
 * command's destinations plus the sender, the current configured destinations, the replica
 * destinations from the response, and the stored destination of each edited line's order. Only the
 * scheduling step is wrapped in a try: exceptions from the destination lookup or the order reads
 * propagate out of handle.
 */
package it.solvatia.talritec.core.orchestrator.server

import android.util.Log
import arrow.core.Either
import arrow.core.raise.either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.LineEditedDomainEvent
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineReadPort
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class EditLineCommandHandler @Inject constructor(
    private val useCase: EditLineUseCase,
    private val logicalOrderSummaryPublisher: LogicalOrderSummaryPublisher,
    private val currentDestinationIdsProvider: CurrentDestinationIdsProvider,
    private val readPort: EditLineReadPort,
) : CommandHandler<EditLineCommand> {

    override suspend fun handle(command: EditLineCommand): Either<DomainError, DomainEvent> = either {
        val response = useCase.execute(command.params).bind()
        try {
            logicalOrderSummaryPublisher.schedule(
                orderId = command.params.orderId,
                sessionUniqueId = command.params.sessionUniqueId,
                creationDateTime = command.params.creationDateTime,
            )
        } catch (error: CancellationException) {
            // Rethrown before the generic catch, because CancellationException is an Exception and
            // would otherwise be swallowed as a scheduling failure.
            throw error
        } catch (error: Exception) {
            Log.e(TAG, "Logical order summary scheduling failed", error)
        }
        val initialDestinations = command.destinationIds + response.senderId
        val currentDestinations = currentDestinationIdsProvider.currentDestinationIds()
        val replicaDestinations = response.replicaDestinationIds
        // This makes one read per response line. A line is skipped when its order is not found or
        // has no destinationId, and repeats are left to distinct below.
        val orderDestinations = response.lines.mapNotNull { lineResponse ->
            readPort.loadOrderById(lineResponse.orderId)?.destinationId
        }
        // Duplicates keep their first position: initial [4, 5], current [5, 6], replica [6] and
        // orders [4, 7] give [4, 5, 6, 7].
        LineEditedDomainEvent(
            destinationIds = (
                initialDestinations +
                    currentDestinations +
                    replicaDestinations +
                    orderDestinations
                ).distinct(),
            response = response,
        )
    }

    private companion object {
        private const val TAG = "EditLineCommandHandler"
    }
}
