/*
 * Builds GetObservableSharedConfigUseCase objects from seven configuration repositories that sit
 * behind providers. create() stores the providers without calling any of them. Each later get()
 * pulls one repository from every provider and passes them to newInstance(), which calls the
 * use-case constructor. The only state is the seven final provider references, set once when the
 * factory is built.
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

public final class GetObservableSharedConfigUseCase_Factory implements Factory<GetObservableSharedConfigUseCase> {
  /**
   * Holds a provider rather than a repository, so the repository is only obtained when get() runs.
   */
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private final Provider<UiConfigRepository> uiConfigRepositoryProvider;

  private final Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider;

  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider;

  /**
   * Private, so a factory can only be made through create(). Providers are stored as passed with
   * no null check, so a null provider only fails with a NullPointerException on the first get().
   */
  private GetObservableSharedConfigUseCase_Factory(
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
  public GetObservableSharedConfigUseCase get() {
    // Every call asks all seven providers again and builds a fresh use case. Whether two calls
    // share repository objects depends only on what the providers return. Arguments are evaluated
    // left to right, from status to waiter-call. If one provider throws, the ones after it are
    // never called and no use case is made.
    return newInstance(statusConfigRepositoryProvider.get(), uiConfigRepositoryProvider.get(), operabilityConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), telemetryConfigRepositoryProvider.get(), printerConfigRepositoryProvider.get(), waiterCallConfigRepositoryProvider.get());
  }

  /**
   * Only forwards to the private constructor, with the parameters in the same order as the fields.
   */
  public static GetObservableSharedConfigUseCase_Factory create(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    return new GetObservableSharedConfigUseCase_Factory(statusConfigRepositoryProvider, uiConfigRepositoryProvider, operabilityConfigRepositoryProvider, orderConfigRepositoryProvider, telemetryConfigRepositoryProvider, printerConfigRepositoryProvider, waiterCallConfigRepositoryProvider);
  }

  /**
   * Builds the use case from repositories the caller already holds, with no provider lookup. Its
   * argument order has to stay aligned with the use-case constructor and with the call in get().
   */
  public static GetObservableSharedConfigUseCase newInstance(
      StatusConfigRepository statusConfigRepository, UiConfigRepository uiConfigRepository,
      OperabilityConfigRepository operabilityConfigRepository,
      OrderConfigRepository orderConfigRepository,
      TelemetryConfigRepository telemetryConfigRepository,
      PrinterConfigRepository printerConfigRepository,
      WaiterCallConfigRepository waiterCallConfigRepository) {
    return new GetObservableSharedConfigUseCase(statusConfigRepository, uiConfigRepository, operabilityConfigRepository, orderConfigRepository, telemetryConfigRepository, printerConfigRepository, waiterCallConfigRepository);
  }
}
