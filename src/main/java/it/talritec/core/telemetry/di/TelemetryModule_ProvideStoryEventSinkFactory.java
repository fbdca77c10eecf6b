/*
 * Supplies StoryEventSink by resolving a TelemetrySink and handing it to
 * TelemetryModule.provideStoryEventSink. create wraps the provider, and get runs the module method
 * each time.
 */
package it.talritec.core.telemetry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.talritec.core.telemetry.infrastructure.TelemetrySink;

public final class TelemetryModule_ProvideStoryEventSinkFactory implements Factory<StoryEventSink> {
  /**
   * Held as a provider, so the sink is resolved only when get runs.
   */
  private final Provider<TelemetrySink> telemetrySinkProvider;

  private TelemetryModule_ProvideStoryEventSinkFactory(Provider<TelemetrySink> telemetrySinkProvider) {
    this.telemetrySinkProvider = telemetrySinkProvider;
  }

  @Override
  public StoryEventSink get() {
    return provideStoryEventSink(telemetrySinkProvider.get());
  }

  public static TelemetryModule_ProvideStoryEventSinkFactory create(Provider<TelemetrySink> telemetrySinkProvider) {
    return new TelemetryModule_ProvideStoryEventSinkFactory(telemetrySinkProvider);
  }

  public static StoryEventSink provideStoryEventSink(TelemetrySink telemetrySink) {
    // The module's result is checked for null before it is returned, so a null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.INSTANCE.provideStoryEventSink(telemetrySink));
  }
}
