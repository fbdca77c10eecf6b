/*
 * Builds RequestWaiterCallUseCase objects for Dagger from a Mediator provider and a
 * NetworkConfigRepository provider. Both are resolved on each get, and a new use case is
 * constructed from them.
 */
package it.solvatia.talritec.core.orchestrator.contracts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class RequestWaiterCallUseCase_Factory implements Factory<RequestWaiterCallUseCase> {
  /**
   * Whether successive get calls share one Mediator depends on how this provider is bound; the
   * factory itself does not cache.
   */
  private final Provider<Mediator> mediatorProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private RequestWaiterCallUseCase_Factory(Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    this.mediatorProvider = mediatorProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
  }

  @Override
  public RequestWaiterCallUseCase get() {
    // The mediator is resolved before the network config repository, and both are passed by
    // position to newInstance.
    return newInstance(mediatorProvider.get(), networkConfigRepositoryProvider.get());
  }

  public static RequestWaiterCallUseCase_Factory create(Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    return new RequestWaiterCallUseCase_Factory(mediatorProvider, networkConfigRepositoryProvider);
  }

  public static RequestWaiterCallUseCase newInstance(Mediator mediator,
      NetworkConfigRepository networkConfigRepository) {
    return new RequestWaiterCallUseCase(mediator, networkConfigRepository);
  }
}
