/*
 * Turns the repository's destination stream into a stream of responses, splitting each emitted
 * list again into the central destination and the rest. Either.catch guards only the building of
 * the flow; exceptions from the mapping step, which runs when the flow is collected, are not
 * turned into a repository error here.
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations

import arrow.core.Either
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.destinations.GetDestinationsResponse
import it.solvatia.talritec.core.data.repository.DestinationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetObservableDestinationsUseCase @Inject constructor(
    private val destinationRepo: DestinationRepository
) : UseCaseBase<Unit, Flow<GetDestinationsResponse>>() {

    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<GetDestinationsResponse>> {
        return Either.catch {
            destinationRepo.getAllAsFlow()
                .map { destinations ->
                    val serverDest = destinations.firstOrNull { it.config.isCentral }
                    val clients = destinations.filter { !it.config.isCentral }
                    // Without a central destination no clients are reported
                    GetDestinationsResponse(
                        serverDestination = serverDest,
                        clients = serverDest?.let { clients } ?: emptyList()
                    )
            }
        }.mapLeft {
            UseCaseDomainError.RepositoryErrorUseCase(it)
        }
    }
}
