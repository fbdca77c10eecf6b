/*
 * Produces GetSharedConfigUseCase instances that are wired to the same seven configuration
 * repositories: status, ui, operability, order, telemetry, printer and waiter-call. The factory
 * keeps one provider per repository. get() resolves each provider at call time and delegates
 * construction to the static newInstance(). create() is the only public way to build the factory,
 * because the constructor is private.
 */
package it.solvatia.talritec.core.usecase.server.messages.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository;

public final class GetSharedConfigUseCase_Factory implements Factory<GetSharedConfigUseCase> {
  /**
   * Final and assigned once. Repositories are resolved lazily through these providers, not
   * captured at construction.
   */
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private final Provider<UiConfigRepository> uiConfigRepositoryProvider;

  private final Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider;

  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider;

  /**
   * Stores the providers without invoking them, so building the factory triggers no repository
   * creation and does no null checking.
   */
  private GetSharedConfigUseCase_Factory(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.uiConfigRepositoryProvider = uiConfigRepositoryProvider;
    this.operabilityConfigRepositoryProvider = operabilityConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.telemetryConfigRepositoryProvider = telemetryConfigRepositoryProvider;
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.waiterCallConfigRepositoryProvider = waiterCallConfigRepositoryProvider;
  }

  @Override
  public GetSharedConfigUseCase get() {
    // A new GetSharedConfigUseCase is built with new on every call. The seven providers are
    // queried in parameter order, status first and waiter-call last. An exception from any
    // provider stops the call before the use case exists.
    return newInstance(statusConfigRepositoryProvider.get(), uiConfigRepositoryProvider.get(), operabilityConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), telemetryConfigRepositoryProvider.get(), printerConfigRepositoryProvider.get(), waiterCallConfigRepositoryProvider.get());
  }

  /**
   * Thin static wrapper over the private constructor. Keep its parameter order identical to the
   * constructor's.
   */
  public static GetSharedConfigUseCase_Factory create(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    return new GetSharedConfigUseCase_Factory(statusConfigRepositoryProvider, uiConfigRepositoryProvider, operabilityConfigRepositoryProvider, orderConfigRepositoryProvider, telemetryConfigRepositoryProvider, printerConfigRepositoryProvider, waiterCallConfigRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved repositories. Changing the
   * use-case constructor means updating this list and the call in get() together.
   */
  public static GetSharedConfigUseCase newInstance(StatusConfigRepository statusConfigRepository,
      UiConfigRepository uiConfigRepository,
      OperabilityConfigRepository operabilityConfigRepository,
      OrderConfigRepository orderConfigRepository,
      TelemetryConfigRepository telemetryConfigRepository,
      PrinterConfigRepository printerConfigRepository,
      WaiterCallConfigRepository waiterCallConfigRepository) {
    return new GetSharedConfigUseCase(statusConfigRepository, uiConfigRepository, operabilityConfigRepository, orderConfigRepository, telemetryConfigRepository, printerConfigRepository, waiterCallConfigRepository);
  }
}
