/*
 * Builds InitializeEnvironmentUseCase objects from two providers, one for the destination
 * repository and one for the category configuration repository. A caller gets the factory through
 * create, which only stores the providers, so nothing is fetched until get runs. Each get asks
 * both providers for a value and hands them to newInstance, which calls the use case constructor,
 * so every call returns a new use case.
 */
package it.solvatia.talritec.core.usecase.server.messages.environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository;
import it.solvatia.talritec.core.data.repository.DestinationRepository;

public final class InitializeEnvironmentUseCase_Factory implements Factory<InitializeEnvironmentUseCase> {
  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider;

  private InitializeEnvironmentUseCase_Factory(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider) {
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.categoryConfigurationRepositoryProvider = categoryConfigurationRepositoryProvider;
  }

  @Override
  public InitializeEnvironmentUseCase get() {
    // Java evaluates arguments left to right, so the destination provider is queried before the
    // category configuration provider.
    return newInstance(destinationRepositoryProvider.get(), categoryConfigurationRepositoryProvider.get());
  }

  public static InitializeEnvironmentUseCase_Factory create(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider) {
    return new InitializeEnvironmentUseCase_Factory(destinationRepositoryProvider, categoryConfigurationRepositoryProvider);
  }

  public static InitializeEnvironmentUseCase newInstance(
      DestinationRepository destinationRepository,
      CategoryConfigurationRepository categoryConfigurationRepository) {
    return new InitializeEnvironmentUseCase(destinationRepository, categoryConfigurationRepository);
  }
}
