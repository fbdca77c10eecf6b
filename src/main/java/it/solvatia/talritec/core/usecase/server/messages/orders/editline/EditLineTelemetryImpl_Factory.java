/*
 * Produces EditLineTelemetryImpl objects for Dagger from a StoryEventSink provider, resolving the
 * sink on each get and passing it to newInstance.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;

public final class EditLineTelemetryImpl_Factory implements Factory<EditLineTelemetryImpl> {
  private final Provider<StoryEventSink> storyEventSinkProvider;

  private EditLineTelemetryImpl_Factory(Provider<StoryEventSink> storyEventSinkProvider) {
    this.storyEventSinkProvider = storyEventSinkProvider;
  }

  @Override
  public EditLineTelemetryImpl get() {
    // Returns the concrete EditLineTelemetryImpl, whereas EditLineUseCase_Factory asks for
    // EditLineTelemetry. A new object is built on every call.
    return newInstance(storyEventSinkProvider.get());
  }

  public static EditLineTelemetryImpl_Factory create(
      Provider<StoryEventSink> storyEventSinkProvider) {
    return new EditLineTelemetryImpl_Factory(storyEventSinkProvider);
  }

  public static EditLineTelemetryImpl newInstance(StoryEventSink storyEventSink) {
    return new EditLineTelemetryImpl(storyEventSink);
  }
}
