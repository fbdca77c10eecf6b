/*
 * Builds EditLineUseCase objects from five collaborators: a UseCaseContext, a read port, a config
 * provider, a plan interpreter and a telemetry object. The fields are typed as EditLineReadPort,
 * EditLineConfigProvider and EditLineTelemetry rather than as the adapter, default and impl
 * classes built by the neighbouring factories. Which implementation arrives therefore depends on
 * the binding behind each provider. get() resolves all five in constructor order and calls
 * newInstance.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

public final class EditLineUseCase_Factory implements Factory<EditLineUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<EditLineReadPort> readPortProvider;

  private final Provider<EditLineConfigProvider> configProvider;

  private final Provider<EditLinePlanInterpreter> planInterpreterProvider;

  private final Provider<EditLineTelemetry> telemetryProvider;

  private EditLineUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<EditLineReadPort> readPortProvider,
      Provider<EditLineConfigProvider> configProvider,
      Provider<EditLinePlanInterpreter> planInterpreterProvider,
      Provider<EditLineTelemetry> telemetryProvider) {
    this.contextProvider = contextProvider;
    this.readPortProvider = readPortProvider;
    this.configProvider = configProvider;
    this.planInterpreterProvider = planInterpreterProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public EditLineUseCase get() {
    // Each call reads all five providers again, so two use cases built from one factory share a
    // collaborator only if its provider returns the same object.
    return newInstance(contextProvider.get(), readPortProvider.get(), configProvider.get(), planInterpreterProvider.get(), telemetryProvider.get());
  }

  public static EditLineUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<EditLineReadPort> readPortProvider,
      Provider<EditLineConfigProvider> configProvider,
      Provider<EditLinePlanInterpreter> planInterpreterProvider,
      Provider<EditLineTelemetry> telemetryProvider) {
    return new EditLineUseCase_Factory(contextProvider, readPortProvider, configProvider, planInterpreterProvider, telemetryProvider);
  }

  public static EditLineUseCase newInstance(UseCaseContext context, EditLineReadPort readPort,
      EditLineConfigProvider configProvider, EditLinePlanInterpreter planInterpreter,
      EditLineTelemetry telemetry) {
    return new EditLineUseCase(context, readPort, configProvider, planInterpreter, telemetry);
  }
}
