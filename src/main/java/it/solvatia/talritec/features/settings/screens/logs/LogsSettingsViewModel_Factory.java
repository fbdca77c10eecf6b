/*
 * Builds LogsSettingsViewModel instances from a single TelemetryConfigRepository provider. create
 * wraps the provider, and each get call reads it and passes the repository to newInstance.
 */
package it.solvatia.talritec.features.settings.screens.logs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository;

public final class LogsSettingsViewModel_Factory implements Factory<LogsSettingsViewModel> {
  private final Provider<TelemetryConfigRepository> repoProvider;

  private LogsSettingsViewModel_Factory(Provider<TelemetryConfigRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LogsSettingsViewModel get() {
    // A new view model is constructed on every call. Whether the repository is shared depends on
    // its scope in the graph.
    return newInstance(repoProvider.get());
  }

  public static LogsSettingsViewModel_Factory create(
      Provider<TelemetryConfigRepository> repoProvider) {
    return new LogsSettingsViewModel_Factory(repoProvider);
  }

  public static LogsSettingsViewModel newInstance(TelemetryConfigRepository repo) {
    return new LogsSettingsViewModel(repo);
  }
}
