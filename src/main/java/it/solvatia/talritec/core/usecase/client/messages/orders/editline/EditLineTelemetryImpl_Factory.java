/*
 * Builds EditLineTelemetryImpl objects around a StoryEventSink. get() fetches the sink from its
 * provider each time and wraps it through newInstance, so every call yields a new telemetry object
 * even when the sink itself is shared.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline;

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
