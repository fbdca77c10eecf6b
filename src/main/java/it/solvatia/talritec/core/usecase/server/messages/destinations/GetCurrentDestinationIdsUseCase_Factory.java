/*
 * Builds GetCurrentDestinationIdsUseCase from the same three repositories as the single-id
 * factory: app configuration, destinations and network configuration. The three providers are kept
 * unresolved by create(). get() fetches each repository in that fixed order and delegates to
 * newInstance() for construction.
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.DestinationRepository;
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class GetCurrentDestinationIdsUseCase_Factory implements Factory<GetCurrentDestinationIdsUseCase> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepoProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private GetCurrentDestinationIdsUseCase_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DestinationRepository> destinationRepoProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    // Only assigns the final fields. No provider is called here.
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.destinationRepoProvider = destinationRepoProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
  }

  @Override
  public GetCurrentDestinationIdsUseCase get() {
    // Each call creates a fresh use case. The app config, destination and network config providers
    // are queried left to right. If one of them throws, no instance is returned.
    return newInstance(appConfigRepositoryProvider.get(), destinationRepoProvider.get(), networkConfigRepositoryProvider.get());
  }

  public static GetCurrentDestinationIdsUseCase_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DestinationRepository> destinationRepoProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    return new GetCurrentDestinationIdsUseCase_Factory(appConfigRepositoryProvider, destinationRepoProvider, networkConfigRepositoryProvider);
  }

  /**
   * Direct constructor path for already resolved repositories. Keep its parameter order in step
   * with the use-case constructor and with get().
   */
  public static GetCurrentDestinationIdsUseCase newInstance(
      AppConfigRepository appConfigRepository, DestinationRepository destinationRepo,
      NetworkConfigRepository networkConfigRepository) {
    return new GetCurrentDestinationIdsUseCase(appConfigRepository, destinationRepo, networkConfigRepository);
  }
}
