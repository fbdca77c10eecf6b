/*
 * Builds a flow of the destination ids that apply to this instance. The list is recomputed
 * whenever the app config, the destination list or the network config emits. Client mode gives the
 * network config's id alone. Server mode gives the central destination's id, plus the id of a
 * destination on the same host but another port when one exists. Identical consecutive lists are
 * dropped. Because the flow is cold, the fold only covers building it, and exceptions raised while
 * collecting reach the collector.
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

open class GetCurrentDestinationIdsUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val destinationRepo: DestinationRepository,
    private val networkConfigRepository: NetworkConfigRepository
) : UseCaseBase<Unit, Flow<List<Int?>?>>() {

    // Raised errors are returned as-is; any other non-fatal failure becomes a repository error.
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<List<Int?>?>> =
        fold<UseCaseDomainError, Flow<List<Int?>?>, Either<UseCaseDomainError, Flow<List<Int?>?>>>(
            {
                // combine emits nothing until each of the three sources has emitted at least once,
                // then re-runs the block with the latest value of each.
                combine(
                    appConfigRepository.appConfig,
                    destinationRepo.getAllAsFlow(),
                    networkConfigRepository.networkConfig
                ) { appConfig, destinationsWithModules, networkConfig ->
                    when (appConfig.appMode) {
                        // This is a single-element list taken from the network config, whatever
                        // the destination list contains.
                        ApplicationMode.CLIENT -> listOf(networkConfig.destinationId)

                        ApplicationMode.SERVER -> {
                            val centralDestination = destinationsWithModules.firstOrNull { it.config.isCentral }
                            // Destination on the central's host but listening on a different port
                            val remoteDestination = destinationsWithModules.firstOrNull { destination ->
                                destination.config.host == centralDestination?.config?.host &&
                                        destination.config.port != centralDestination?.config?.port
                            }
                            // Both a central and a same-host, other-port destination give both ids;
                            // otherwise the central's id alone, or a fixed id without a central.
                            if (centralDestination != null && remoteDestination != null) {
                                // The central id always comes first. For example, a central on
                                // host h port 8080 and another destination on h port 8081 yields
                                // [central id, other id]. The central itself never matches the
                                // remote search, because its port equals its own.
                                listOf(
                                    centralDestination.config.destinationId,
                                    remoteDestination.config.destinationId
                                )
                            } else listOf(centralDestination?.config?.destinationId ?: DEFAULT_CLIENT_DESTINATION_ID)
                        }
                    }
                }.distinctUntilChanged()
            },
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error -> Either.Left(error) },
            { value -> Either.Right(value) }
        )

    private companion object {
        private const val DEFAULT_CLIENT_DESTINATION_ID = 2
    }
}
