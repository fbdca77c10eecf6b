/*
 * Turns a new-order command into a domain event by running the order use case, then schedules a
 * logical order summary for the created order. Use case errors pass through unchanged as Left. On
 * success, the order's sessionUniqueId and referenceId form the LogicalOrderKey given to the
 * publisher, and the returned event carries the command's destinationIds together with the
 * response's orderWithLines.
 */
package it.solvatia.talritec.core.orchestrator.server

import android.util.Log

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.NewOrderCreatedDomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderUseCase

import javax.inject.Inject

class NewOrderCommandHandler @Inject constructor(
    private val useCase: NewOrderUseCase,
    private val logicalOrderSummaryPublisher: LogicalOrderSummaryPublisher,
) : CommandHandler<NewOrderCommand> {
    /**
     * Scheduling runs only on the success branch, once per successful use case call and before the
     * event is built, so it never runs when order creation fails.
     */
    override suspend fun handle(command: NewOrderCommand): Either<DomainError, DomainEvent> =
        useCase.execute(command.params)
            .fold(
                ifLeft = { error -> error.left() },
                ifRight = { response ->
                    val order = response.orderWithLines.order
                    // A failed summary scheduling is logged but does not fail the order creation
                    runCatching {
                        logicalOrderSummaryPublisher.schedule(
                            LogicalOrderKey(
                                order.sessionUniqueId,
                                order.referenceId,
                            )
                        )
                    }.onFailure { error ->
                        Log.e(TAG, "Logical order summary scheduling failed", error)
                    }
                    NewOrderCreatedDomainEvent(
                        destinationIds = command.destinationIds,
                        response = response.orderWithLines,
                    ).right()
                },
            )

    private companion object {
        // Log tag used when reporting a scheduling failure.
        private const val TAG = "NewOrderCommandHandler"
    }
}
