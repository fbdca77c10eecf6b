/*
 * Builds WaiterCallSettingsViewModel instances for dependency injection from six providers, one
 * per constructor argument. A caller gets the factory through create, which stores the providers.
 * Each get() then asks every provider for a value and passes the six results, in constructor
 * order, to newInstance. newInstance is the only place that calls the constructor, so a change to
 * the ViewModel's constructor must be matched in its parameter list, in get() and in create.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.addonruntime.RegisteredAddonsSource;
import it.solvatia.talritec.core.data.repository.OperatorRepository;
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories;

/**
 * Its only state is the final provider references, so one factory can serve any number of get()
 * calls.
 */
public final class WaiterCallSettingsViewModel_Factory implements Factory<WaiterCallSettingsViewModel> {
  private final Provider<WaiterCallConfigRepository> repoProvider;

  private final Provider<RegisteredAddonsSource> registeredAddonsSourceProvider;

  private final Provider<OperatorRepository> operatorRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider;

  private final Provider<Mediator> mediatorProvider;

  /**
   * Private, so instances come only through create; the providers are stored as given and not
   * resolved until get() runs.
   */
  private WaiterCallSettingsViewModel_Factory(Provider<WaiterCallConfigRepository> repoProvider,
      Provider<RegisteredAddonsSource> registeredAddonsSourceProvider,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<Mediator> mediatorProvider) {
    this.repoProvider = repoProvider;
    this.registeredAddonsSourceProvider = registeredAddonsSourceProvider;
    this.operatorRepositoryProvider = operatorRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sharedConfigRepositoriesProvider = sharedConfigRepositoriesProvider;
    this.mediatorProvider = mediatorProvider;
  }

  /**
   * Each call resolves all six providers again, in argument order, and constructs a fresh
   * ViewModel; this class keeps no instance between calls.
   */
  @Override
  public WaiterCallSettingsViewModel get() {
    return newInstance(repoProvider.get(), registeredAddonsSourceProvider.get(), operatorRepositoryProvider.get(), appConfigRepositoryProvider.get(), sharedConfigRepositoriesProvider.get(), mediatorProvider.get());
  }

  public static WaiterCallSettingsViewModel_Factory create(
      Provider<WaiterCallConfigRepository> repoProvider,
      Provider<RegisteredAddonsSource> registeredAddonsSourceProvider,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<Mediator> mediatorProvider) {
    return new WaiterCallSettingsViewModel_Factory(repoProvider, registeredAddonsSourceProvider, operatorRepositoryProvider, appConfigRepositoryProvider, sharedConfigRepositoriesProvider, mediatorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds them can build the
   * ViewModel without going through any provider.
   */
  public static WaiterCallSettingsViewModel newInstance(WaiterCallConfigRepository repo,
      RegisteredAddonsSource registeredAddonsSource, OperatorRepository operatorRepository,
      AppConfigRepository appConfigRepository,
      SettingsSharedConfigRepositories sharedConfigRepositories, Mediator mediator) {
    return new WaiterCallSettingsViewModel(repo, registeredAddonsSource, operatorRepository, appConfigRepository, sharedConfigRepositories, mediator);
  }
}
