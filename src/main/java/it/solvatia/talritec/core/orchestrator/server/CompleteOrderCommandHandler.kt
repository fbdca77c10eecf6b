/*
 * Runs the complete-order use case and turns its successful response into an
 * OrderCompletedDomainEvent addressed to a merged destination list. A use case error ends the
 * either block at once, so no summary is scheduled and no event is built. After success,
 * scheduling the logical order summary and reading the configured destinations are best effort:
 * any failure is logged and the handler carries on. Cancellation is the one exception that is
 * rethrown.
 */
package it.solvatia.talritec.core.orchestrator.server

import android.util.Log
import arrow.core.Either
import arrow.core.raise.either
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderCompletedDomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CompleteOrderCommandHandler @Inject constructor(
    private val useCase: CompleteOrderUseCase,
    private val logicalOrderSummaryPublisher: LogicalOrderSummaryPublisher,
    private val currentDestinationIdsProvider: CurrentDestinationIdsProvider,
) : CommandHandler<CompleteOrderCommand> {

    override suspend fun handle(command: CompleteOrderCommand): Either<DomainError, DomainEvent> =
        either {
            // bind raises the use case's DomainError out of the either block, so the steps below
            // run only after a success.
            val response = useCase.execute(command.params).bind()
            try {
                logicalOrderSummaryPublisher.schedule(
                    LogicalOrderKey(
                        sessionUniqueId = response.sessionUniqueId,
                        referenceId = response.referenceId,
                    ),
                )
            } catch (error: CancellationException) {
                // CancellationException is a subclass of Exception, so it must be rethrown before
                // the generic catch below, or coroutine cancellation would be logged and lost.
                throw error
            } catch (error: Exception) {
                Log.e(TAG, "Logical order summary scheduling failed", error)
            }
            val currentDestinationIds = try {
                currentDestinationIdsProvider.currentDestinationIds()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Log.e(TAG, "Configured destination lookup failed after completion", error)
                // An empty list here means that when the response also names no destinations, only
                // the command's destinations and the sender are targeted.
                emptyList()
            }
            // Fall back to the configured destinations when the response names none.
            val targetDestinationIds = response.destinationIds
                .takeIf(List<Int>::isNotEmpty)
                ?: currentDestinationIds

            // distinct keeps the first occurrence in order: command [1, 2], sender 2, response
            // destinations [] and configured [3] give [1, 2, 3].
            OrderCompletedDomainEvent(
                destinationIds = (command.destinationIds + response.senderId + targetDestinationIds)
                    .distinct(),
                response = response,
            )
        }

    private companion object {
        private const val TAG = "CompleteOrderCommandHandler"
    }
}
