/*
 * Wires EditLineUseCase for Dagger from providers of the read port, the config provider,
 * telemetry, the plan interpreter and the versioned writer. create stores them, and get resolves
 * each one per call and hands the values to newInstance in constructor order. Nothing is cached
 * here, so each get yields a separate use case.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.sync.VersionedWriter;

public final class EditLineUseCase_Factory implements Factory<EditLineUseCase> {
  private final Provider<EditLineReadPort> readPortProvider;

  /**
   * Holds a Provider of EditLineConfigProvider. The field name omits the usual type-plus-Provider
   * suffix, so configProvider.get() yields the config provider itself.
   */
  private final Provider<EditLineConfigProvider> configProvider;

  private final Provider<EditLineTelemetry> telemetryProvider;

  private final Provider<EditLinePlanInterpreter> planInterpreterProvider;

  /**
   * Uses the same VersionedWriter type that the complete-order use case receives.
   */
  private final Provider<VersionedWriter> versionedWriterProvider;

  private EditLineUseCase_Factory(Provider<EditLineReadPort> readPortProvider,
      Provider<EditLineConfigProvider> configProvider, Provider<EditLineTelemetry> telemetryProvider,
      Provider<EditLinePlanInterpreter> planInterpreterProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.readPortProvider = readPortProvider;
    this.configProvider = configProvider;
    this.telemetryProvider = telemetryProvider;
    this.planInterpreterProvider = planInterpreterProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public EditLineUseCase get() {
    // Resolves all five providers in order and builds a new use case. If any provider throws, the
    // exception propagates and nothing is built.
    return newInstance(readPortProvider.get(), configProvider.get(), telemetryProvider.get(), planInterpreterProvider.get(), versionedWriterProvider.get());
  }

  public static EditLineUseCase_Factory create(Provider<EditLineReadPort> readPortProvider,
      Provider<EditLineConfigProvider> configProvider,
      Provider<EditLineTelemetry> telemetryProvider,
      Provider<EditLinePlanInterpreter> planInterpreterProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new EditLineUseCase_Factory(readPortProvider, configProvider, telemetryProvider, planInterpreterProvider, versionedWriterProvider);
  }

  /**
   * Argument order must match the EditLineUseCase constructor: read port, config, telemetry,
   * interpreter, then writer.
   */
  public static EditLineUseCase newInstance(EditLineReadPort readPort,
      EditLineConfigProvider configProvider, EditLineTelemetry telemetry,
      EditLinePlanInterpreter planInterpreter, VersionedWriter versionedWriter) {
    return new EditLineUseCase(readPort, configProvider, telemetry, planInterpreter, versionedWriter);
  }
}
