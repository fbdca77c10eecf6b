/*
 * Lets Dagger build SettingsViewModel instances from a provider of AppConfigRepository.
 */
package it.solvatia.talritec.features.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private SettingsViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    // Only the provider is stored; nothing is resolved until get().
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The repository is requested from its provider on each call, and a new view model is created
    // through newInstance, the same path open to direct callers.
    return newInstance(appConfigRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SettingsViewModel_Factory(appConfigRepositoryProvider);
  }

  public static SettingsViewModel newInstance(AppConfigRepository appConfigRepository) {
    return new SettingsViewModel(appConfigRepository);
  }
}
