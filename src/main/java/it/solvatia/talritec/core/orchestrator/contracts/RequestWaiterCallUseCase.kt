/*
 * Turns a waiter-call request into a RequestWaiterCallCommand and dispatches it through the
 * mediator, returning the dispatch result or a domain error.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageRequest
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageResponse

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class RequestWaiterCallUseCase @Inject constructor(
    private val mediator: Mediator,
    private val networkConfigRepository: NetworkConfigRepository,
) : UseCaseBase<CreateWaiterCallMessageRequest, CreateWaiterCallMessageResponse>() {

    /**
     * Each call gets a fresh random requestId, and the single destination comes from the first
     * value the network config flow emits, so this suspends until a config is available.
     */
    override suspend fun execute(params: CreateWaiterCallMessageRequest): Either<UseCaseDomainError, CreateWaiterCallMessageResponse> {
        // A non-fatal exception thrown while reading the config or dispatching is caught and
        // wrapped as RepositoryErrorUseCase on the left side.
        return Either.catch {
            mediator.dispatchWithResult<CreateWaiterCallMessageResponse>(
                cmd = RequestWaiterCallCommand(
                    orderId = params.orderId,
                    requestId = UUID.randomUUID().toString(),
                    destinationIds = listOf(networkConfigRepository.networkConfig.first().destinationId)
                )
            )
        }.mapLeft { UseCaseDomainError.RepositoryErrorUseCase(it) }
    }

}
