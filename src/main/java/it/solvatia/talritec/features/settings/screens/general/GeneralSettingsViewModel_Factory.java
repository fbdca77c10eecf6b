/*
 * Builds GeneralSettingsViewModel instances for the Dagger graph from two repository providers.
 * create stores the providers once, and each get call reads both of them and passes the results to
 * newInstance, which runs the constructor.
 */
package it.solvatia.talritec.features.settings.screens.general;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class GeneralSettingsViewModel_Factory implements Factory<GeneralSettingsViewModel> {
  private final Provider<AppConfigRepository> repoProvider;

  private final Provider<NetworkConfigRepository> networkRepoProvider;

  private GeneralSettingsViewModel_Factory(Provider<AppConfigRepository> repoProvider,
      Provider<NetworkConfigRepository> networkRepoProvider) {
    this.repoProvider = repoProvider;
    this.networkRepoProvider = networkRepoProvider;
  }

  @Override
  public GeneralSettingsViewModel get() {
    // Each call constructs a new view model. The providers are read every time, so whether the
    // repositories are shared depends on how the graph scopes them. The argument order must match
    // the constructor.
    return newInstance(repoProvider.get(), networkRepoProvider.get());
  }

  public static GeneralSettingsViewModel_Factory create(
      Provider<AppConfigRepository> repoProvider,
      Provider<NetworkConfigRepository> networkRepoProvider) {
    return new GeneralSettingsViewModel_Factory(repoProvider, networkRepoProvider);
  }

  public static GeneralSettingsViewModel newInstance(AppConfigRepository repo,
      NetworkConfigRepository networkRepo) {
    return new GeneralSettingsViewModel(repo, networkRepo);
  }
}
