/*
 * Supplies KmEnvironmentFactory objects built from three repositories: telemetry config, network
 * config and destinations. create stores the three providers without calling them. get resolves
 * them in the fixed order telemetry, network, destination and passes the results to newInstance.
 * newInstance can also be called directly with repositories already in hand, which skips the
 * providers.
 */
package it.talritec.core.telemetry.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.DestinationRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository;

public final class KmEnvironmentFactory_Factory implements Factory<KmEnvironmentFactory> {
  private final Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private KmEnvironmentFactory_Factory(
      Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider) {
    this.telemetryConfigRepositoryProvider = telemetryConfigRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
  }

  @Override
  public KmEnvironmentFactory get() {
    // Each call asks all three providers again and builds a new KmEnvironmentFactory. Whether the
    // repositories are shared between instances depends only on what the providers return.
    return newInstance(telemetryConfigRepositoryProvider.get(), networkConfigRepositoryProvider.get(), destinationRepositoryProvider.get());
  }

  public static KmEnvironmentFactory_Factory create(
      Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider) {
    return new KmEnvironmentFactory_Factory(telemetryConfigRepositoryProvider, networkConfigRepositoryProvider, destinationRepositoryProvider);
  }

  public static KmEnvironmentFactory newInstance(TelemetryConfigRepository telemetryConfigRepository,
      NetworkConfigRepository networkConfigRepository,
      DestinationRepository destinationRepository) {
    // Argument order must match the constructor: telemetry config, network config, destination.
    return new KmEnvironmentFactory(telemetryConfigRepository, networkConfigRepository, destinationRepository);
  }
}
