/*
 * Resolves, once, the destination id this instance should use, from the app config's current mode.
 * In server mode it returns the id of the first destination marked central in the repository. In
 * client mode it returns the id held in the network config. Every step runs inside an Arrow fold,
 * so a thrown exception comes back as a repository error instead of propagating.
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations

import arrow.core.Either
import arrow.core.raise.fold

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class GetCurrentDestinationIdUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val destinationRepo: DestinationRepository,
    private val networkConfigRepository: NetworkConfigRepository
) : UseCaseBase<Unit, Int>() {

    // Raised errors are returned as-is; any other non-fatal failure becomes a repository error.
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Int> =
        fold<UseCaseDomainError, Int, Either<UseCaseDomainError, Int>>(
            {
                // Only the value present now is read, so later mode changes do not affect this
                // call.
                val appConfig = appConfigRepository.appConfig.first()
                when (appConfig.appMode) {
                    ApplicationMode.SERVER -> {
                        // When no destination is central, first throws NoSuchElementException,
                        // which the fold turns into a repository error.
                        val destinationWithAggregator = destinationRepo.getAll()
                            .first { it.config.isCentral }
                        destinationWithAggregator.config.destinationId
                    }
                    ApplicationMode.CLIENT -> {
                        networkConfigRepository.networkConfig.first().destinationId
                    }
                }
            },
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error -> Either.Left(error) },
            { value -> Either.Right(value) }
        )
}
