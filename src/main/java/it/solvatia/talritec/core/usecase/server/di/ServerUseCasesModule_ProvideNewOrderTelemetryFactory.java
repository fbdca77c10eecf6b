/*
 * Wraps a StoryEventSink provider so Dagger can obtain a NewOrderTelemetry. Each get() asks the
 * provider for a sink and passes it to provideNewOrderTelemetry, which calls
 * ServerUseCasesModule.INSTANCE and throws NullPointerException if the module returns null.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderTelemetry;

public final class ServerUseCasesModule_ProvideNewOrderTelemetryFactory implements Factory<NewOrderTelemetry> {
  private final Provider<StoryEventSink> storyEventSinkProvider;

  /**
   * Private, so instances come from create(); storing the provider here does not yet resolve the
   * sink.
   */
  private ServerUseCasesModule_ProvideNewOrderTelemetryFactory(Provider<StoryEventSink> storyEventSinkProvider) {
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  @Override
  public NewOrderTelemetry get() {
    return provideNewOrderTelemetry(storyEventSinkProvider.get());
  }

  public static ServerUseCasesModule_ProvideNewOrderTelemetryFactory create(
      Provider<StoryEventSink> storyEventSinkProvider) {
    return new ServerUseCasesModule_ProvideNewOrderTelemetryFactory(storyEventSinkProvider);
  }

  public static NewOrderTelemetry provideNewOrderTelemetry(StoryEventSink storyEventSink) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideNewOrderTelemetry(storyEventSink));
  }
}
