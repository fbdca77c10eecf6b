/*
 * Builds StartupWizardViewModel instances from an AppConfigRepository provider and a
 * NetworkConfigRepository provider. create stores the providers. Each get() resolves both, app
 * config first, and passes them to newInstance, the only caller of the constructor.
 */
package it.solvatia.talritec.features.startup.wizard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class StartupWizardViewModel_Factory implements Factory<StartupWizardViewModel> {
  private final Provider<AppConfigRepository> appConfigRepoProvider;

  private final Provider<NetworkConfigRepository> networkRepoProvider;

  private StartupWizardViewModel_Factory(Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<NetworkConfigRepository> networkRepoProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
  }

  /**
   * Nothing is cached here, so every call returns a new ViewModel.
   */
  @Override
  public StartupWizardViewModel get() {
    return newInstance(appConfigRepoProvider.get(), networkRepoProvider.get());
  }

  public static StartupWizardViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepoProvider,
      Provider<NetworkConfigRepository> networkRepoProvider) {
    return new StartupWizardViewModel_Factory(appConfigRepoProvider, networkRepoProvider);
  }

  /**
   * Can be called directly with repositories that are already resolved, without any provider.
   */
  public static StartupWizardViewModel newInstance(AppConfigRepository appConfigRepo,
      NetworkConfigRepository networkRepo) {
    return new StartupWizardViewModel(appConfigRepo, networkRepo);
  }
}
