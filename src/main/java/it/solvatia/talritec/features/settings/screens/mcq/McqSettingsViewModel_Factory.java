/*
 * Builds McqSettingsViewModel instances from four providers: the MCQ and app config repositories,
 * the shared settings repositories bundle and a Mediator. create stores the providers, and each
 * get call reads all four and passes the results to newInstance, which forwards them to the
 * constructor in the same order.
 */
package it.solvatia.talritec.features.settings.screens.mcq;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories;

public final class McqSettingsViewModel_Factory implements Factory<McqSettingsViewModel> {
  /**
   * Each field is read on every get call, so instance sharing follows the scoping of the bound
   * type, not this factory.
   */
  private final Provider<McqConfigRepository> repoProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider;

  private final Provider<Mediator> mediatorProvider;

  private McqSettingsViewModel_Factory(Provider<McqConfigRepository> repoProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<Mediator> mediatorProvider) {
    this.repoProvider = repoProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sharedConfigRepositoriesProvider = sharedConfigRepositoriesProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public McqSettingsViewModel get() {
    // The arguments are positional and two of them are repository types. If the constructor's
    // parameters are reordered, this call and newInstance must be reordered with them, or the
    // compiler rejects the mismatch.
    return newInstance(repoProvider.get(), appConfigRepositoryProvider.get(), sharedConfigRepositoriesProvider.get(), mediatorProvider.get());
  }

  public static McqSettingsViewModel_Factory create(Provider<McqConfigRepository> repoProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SettingsSharedConfigRepositories> sharedConfigRepositoriesProvider,
      Provider<Mediator> mediatorProvider) {
    return new McqSettingsViewModel_Factory(repoProvider, appConfigRepositoryProvider, sharedConfigRepositoriesProvider, mediatorProvider);
  }

  /**
   * Usable without the graph, for example in tests, by passing the four dependencies directly.
   */
  public static McqSettingsViewModel newInstance(McqConfigRepository repo,
      AppConfigRepository appConfigRepository,
      SettingsSharedConfigRepositories sharedConfigRepositories, Mediator mediator) {
    return new McqSettingsViewModel(repo, appConfigRepository, sharedConfigRepositories, mediator);
  }
}
