/*
 * Builds NetworkSettingsViewModel instances for the dependency graph: the graph calls create once
 * with three providers, and each later get() pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. The providers are only stored when the
 * factory is built, so no dependency is resolved until get() runs.
 */
package it.solvatia.talritec.features.settings.screens.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.network.ConnectedKmClientsSource;
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;

public final class NetworkSettingsViewModel_Factory implements Factory<NetworkSettingsViewModel> {
  /**
   * Providers are kept instead of their values so each get() resolves dependencies at that moment;
   * whether repeated calls share a value depends on how those providers are bound.
   */
  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ConnectedKmClientsSource> connectedKmClientsSourceProvider;

  private NetworkSettingsViewModel_Factory(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectedKmClientsSource> connectedKmClientsSourceProvider) {
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.connectedKmClientsSourceProvider = connectedKmClientsSourceProvider;
  }

  @Override
  public NetworkSettingsViewModel get() {
    return newInstance(networkConfigRepositoryProvider.get(), appConfigRepositoryProvider.get(), connectedKmClientsSourceProvider.get());
  }

  public static NetworkSettingsViewModel_Factory create(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ConnectedKmClientsSource> connectedKmClientsSourceProvider) {
    return new NetworkSettingsViewModel_Factory(networkConfigRepositoryProvider, appConfigRepositoryProvider, connectedKmClientsSourceProvider);
  }

  /**
   * Arguments reach the constructor in its declared order, so any change to the constructor's
   * parameters must be mirrored both here and in get().
   */
  public static NetworkSettingsViewModel newInstance(
      NetworkConfigRepository networkConfigRepository, AppConfigRepository appConfigRepository,
      ConnectedKmClientsSource connectedKmClientsSource) {
    return new NetworkSettingsViewModel(networkConfigRepository, appConfigRepository, connectedKmClientsSource);
  }
}
