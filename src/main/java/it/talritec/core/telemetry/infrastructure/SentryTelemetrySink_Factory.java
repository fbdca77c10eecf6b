/*
 * Builds SentryTelemetrySink objects that take a KmLog. get reads the single provider each time
 * and passes its value to newInstance, so every call returns a new sink.
 */
package it.talritec.core.telemetry.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.utils.KmLog;

public final class SentryTelemetrySink_Factory implements Factory<SentryTelemetrySink> {
  private final Provider<KmLog> kmLogProvider;

  private SentryTelemetrySink_Factory(Provider<KmLog> kmLogProvider) {
    this.kmLogProvider = kmLogProvider;
  }

  @Override
  public SentryTelemetrySink get() {
    return newInstance(kmLogProvider.get());
  }

  public static SentryTelemetrySink_Factory create(Provider<KmLog> kmLogProvider) {
    return new SentryTelemetrySink_Factory(kmLogProvider);
  }

  /**
   * Lets callers that already hold a KmLog skip the provider.
   */
  public static SentryTelemetrySink newInstance(KmLog kmLog) {
    return new SentryTelemetrySink(kmLog);
  }
}
