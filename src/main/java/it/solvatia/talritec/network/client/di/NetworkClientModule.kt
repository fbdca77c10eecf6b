/*
 * Builds the network client graph. Network preferences are mapped into a ClientConnector state
 * flow, and that flow is shared with the node client and the command sender. Both also share one
 * ClientContext, which wraps the websocket connection status store. The node client also receives
 * the map of domain event handlers keyed by event class. Every binding except the shared-config
 * remote data source is a singleton, so the sender and the client observe the same connector and
 * context.
 */
package it.solvatia.talritec.network.client.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.usecase.contracts.RemoteDataSource
import it.solvatia.talritec.network.client.ClientConnector
import it.solvatia.talritec.network.client.ClientContext
import it.solvatia.talritec.network.client.ClientContextImpl
import it.solvatia.talritec.network.client.NodeClient
import it.solvatia.talritec.network.client.SharedConfigRemoteDataSource
import it.solvatia.talritec.network.client.infrastructure.CommandSender
import it.solvatia.talritec.network.client.infrastructure.NodeClientImpl
import it.solvatia.talritec.network.common.WsConnectionStatusStore

import javax.inject.Singleton

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkClientModule {

    @Provides
    @Singleton
    fun provideStateClientConnect(
        networkConfigRepository: NetworkConfigRepository,
        @Dispatcher(KmDispatcher.IO) ioDispatcher: CoroutineDispatcher
    ): StateFlow<ClientConnector> {
        val networkConfig: Flow<ClientConnector> =
            networkConfigRepository.networkConfig.map { config ->
                // Wildcard, empty and "localhost" hosts all point to the loopback address
                val normalizedHost = when(config.serverHost) {
                    "0.0.0.0", "", "localhost" -> "127.0.0.1"
                    else -> config.serverHost
                }

                ClientConnector(
                    host = normalizedHost,
                    port = config.serverPort,
                    destinationId = config.destinationId
                )
            }

        // The SupervisorJob keeps the scope alive if a child fails, and nothing here cancels the
        // scope, so it lives as long as the singleton.
        val dispatcherScope = CoroutineScope(ioDispatcher + SupervisorJob())
        return networkConfig
            .stateIn(
                scope = dispatcherScope,
                started = SharingStarted.Eagerly,
                initialValue = ClientConnector(
                    host = "0.0.0.0",
                    port = 8080,
                    destinationId = 0
                )
            )

    }

    @Provides
    @Singleton
    fun provideClientContext(statusStore: WsConnectionStatusStore): ClientContext = ClientContextImpl(statusStore)

    /**
     * onEvent is a multibound map, and JvmSuppressWildcards keeps wildcard types out of the Java
     * signature so Dagger can match it to the map binding.
     */
    @Provides
    @Singleton
    fun provideNodeClient(
        clientConnector: StateFlow<ClientConnector>,
        onEvent: Map<@JvmSuppressWildcards KClass<out DomainEvent>, @JvmSuppressWildcards DomainEventHandler<*>>,
        clientContext: ClientContext
    ): NodeClient = NodeClientImpl(
        clientConnector = clientConnector,
        onEvent = onEvent,
        clientContext = clientContext
    )

    @Provides
    @Singleton
    fun provideCommandSender(
        clientConnector: StateFlow<ClientConnector>,
        clientContext: ClientContext
    ): Sender<SendableCommand> = CommandSender(clientConnector, clientContext)

    /**
     * Unscoped, so each injection creates a new SharedConfigRemoteDataSource.
     */
    @Provides
    fun provideSharedConfigRemoteDataSource(): RemoteDataSource<Unit, SharedConfig> = SharedConfigRemoteDataSource()
}
