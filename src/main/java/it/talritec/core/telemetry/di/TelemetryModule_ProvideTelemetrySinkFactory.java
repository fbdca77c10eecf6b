/*
 * Supplies the TelemetrySink binding. get resolves a TelemetryConfigRepository and a
 * SentryTelemetrySink and passes both to TelemetryModule.provideTelemetrySink, which returns the
 * sink to inject. The returned TelemetrySink is whatever that method builds from the config
 * repository and the Sentry sink; this factory only forwards it.
 */
package it.talritec.core.telemetry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository;
import it.talritec.core.telemetry.infrastructure.SentryTelemetrySink;
import it.talritec.core.telemetry.infrastructure.TelemetrySink;

public final class TelemetryModule_ProvideTelemetrySinkFactory implements Factory<TelemetrySink> {
  private final Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider;

  private final Provider<SentryTelemetrySink> sentrySinkProvider;

  private TelemetryModule_ProvideTelemetrySinkFactory(Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider, Provider<SentryTelemetrySink> sentrySinkProvider) {
    this.telemetryConfigRepositoryProvider = telemetryConfigRepositoryProvider;
    this.sentrySinkProvider = sentrySinkProvider;
  }

  @Override
  public TelemetrySink get() {
    // Both dependencies are resolved on every call, before the module decides what to return.
    return provideTelemetrySink(telemetryConfigRepositoryProvider.get(), sentrySinkProvider.get());
  }

  public static TelemetryModule_ProvideTelemetrySinkFactory create(Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider, Provider<SentryTelemetrySink> sentrySinkProvider) {
    return new TelemetryModule_ProvideTelemetrySinkFactory(telemetryConfigRepositoryProvider, sentrySinkProvider);
  }

  public static TelemetrySink provideTelemetrySink(TelemetryConfigRepository telemetryConfigRepository, SentryTelemetrySink sentrySink) {
    // A null from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.INSTANCE.provideTelemetrySink(telemetryConfigRepository, sentrySink));
  }
}
