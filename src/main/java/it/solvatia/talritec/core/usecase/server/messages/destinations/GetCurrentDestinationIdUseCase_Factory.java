/*
 * Builds GetCurrentDestinationIdUseCase from an app configuration repository, a destination
 * repository and a network configuration repository. create() stores one provider for each of
 * them. Each get() resolves all three in that order and passes them to newInstance(), which calls
 * the constructor.
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.DestinationRepository;
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class GetCurrentDestinationIdUseCase_Factory implements Factory<GetCurrentDestinationIdUseCase> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepoProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private GetCurrentDestinationIdUseCase_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DestinationRepository> destinationRepoProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    // Providers are stored unresolved. A null one only shows up when get() calls it.
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.destinationRepoProvider = destinationRepoProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
  }

  @Override
  public GetCurrentDestinationIdUseCase get() {
    // Returns a new use case on every call, built from whatever the three providers return at that
    // moment. They are asked in the order app config, destination, network config.
    return newInstance(appConfigRepositoryProvider.get(), destinationRepoProvider.get(), networkConfigRepositoryProvider.get());
  }

  public static GetCurrentDestinationIdUseCase_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DestinationRepository> destinationRepoProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    return new GetCurrentDestinationIdUseCase_Factory(appConfigRepositoryProvider, destinationRepoProvider, networkConfigRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three repositories build the use case without providers.
   * The argument order must follow the constructor.
   */
  public static GetCurrentDestinationIdUseCase newInstance(AppConfigRepository appConfigRepository,
      DestinationRepository destinationRepo,
      NetworkConfigRepository networkConfigRepository) {
    return new GetCurrentDestinationIdUseCase(appConfigRepository, destinationRepo, networkConfigRepository);
  }
}
