/*
 * Supplies a StateFlow of ClientConnector, the type
 * NetworkClientModule_ProvideCommandSenderFactory and NetworkClientModule_ProvideNodeClientFactory
 * request, by passing the network configuration repository and ioDispatcher to
 * NetworkClientModule.provideStateClientConnect. How the flow picks its connector is decided in
 * that module method; this class only resolves the inputs and checks the result for null.
 */
package it.solvatia.talritec.network.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.network.client.ClientConnector;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

public final class NetworkClientModule_ProvideStateClientConnectFactory implements Factory<StateFlow<ClientConnector>> {
  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private NetworkClientModule_ProvideStateClientConnectFactory(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StateFlow<ClientConnector> get() {
    // Each call resolves both inputs and runs the module method again, so sharing one flow between
    // consumers requires a scoped binding.
    return provideStateClientConnect(networkConfigRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworkClientModule_ProvideStateClientConnectFactory create(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworkClientModule_ProvideStateClientConnectFactory(networkConfigRepositoryProvider, ioDispatcherProvider);
  }

  public static StateFlow<ClientConnector> provideStateClientConnect(
      NetworkConfigRepository networkConfigRepository, CoroutineDispatcher ioDispatcher) {
    // A null flow from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideStateClientConnect(networkConfigRepository, ioDispatcher));
  }
}
