/*
 * Reads all destinations once and splits them into the central one, returned as the server, and
 * every non-central one, returned as clients; any exception is returned as a repository error
 * instead of being thrown.
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations

import arrow.core.Either
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.destinations.GetDestinationsResponse
import javax.inject.Inject

open class GetDestinationsUseCase @Inject constructor(
    private val destinationRepo: DestinationRepository
) : UseCaseBase<Unit, GetDestinationsResponse>() {

    override suspend fun execute(params: Unit): Either<UseCaseDomainError, GetDestinationsResponse> {
        return Either.catch {
            val destinations = destinationRepo.getAll()
            // first throws when no destination is central, which ends as a Left; if several are
            // central, only the earliest is kept.
            val serverDestination = destinations.first { it.config.isCentral }
            val clients = destinations.filter { !it.config.isCentral }
            GetDestinationsResponse(serverDestination, clients)
        }.mapLeft {
            UseCaseDomainError.RepositoryErrorUseCase(it)
        }
    }
}
