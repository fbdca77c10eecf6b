/*
 * Builds InitializeEnvironmentUseCase objects for Dagger from providers of three data
 * repositories, a network-configuration repository and a SyncUnitOfWork. After construction
 * through create, each call to get resolves all five providers and passes the results to
 * newInstance, which constructs the use case. newInstance is public so that code holding the
 * dependencies directly can build the use case without providers. The factory itself holds only
 * the five provider references.
 */
package it.solvatia.talritec.core.usecase.client.messages.environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository;
import it.solvatia.talritec.core.data.repository.DestinationRepository;
import it.solvatia.talritec.core.data.repository.PlainMessageRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.data.sync.SyncUnitOfWork;

public final class InitializeEnvironmentUseCase_Factory implements Factory<InitializeEnvironmentUseCase> {
  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider;

  private final Provider<PlainMessageRepository> plainMessageRepositoryProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  /**
   * The SyncUnitOfWork comes from a provider just like the repositories, so each use case gets
   * whatever instance the binding for that type supplies at the moment get is called.
   */
  private final Provider<SyncUnitOfWork> syncUnitOfWorkProvider;

  private InitializeEnvironmentUseCase_Factory(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider,
      Provider<PlainMessageRepository> plainMessageRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<SyncUnitOfWork> syncUnitOfWorkProvider) {
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.categoryConfigurationRepositoryProvider = categoryConfigurationRepositoryProvider;
    this.plainMessageRepositoryProvider = plainMessageRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.syncUnitOfWorkProvider = syncUnitOfWorkProvider;
  }

  @Override
  public InitializeEnvironmentUseCase get() {
    // The providers are queried left to right, with the sync unit of work last, and a new use case
    // is created on every call. An exception from any provider stops construction and propagates
    // to the caller of get.
    return newInstance(destinationRepositoryProvider.get(), categoryConfigurationRepositoryProvider.get(), plainMessageRepositoryProvider.get(), networkConfigRepositoryProvider.get(), syncUnitOfWorkProvider.get());
  }

  public static InitializeEnvironmentUseCase_Factory create(
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider,
      Provider<PlainMessageRepository> plainMessageRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<SyncUnitOfWork> syncUnitOfWorkProvider) {
    return new InitializeEnvironmentUseCase_Factory(destinationRepositoryProvider, categoryConfigurationRepositoryProvider, plainMessageRepositoryProvider, networkConfigRepositoryProvider, syncUnitOfWorkProvider);
  }

  /**
   * The arguments are forwarded to the InitializeEnvironmentUseCase constructor unchanged and in
   * the same order. Every type is distinct, so the compiler rejects any misordering.
   */
  public static InitializeEnvironmentUseCase newInstance(
      DestinationRepository destinationRepository,
      CategoryConfigurationRepository categoryConfigurationRepository,
      PlainMessageRepository plainMessageRepository,
      NetworkConfigRepository networkConfigRepository, SyncUnitOfWork syncUnitOfWork) {
    return new InitializeEnvironmentUseCase(destinationRepository, categoryConfigurationRepository, plainMessageRepository, networkConfigRepository, syncUnitOfWork);
  }
}
