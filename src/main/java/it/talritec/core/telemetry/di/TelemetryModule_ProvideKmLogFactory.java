/*
 * Supplies KmLog to the graph by passing the KmSentryLogger from its provider to
 * TelemetryModule.provideKmLog on each get. The static provideKmLog takes an existing logger
 * instead.
 */
package it.talritec.core.telemetry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.utils.KmLog;
import it.solvatia.talritec.core.utils.infrastructure.KmSentryLogger;

public final class TelemetryModule_ProvideKmLogFactory implements Factory<KmLog> {
  private final Provider<KmSentryLogger> sentryLoggerProvider;

  private TelemetryModule_ProvideKmLogFactory(Provider<KmSentryLogger> sentryLoggerProvider) {
    this.sentryLoggerProvider = sentryLoggerProvider;
  }

  @Override
  public KmLog get() {
    // Calls the module every time; whether the same logger is reused depends on the logger
    // provider's scope.
    return provideKmLog(sentryLoggerProvider.get());
  }

  public static TelemetryModule_ProvideKmLogFactory create(Provider<KmSentryLogger> sentryLoggerProvider) {
    return new TelemetryModule_ProvideKmLogFactory(sentryLoggerProvider);
  }

  public static KmLog provideKmLog(KmSentryLogger sentryLogger) {
    return Preconditions.checkNotNullFromProvides(TelemetryModule.INSTANCE.provideKmLog(sentryLogger));
  }
}
