/*
 * Builds NewOrderTelemetry objects for Dagger by wrapping a StoryEventSink; create() keeps the
 * sink provider, and each get() resolves it and returns a new telemetry object.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;

public final class NewOrderTelemetry_Factory implements Factory<NewOrderTelemetry> {
  private final Provider<StoryEventSink> sinkProvider;

  private NewOrderTelemetry_Factory(Provider<StoryEventSink> sinkProvider) {
    this.sinkProvider = sinkProvider;
  }

  @Override
  public NewOrderTelemetry get() {
    return newInstance(sinkProvider.get());
  }

  public static NewOrderTelemetry_Factory create(Provider<StoryEventSink> sinkProvider) {
    return new NewOrderTelemetry_Factory(sinkProvider);
  }

  /**
   * Bypasses providers: the given sink goes straight into the constructor.
   */
  public static NewOrderTelemetry newInstance(StoryEventSink sink) {
    return new NewOrderTelemetry(sink);
  }
}
