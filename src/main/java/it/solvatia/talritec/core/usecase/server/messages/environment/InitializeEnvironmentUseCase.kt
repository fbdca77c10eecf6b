package it.solvatia.talritec.core.usecase.server.messages.environment

import arrow.core.Either
import arrow.core.raise.fold

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.models.CategoryConfiguration
import it.solvatia.talritec.core.models.Destination
import it.solvatia.talritec.core.models.NetConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentResponse

import javax.inject.Inject

class InitializeEnvironmentUseCase @Inject constructor(
    private val destinationRepository: DestinationRepository,
    private val categoryConfigurationRepository: CategoryConfigurationRepository,
) : UseCaseBase<InitializeEnvironmentRequest, InitializeEnvironmentResponse>() {

    /**
     * Replaces the whole environment: all stored destinations and category configurations are
     * removed, then rebuilt from params.netConfigs. A list with no central entry, empty included,
     * fails the central check before anything is removed.
     */
    override suspend fun execute(params: InitializeEnvironmentRequest): Either<UseCaseDomainError, InitializeEnvironmentResponse> {
        // Any exception thrown in the block, including the failed central check, is caught by the
        // second lambda and reported as a repository error.
        return fold<UseCaseDomainError, InitializeEnvironmentResponse, Either<UseCaseDomainError, InitializeEnvironmentResponse>>(
            {
                val config = checkNotNull(params.netConfigs.firstOrNull { it.isCentral }) { "No central configuration found" }
                // Delete all destinations and category configurations
                categoryConfigurationRepository.deleteAll()
                destinationRepository.deleteAll()

                // Create a list of Destination objects whose category configurations carry the destination id
                val destinations = params.netConfigs.map { netConfig ->
                    val categoryConfigurations = netConfig.categoryConfiguration.map {
                        // The copies embedded in each destination get the same destinationId as
                        // the separately stored list built below.
                        it.copy(destinationId = netConfig.destinationId)
                    }
                    Destination(netConfig.destinationId, netConfig.copy(categoryConfiguration = categoryConfigurations))
                }

                // Create a list of CategoryConfiguration objects with the destinationId of the corresponding Destination object
                val categoryConfigurations = params.netConfigs.flatMap { netConfig ->
                    netConfig.categoryConfiguration.map {
                        it.copy(destinationId = netConfig.destinationId)
                    }
                }

                // Store all the objects
                destinationRepository.insertAll(destinations)
                categoryConfigurationRepository.insertAll(categoryConfigurations)

                // return the central host and port together with the stored destinations
                // The destinations are read back from the repository rather than taken from the
                // list built above.
                InitializeEnvironmentResponse(Pair(config.host, config.port), destinationRepository.getAll())
            },
            { error -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(error)) },
            { Either.Left(it) },
            { Either.Right(it) },
        )
    }

}
