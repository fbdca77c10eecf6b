/*
 * Supplies an EditLineTelemetry by feeding the StoryEventSink from its provider into
 * ServerUseCasesModule.INSTANCE; it mirrors the complete-order telemetry factory with a different
 * module method.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineTelemetry;

public final class ServerUseCasesModule_ProvideEditLineTelemetryFactory implements Factory<EditLineTelemetry> {
  private final Provider<StoryEventSink> storyEventSinkProvider;

  private ServerUseCasesModule_ProvideEditLineTelemetryFactory(
      Provider<StoryEventSink> storyEventSinkProvider) {
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  @Override
  public EditLineTelemetry get() {
    // The sink is fetched on every call and not at construction, and no result is cached.
    return provideEditLineTelemetry(storyEventSinkProvider.get());
  }

  public static ServerUseCasesModule_ProvideEditLineTelemetryFactory create(
      Provider<StoryEventSink> storyEventSinkProvider) {
    return new ServerUseCasesModule_ProvideEditLineTelemetryFactory(storyEventSinkProvider);
  }

  public static EditLineTelemetry provideEditLineTelemetry(StoryEventSink storyEventSink) {
    // A null telemetry from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideEditLineTelemetry(storyEventSink));
  }
}
