/*
 * Builds OperabilitySettingsViewModel instances from four dependencies. The graph calls create
 * once with one provider per dependency; the factory only stores them, and each get() then pulls
 * one value from every provider and passes the four values to newInstance, which calls the view
 * model constructor. Nothing is resolved while the factory is being built, so the cost of each
 * dependency is paid only when a view model is requested.
 */
package it.solvatia.talritec.features.settings.screens.operability;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories;

public final class OperabilitySettingsViewModel_Factory implements Factory<OperabilitySettingsViewModel> {
  /**
   * Each field keeps a provider, not a value, so every get() asks for dependencies again; whether
   * those values are shared across calls depends on how each provider is bound.
   */
  private final Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider;

  private final Provider<McqConfigRepository> mcqConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Mediator> mediatorProvider;

  private OperabilitySettingsViewModel_Factory(
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Mediator> mediatorProvider) {
    this.sharedConfigRepositoriesProvider = sharedConfigRepositoriesProvider;
    this.mcqConfigRepositoryProvider = mcqConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mediatorProvider = mediatorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in this order: shared
   * repositories, MCQ config, app config, then mediator.
   */
  @Override
  public OperabilitySettingsViewModel get() {
    return newInstance(sharedConfigRepositoriesProvider.get(), mcqConfigRepositoryProvider.get(), appConfigRepositoryProvider.get(), mediatorProvider.get());
  }

  public static OperabilitySettingsViewModel_Factory create(
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<Mediator> mediatorProvider) {
    return new OperabilitySettingsViewModel_Factory(sharedConfigRepositoriesProvider, mcqConfigRepositoryProvider, appConfigRepositoryProvider, mediatorProvider);
  }

  /**
   * Parameters are passed to the constructor in the same order; a change to the constructor
   * signature has to be repeated here, in get() and in create.
   */
  public static OperabilitySettingsViewModel newInstance(
      SettingsSharedConfigRepositories sharedConfigRepositories,
      McqConfigRepository mcqConfigRepository, AppConfigRepository appConfigRepository,
      Mediator mediator) {
    return new OperabilitySettingsViewModel(sharedConfigRepositories, mcqConfigRepository, appConfigRepository, mediator);
  }
}
