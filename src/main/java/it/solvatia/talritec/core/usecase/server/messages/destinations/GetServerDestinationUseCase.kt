/*
 * Loads all destinations and returns the first one flagged central as the server destination, or a
 * repository error if loading fails.
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations

import arrow.core.Either
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.models.Destination
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import javax.inject.Inject

class GetServerDestinationUseCase @Inject constructor(
    private val destinationRepo: DestinationRepository
) : UseCaseBase<Unit, Destination>() {

    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Destination> {
        return Either.catch {
            val destinations = destinationRepo.getAll()
            // first throws NoSuchElementException when no destination is central, and Either.catch
            // turns that, like any failure from getAll, into a RepositoryErrorUseCase.
            val serverDestination = destinations.first{ it.config.isCentral }
            serverDestination
        }.mapLeft {
            UseCaseDomainError.RepositoryErrorUseCase(it)
        }
    }
}
