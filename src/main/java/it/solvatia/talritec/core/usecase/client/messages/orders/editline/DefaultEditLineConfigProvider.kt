/*
 * Builds an EditLineClientConfig from three preference repositories. It takes the current order
 * config, the network config's destinationId and the app config's appMode, and returns them as
 * Right. Anything thrown while reading becomes a RepositoryErrorUseCase Left.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import arrow.core.Either
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class DefaultEditLineConfigProvider @Inject constructor(
    private val networkConfigRepository: NetworkConfigRepository,
    private val orderConfigRepository: OrderConfigRepository,
    private val appConfigRepository: AppConfigRepository
) : EditLineConfigProvider {

    /**
     * The three reads run in order. Each first() suspends until its flow emits, so load waits on
     * any flow that has not produced a value yet.
     */
    override suspend fun load(): Either<UseCaseDomainError, EditLineClientConfig> =
        try {
            Either.Right(
                EditLineClientConfig(
                    ordersConfig = orderConfigRepository.orderConfig.first(),
                    localDestinationId = networkConfigRepository.networkConfig.first().destinationId,
                    appMode = appConfigRepository.appConfig.first().appMode
                )
            )
        } catch (e: Throwable) {
            // This also covers the NoSuchElementException that first() throws when a flow
            // completes without emitting.
            Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e))
        }
}
