/*
 * Creates UpsertSharedConfigUseCase objects from six configuration repositories held behind
 * providers. Unlike the two shared-config read factories, it takes no telemetry repository.
 * create() wraps the providers, each get() resolves all six and hands them to newInstance(), and
 * newInstance() calls the use-case constructor. The six provider fields are final and set once.
 */
package it.solvatia.talritec.core.usecase.server.messages.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository;

public final class UpsertSharedConfigUseCase_Factory implements Factory<UpsertSharedConfigUseCase> {
  /**
   * Each provider is kept unresolved until get(), so the repositories are fetched per call, not
   * per factory.
   */
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private final Provider<UiConfigRepository> uiConfigRepositoryProvider;

  private final Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider;

  /**
   * Private constructor reached only via create(). Providers are kept as given, without checks.
   */
  private UpsertSharedConfigUseCase_Factory(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.uiConfigRepositoryProvider = uiConfigRepositoryProvider;
    this.operabilityConfigRepositoryProvider = operabilityConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.waiterCallConfigRepositoryProvider = waiterCallConfigRepositoryProvider;
  }

  @Override
  public UpsertSharedConfigUseCase get() {
    // Resolves the six providers left to right, from status through waiter-call, then builds a
    // fresh use case. A throwing provider aborts the call, and the later providers are not
    // queried.
    return newInstance(statusConfigRepositoryProvider.get(), uiConfigRepositoryProvider.get(), operabilityConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), printerConfigRepositoryProvider.get(), waiterCallConfigRepositoryProvider.get());
  }

  /**
   * Static factory entry that forwards its six providers to the private constructor in the same
   * order.
   */
  public static UpsertSharedConfigUseCase_Factory create(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    return new UpsertSharedConfigUseCase_Factory(statusConfigRepositoryProvider, uiConfigRepositoryProvider, operabilityConfigRepositoryProvider, orderConfigRepositoryProvider, printerConfigRepositoryProvider, waiterCallConfigRepositoryProvider);
  }

  /**
   * Constructs the use case from already resolved repositories. The argument order must match the
   * use-case constructor and the order used in get().
   */
  public static UpsertSharedConfigUseCase newInstance(
      StatusConfigRepository statusConfigRepository, UiConfigRepository uiConfigRepository,
      OperabilityConfigRepository operabilityConfigRepository,
      OrderConfigRepository orderConfigRepository,
      PrinterConfigRepository printerConfigRepository,
      WaiterCallConfigRepository waiterCallConfigRepository) {
    return new UpsertSharedConfigUseCase(statusConfigRepository, uiConfigRepository, operabilityConfigRepository, orderConfigRepository, printerConfigRepository, waiterCallConfigRepository);
  }
}
