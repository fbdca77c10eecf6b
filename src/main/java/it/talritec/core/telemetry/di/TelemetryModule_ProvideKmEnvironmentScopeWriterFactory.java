/*
 * Supplies the KmEnvironmentScopeWriter binding. get resolves the TelemetrySink provider and
 * passes the sink to TelemetryModule.provideKmEnvironmentScopeWriter, so the writer is built
 * around whatever TelemetrySink the graph provides.
 */
package it.talritec.core.telemetry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.KmEnvironmentScopeWriter;
import it.talritec.core.telemetry.infrastructure.TelemetrySink;

public final class TelemetryModule_ProvideKmEnvironmentScopeWriterFactory implements Factory<KmEnvironmentScopeWriter> {
  private final Provider<TelemetrySink> telemetrySinkProvider;

  private TelemetryModule_ProvideKmEnvironmentScopeWriterFactory(Provider<TelemetrySink> telemetrySinkProvider) {
    this.telemetrySinkProvider = telemetrySinkProvider;
  }

  @Override
  public KmEnvironmentScopeWriter get() {
    // The sink is looked up on every call; the factory itself holds only the provider.
    return provideKmEnvironmentScopeWriter(telemetrySinkProvider.get());
  }

  public static TelemetryModule_ProvideKmEnvironmentScopeWriterFactory create(Provider<TelemetrySink> telemetrySinkProvider) {
    return new TelemetryModule_ProvideKmEnvironmentScopeWriterFactory(telemetrySinkProvider);
  }

  public static KmEnvironmentScopeWriter provideKmEnvironmentScopeWriter(TelemetrySink telemetrySink) {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.INSTANCE.provideKmEnvironmentScopeWriter(telemetrySink));
  }
}
