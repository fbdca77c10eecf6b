/*
 * Answers GetStatisticsCommand by forwarding its params to the statistics use case and returning
 * that result unchanged. Callers get either a DomainError or a GetOrderStatisticsResponse.
 */
package it.solvatia.talritec.core.orchestrator.server

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetStatisticsCommand
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsResponse
import it.solvatia.talritec.core.usecase.server.messages.statistics.GetStatisticsUseCase

import javax.inject.Inject

class GetStatisticsCommandHandler @Inject constructor(
    private val useCase: GetStatisticsUseCase
) : CommandWithResultHandler<GetStatisticsCommand, GetOrderStatisticsResponse> {
    override suspend fun handle(command: GetStatisticsCommand): Either<DomainError, GetOrderStatisticsResponse> {
        // Unlike the delegated handlers, this one gives the result back to the caller directly
        // instead of turning it into a domain event.
        return useCase.execute(command.params)
    }
}
