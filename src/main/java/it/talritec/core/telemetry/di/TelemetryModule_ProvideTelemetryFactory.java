/*
 * Supplies the Telemetry binding from a ClientKeyStore and a TelemetrySink. get resolves both
 * providers, key store first, passes them to TelemetryModule.provideTelemetry and returns its
 * non-null result. create builds the factory, and the static provideTelemetry serves callers that
 * already hold both parts.
 */
package it.talritec.core.telemetry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.infrastructure.ClientKeyStore;
import it.talritec.core.telemetry.infrastructure.Telemetry;
import it.talritec.core.telemetry.infrastructure.TelemetrySink;

public final class TelemetryModule_ProvideTelemetryFactory implements Factory<Telemetry> {
  private final Provider<ClientKeyStore> clientKeyStoreProvider;

  private final Provider<TelemetrySink> telemetrySinkProvider;

  private TelemetryModule_ProvideTelemetryFactory(Provider<ClientKeyStore> clientKeyStoreProvider, Provider<TelemetrySink> telemetrySinkProvider) {
    this.clientKeyStoreProvider = clientKeyStoreProvider;
    this.telemetrySinkProvider = telemetrySinkProvider;
  }

  @Override
  public Telemetry get() {
    // Nothing here caches the Telemetry; each call builds it through the module from freshly
    // resolved parts.
    return provideTelemetry(clientKeyStoreProvider.get(), telemetrySinkProvider.get());
  }

  public static TelemetryModule_ProvideTelemetryFactory create(Provider<ClientKeyStore> clientKeyStoreProvider, Provider<TelemetrySink> telemetrySinkProvider) {
    return new TelemetryModule_ProvideTelemetryFactory(clientKeyStoreProvider, telemetrySinkProvider);
  }

  public static Telemetry provideTelemetry(ClientKeyStore clientKeyStore, TelemetrySink telemetrySink) {
    return Preconditions.checkNotNullFromProvides(TelemetryModule.INSTANCE.provideTelemetry(clientKeyStore, telemetrySink));
  }
}
