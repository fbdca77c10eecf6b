/*
 * Builds NotificationSettingsViewModel instances: create stores the repository provider, and each
 * get() asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package it.solvatia.talritec.features.settings.screens.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.NotificationSoundConfigRepository;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * The provider is left unresolved until get(), so building the factory never touches the
   * repository.
   */
  private final Provider<NotificationSoundConfigRepository> repoProvider;

  private NotificationSettingsViewModel_Factory(
      Provider<NotificationSoundConfigRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationSoundConfigRepository> repoProvider) {
    return new NotificationSettingsViewModel_Factory(repoProvider);
  }

  /**
   * Callers that already hold a repository can use this directly, bypassing the provider.
   */
  public static NotificationSettingsViewModel newInstance(
      NotificationSoundConfigRepository repo) {
    return new NotificationSettingsViewModel(repo);
  }
}
