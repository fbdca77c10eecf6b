/*
 * Turns an await request into a CompleteOrderCommand, runs it through CompleteOrderCommandHandler
 * and, on success, publishes the resulting event on the EventBus before returning the response
 * that event carries. A Left result from the inner handler is returned unchanged and nothing is
 * published.
 */
package it.solvatia.talritec.core.orchestrator.server

import arrow.core.Either
import arrow.core.right
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.contracts.commands.AwaitCompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderCompletedDomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import javax.inject.Inject

class AwaitCompleteOrderCommandHandler @Inject constructor(
    private val completeOrderHandler: CompleteOrderCommandHandler,
    private val eventBus: EventBus,
) : CommandWithResultHandler<AwaitCompleteOrderCommand, CompleteOrderResponse> {

    override suspend fun handle(command: AwaitCompleteOrderCommand): Either<DomainError, CompleteOrderResponse> {
        // The key joins sender, order and reference ids with dashes, so senderId 7, orderId 42 and
        // referenceId 3 give "7-42-3", and repeating identical params always yields the same key.
        val cmd = CompleteOrderCommand(
            params = command.params,
            idempotencyKey = "${command.params.senderId}-${command.params.orderId}-${command.params.referenceId}",
            destinationIds = command.destinationIds
        )
        return when (val result = completeOrderHandler.invoke(cmd)) {
            is Either.Right -> {
                val rawEvent = result.value as DomainEvent
                eventBus.publish(rawEvent.right())
                // The success value must be an OrderCompletedDomainEvent, and its embedded
                // response becomes the Right result.
                val event = result.value as OrderCompletedDomainEvent
                event.response.right()
            }
            is Either.Left -> result
        }
    }
}
