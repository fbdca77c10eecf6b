/*
 * Requests a waiter call for an order by building a CreateWaiterCallMessageRequest from the
 * command's orderId and running the injected use case. The handler returns the response itself as
 * the command result rather than a domain event.
 */
package it.solvatia.talritec.core.orchestrator.server

import arrow.core.Either
import arrow.core.right

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.usecase.contracts.UseCase
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageOutcome
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageRequest
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse

internal class RequestWaiterCallCommandHandler(
    private val executeWaiterCall: UseCase<CreateWaiterCallMessageRequest, CreateWaiterCallMessageResponse>,
) : CommandWithResultHandler<RequestWaiterCallCommand, CreateWaiterCallMessageResponse> {
    /**
     * The result type comes from the second type argument of CommandWithResultHandler, so callers
     * receive the response directly.
     */
    override suspend fun handle(
        command: RequestWaiterCallCommand,
    ): Either<DomainError, CreateWaiterCallMessageResponse> {
        val request = CreateWaiterCallMessageRequest(
            orderId = command.orderId,
        )

        // A use case failure is reported as a failed dispatch outcome, never as an error
        val response = executeWaiterCall.execute(request).fold(
            ifLeft = {
                CreateWaiterCallMessageResponse(
                    outcome = CreateWaiterCallMessageOutcome.DISPATCH_FAILED,
                )
            },
            ifRight = { it },
        )

        // This is always Right. A success passes through as is, while any use case error becomes a
        // response whose outcome is DISPATCH_FAILED, so the original error value is dropped and
        // callers see only that outcome.
        return response.right()
    }
}
