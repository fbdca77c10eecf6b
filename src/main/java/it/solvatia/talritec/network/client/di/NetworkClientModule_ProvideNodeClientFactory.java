/*
 * Supplies NodeClient from three parts: the StateFlow carrying the current ClientConnector, a map
 * from DomainEvent classes to DomainEventHandler values, and the ClientContext. Everything is
 * resolved on each get() call and handed to NetworkClientModule.provideNodeClient, whose result is
 * checked for null.
 */
package it.solvatia.talritec.network.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent;
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler;
import it.solvatia.talritec.network.client.ClientConnector;
import it.solvatia.talritec.network.client.ClientContext;
import it.solvatia.talritec.network.client.NodeClient;

import java.util.Map;

import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.StateFlow;

public final class NetworkClientModule_ProvideNodeClientFactory implements Factory<NodeClient> {
  private final Provider<StateFlow<ClientConnector>> clientConnectorProvider;

  /**
   * Each key is an event's Kotlin class and each value the handler registered for it; the wildcard
   * type means the pairing of handler and event type is not checked at compile time.
   */
  private final Provider<Map<KClass<? extends DomainEvent>, DomainEventHandler<?>>> onEventProvider;

  private final Provider<ClientContext> clientContextProvider;

  private NetworkClientModule_ProvideNodeClientFactory(
      Provider<StateFlow<ClientConnector>> clientConnectorProvider,
      Provider<Map<KClass<? extends DomainEvent>, DomainEventHandler<?>>> onEventProvider,
      Provider<ClientContext> clientContextProvider) {
    this.clientConnectorProvider = clientConnectorProvider;
    this.onEventProvider = onEventProvider;
    this.clientContextProvider = clientContextProvider;
  }

  @Override
  public NodeClient get() {
    // All three dependencies are resolved before the module method runs, and the map is passed
    // whole, so the client receives every handler present at the moment get() is called.
    return provideNodeClient(clientConnectorProvider.get(), onEventProvider.get(), clientContextProvider.get());
  }

  public static NetworkClientModule_ProvideNodeClientFactory create(
      Provider<StateFlow<ClientConnector>> clientConnectorProvider,
      Provider<Map<KClass<? extends DomainEvent>, DomainEventHandler<?>>> onEventProvider,
      Provider<ClientContext> clientContextProvider) {
    return new NetworkClientModule_ProvideNodeClientFactory(clientConnectorProvider, onEventProvider, clientContextProvider);
  }

  public static NodeClient provideNodeClient(StateFlow<ClientConnector> clientConnector,
      Map<KClass<? extends DomainEvent>, DomainEventHandler<?>> onEvent,
      ClientContext clientContext) {
    // A null NodeClient from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideNodeClient(clientConnector, onEvent, clientContext));
  }
}
