/*
 * Builds StatusSettingsViewModel instances for dependency injection from four providers: the
 * settings-shared config repositories, the app config repository, the MCQ config repository and a
 * mediator. The constructor is private, so create() is the only way to get a factory. The factory
 * keeps the providers, and each get() asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. newInstance is static, so a caller that
 * already holds the dependencies can build the view model without providers.
 */
package it.solvatia.talritec.features.settings.screens.status;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories;

public final class StatusSettingsViewModel_Factory implements Factory<StatusSettingsViewModel> {
  /**
   * These providers are fixed at creation and are asked again on every get(), so no dependency
   * value is cached here.
   */
  private final Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<McqConfigRepository> mcqConfigRepositoryProvider;

  private final Provider<Mediator> mediatorProvider;

  private StatusSettingsViewModel_Factory(
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<Mediator> mediatorProvider) {
    this.sharedConfigRepositoriesProvider = sharedConfigRepositoriesProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mcqConfigRepositoryProvider = mcqConfigRepositoryProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public StatusSettingsViewModel get() {
    // Each call builds a new view model. The provider calls run left to right, from the shared
    // repositories provider to the mediator provider.
    return newInstance(sharedConfigRepositoriesProvider.get(), appConfigRepositoryProvider.get(), mcqConfigRepositoryProvider.get(), mediatorProvider.get());
  }

  public static StatusSettingsViewModel_Factory create(
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<McqConfigRepository> mcqConfigRepositoryProvider,
      Provider<Mediator> mediatorProvider) {
    return new StatusSettingsViewModel_Factory(sharedConfigRepositoriesProvider, appConfigRepositoryProvider, mcqConfigRepositoryProvider, mediatorProvider);
  }

  public static StatusSettingsViewModel newInstance(
      SettingsSharedConfigRepositories sharedConfigRepositories,
      AppConfigRepository appConfigRepository, McqConfigRepository mcqConfigRepository,
      Mediator mediator) {
    // The arguments follow the constructor's parameter order, so a change to that constructor must
    // be matched here.
    return new StatusSettingsViewModel(sharedConfigRepositories, appConfigRepository, mcqConfigRepository, mediator);
  }
}
