/*
 * Answers GetOrderSessionCommand by passing the command's params straight to the order session
 * status use case and returning that call's result. The caller receives either a DomainError or
 * the status response.
 */
package it.solvatia.talritec.core.orchestrator.server

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetOrderSessionCommand
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusResponse
import it.solvatia.talritec.core.usecase.server.messages.session.GetOrderSessionStatusUseCase

import javax.inject.Inject

class GetSessionsCommandHandler @Inject constructor(
    private val useCase: GetOrderSessionStatusUseCase
) : CommandWithResultHandler<GetOrderSessionCommand, GetOrderSessionStatusResponse> {
    override suspend fun handle(command: GetOrderSessionCommand): Either<DomainError, GetOrderSessionStatusResponse> {
        // The Either is handed back untouched: nothing is mapped and no event is produced here.
        return useCase.execute(command.params)
    }
}
