/*
 * Produces CompleteOrderTelemetry objects for Dagger from a single StoryEventSink provider. get
 * resolves the sink and passes it to newInstance, which calls the constructor.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;

public final class CompleteOrderTelemetry_Factory implements Factory<CompleteOrderTelemetry> {
  private final Provider<StoryEventSink> sinkProvider;

  private CompleteOrderTelemetry_Factory(Provider<StoryEventSink> sinkProvider) {
    this.sinkProvider = sinkProvider;
  }

  @Override
  public CompleteOrderTelemetry get() {
    // A new telemetry object is built per call, each wrapping whatever sink the provider returns
    // at that time.
    return newInstance(sinkProvider.get());
  }

  public static CompleteOrderTelemetry_Factory create(Provider<StoryEventSink> sinkProvider) {
    return new CompleteOrderTelemetry_Factory(sinkProvider);
  }

  public static CompleteOrderTelemetry newInstance(StoryEventSink sink) {
    return new CompleteOrderTelemetry(sink);
  }
}
