/*
 * Sends an order-completion command and suspends until the matching completion event arrives on a
 * shared event flow, then returns that event's response. The handler first calls ensureSubscribed
 * for the sender and starts a listener child coroutine. It then sends the command with an
 * idempotency key built from the ids and awaits the listener under a timeout. Any non-fatal
 * failure, including the timeout, is returned as a left domain error.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.AwaitCompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderCompletedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.infrastructure.EventFlowAdapter
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeoutOrNull

class AwaitCompleteOrderCommandHandler @Inject constructor(
    private val sender: Sender<SendableCommand>,
    val events: EventFlowAdapter
) : CommandWithResultHandler<AwaitCompleteOrderCommand, CompleteOrderResponse> {

    override suspend fun handle(command: AwaitCompleteOrderCommand): Either<DomainError, CompleteOrderResponse> =
        try {
            val referenceId = command.params.referenceId
            val senderId = command.params.senderId
            val orderId = command.params.orderId

            events.ensureSubscribed(senderId)

            val response = coroutineScope {
                // Start listening for the completion event before sending, so it cannot be missed
                val deferred = async {
                    // Left values are dropped by getOrNull. Only an OrderCompletedDomainEvent
                    // whose referenceId, senderId and orderId all equal the command's values is
                    // accepted, and first stops collecting after that single match.
                    events.events
                        .mapNotNull { it.getOrNull() }
                        .filterIsInstance<OrderCompletedDomainEvent>()
                        .first { event ->
                            event.response.referenceId == referenceId &&
                                event.response.senderId == senderId &&
                                event.response.orderId == orderId
                        }
                }

                // For example, senderId "s1", orderId "o7" and referenceId "r3" give "s1-o7-r3",
                // so resending with the same ids reuses the same idempotency key.
                val commandRouteTraceId = "$senderId-$orderId-$referenceId"

                sender.send(
                    CompleteOrderCommand(
                        params = command.params,
                        destinationIds = command.destinationIds,
                        idempotencyKey = commandRouteTraceId
                    )
                )

                // Waits at most 3000 ms after sending. If it expires, an error is thrown and the
                // coroutineScope cancels the listening child.
                (withTimeoutOrNull(3000L) {
                    deferred.await()
                } ?: throw IllegalStateException("No order completion event within 3000 ms")).response
            }

            response.right()

        } catch (exception: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables such as CancellationException, so
            // coroutine cancellation still propagates. Timeouts, send failures and listener errors
            // become RepositoryErrorUseCase.
            UseCaseDomainError.RepositoryErrorUseCase(
                exception.nonFatalOrThrow()
            ).left()
        }
}
