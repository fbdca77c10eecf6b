/*
 * Builds UiSettingsViewModel instances from a UI config repository provider and a user data
 * repository provider. create() stores both providers, and each get() asks both for a value and
 * passes them to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready-made dependencies.
 */
package it.solvatia.talritec.features.settings.screens.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UserDataRepository;

public final class UiSettingsViewModel_Factory implements Factory<UiSettingsViewModel> {
  private final Provider<UiConfigRepository> repoProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private UiSettingsViewModel_Factory(Provider<UiConfigRepository> repoProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UiSettingsViewModel get() {
    // Each call builds a new view model, and the repo provider is asked before the user data
    // provider.
    return newInstance(repoProvider.get(), userDataRepositoryProvider.get());
  }

  public static UiSettingsViewModel_Factory create(Provider<UiConfigRepository> repoProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UiSettingsViewModel_Factory(repoProvider, userDataRepositoryProvider);
  }

  public static UiSettingsViewModel newInstance(UiConfigRepository repo,
      UserDataRepository userDataRepository) {
    // The arguments follow the constructor's parameter order.
    return new UiSettingsViewModel(repo, userDataRepository);
  }
}
