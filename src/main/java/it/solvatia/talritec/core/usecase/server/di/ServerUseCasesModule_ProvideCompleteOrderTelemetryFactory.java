/*
 * Supplies a CompleteOrderTelemetry by passing the StoryEventSink from its provider to
 * ServerUseCasesModule.INSTANCE and rejecting a null result.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderTelemetry;

public final class ServerUseCasesModule_ProvideCompleteOrderTelemetryFactory implements Factory<CompleteOrderTelemetry> {
  private final Provider<StoryEventSink> storyEventSinkProvider;

  private ServerUseCasesModule_ProvideCompleteOrderTelemetryFactory(
      Provider<StoryEventSink> storyEventSinkProvider) {
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  @Override
  public CompleteOrderTelemetry get() {
    // The sink is resolved on each call and not at construction, so creating this factory does not
    // require the sink to exist yet.
    return provideCompleteOrderTelemetry(storyEventSinkProvider.get());
  }

  public static ServerUseCasesModule_ProvideCompleteOrderTelemetryFactory create(
      Provider<StoryEventSink> storyEventSinkProvider) {
    return new ServerUseCasesModule_ProvideCompleteOrderTelemetryFactory(storyEventSinkProvider);
  }

  public static CompleteOrderTelemetry provideCompleteOrderTelemetry(
      StoryEventSink storyEventSink) {
    // checkNotNullFromProvides turns a null telemetry from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideCompleteOrderTelemetry(storyEventSink));
  }
}
