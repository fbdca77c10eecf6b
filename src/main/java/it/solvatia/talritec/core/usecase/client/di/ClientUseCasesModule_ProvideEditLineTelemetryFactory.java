package it.solvatia.talritec.core.usecase.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineTelemetry;

/**
 * Factory for EditLineTelemetry, built on a StoryEventSink. The sink type lives in a package
 * outside the solvatia tree, so this binding depends on that module being on the classpath.
 */
public final class ClientUseCasesModule_ProvideEditLineTelemetryFactory implements Factory<EditLineTelemetry> {
  private final Provider<StoryEventSink> sinkProvider;

  /**
   * Private constructor. Instances come only from create().
   */
  private ClientUseCasesModule_ProvideEditLineTelemetryFactory(
      Provider<StoryEventSink> sinkProvider) {
    this.sinkProvider = sinkProvider;
  }

  @Override
  public EditLineTelemetry get() {
    return provideEditLineTelemetry(sinkProvider.get());
  }

  public static ClientUseCasesModule_ProvideEditLineTelemetryFactory create(
      Provider<StoryEventSink> sinkProvider) {
    return new ClientUseCasesModule_ProvideEditLineTelemetryFactory(sinkProvider);
  }

  /**
   * Static provision that forwards the sink to the module singleton.
   */
  public static EditLineTelemetry provideEditLineTelemetry(StoryEventSink sink) {
    // Throws NullPointerException if the module returns null telemetry, so callers never handle a
    // null EditLineTelemetry from this factory.
    return Preconditions.checkNotNullFromProvides(ClientUseCasesModule.INSTANCE.provideEditLineTelemetry(sink));
  }
}
