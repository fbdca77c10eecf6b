/*
 * Builds KmTelemetry from a client key store, a startup fingerprint policy and a telemetry sink.
 * create keeps the providers. get resolves them and hands the values to newInstance, which calls
 * the constructor. No instance is kept between calls.
 */
package it.talritec.core.telemetry.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KmTelemetry_Factory implements Factory<KmTelemetry> {
  private final Provider<ClientKeyStore> clientKeyStoreProvider;

  private final Provider<StartupFingerprintPolicy> fingerprintPolicyProvider;

  private final Provider<TelemetrySink> telemetrySinkProvider;

  /**
   * Private constructor; callers go through create.
   */
  private KmTelemetry_Factory(Provider<ClientKeyStore> clientKeyStoreProvider,
      Provider<StartupFingerprintPolicy> fingerprintPolicyProvider,
      Provider<TelemetrySink> telemetrySinkProvider) {
    this.clientKeyStoreProvider = clientKeyStoreProvider;
    this.fingerprintPolicyProvider = fingerprintPolicyProvider;
    this.telemetrySinkProvider = telemetrySinkProvider;
  }

  @Override
  public KmTelemetry get() {
    // Providers are read in the order key store, fingerprint policy, sink, matching the
    // constructor's parameter order.
    return newInstance(clientKeyStoreProvider.get(), fingerprintPolicyProvider.get(), telemetrySinkProvider.get());
  }

  public static KmTelemetry_Factory create(Provider<ClientKeyStore> clientKeyStoreProvider,
      Provider<StartupFingerprintPolicy> fingerprintPolicyProvider,
      Provider<TelemetrySink> telemetrySinkProvider) {
    return new KmTelemetry_Factory(clientKeyStoreProvider, fingerprintPolicyProvider, telemetrySinkProvider);
  }

  public static KmTelemetry newInstance(ClientKeyStore clientKeyStore,
      StartupFingerprintPolicy fingerprintPolicy, TelemetrySink telemetrySink) {
    // Can be used directly when the three parts are already built.
    return new KmTelemetry(clientKeyStore, fingerprintPolicy, telemetrySink);
  }
}
