/*
 * Builds UpsertSharedConfigUseCase objects for Dagger from six repository providers: status,
 * operability, order, telemetry, printer and waiter-call configuration. Its set of repositories
 * differs from the one in GetObservableSharedConfigUseCase_Factory: it adds telemetry and waiter
 * call and has no UI repository. A caller gets the factory from create and then calls get, which
 * resolves every provider and passes the results to newInstance. newInstance serves callers that
 * already hold the repositories and want no providers. Each factory owns its six provider
 * references alone, and they never change after construction.
 */
package it.solvatia.talritec.core.usecase.client.messages.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository;

public final class UpsertSharedConfigUseCase_Factory implements Factory<UpsertSharedConfigUseCase> {
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private final Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider;

  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private final Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider;

  /**
   * The constructor is private and is reached only through create. It stores each provider as
   * given, without null checks or copies, so whatever the providers later return is what each use
   * case receives.
   */
  private UpsertSharedConfigUseCase_Factory(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.operabilityConfigRepositoryProvider = operabilityConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.telemetryConfigRepositoryProvider = telemetryConfigRepositoryProvider;
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
    this.waiterCallConfigRepositoryProvider = waiterCallConfigRepositoryProvider;
  }

  @Override
  public UpsertSharedConfigUseCase get() {
    // All six providers are resolved on each call, in the order status, operability, order,
    // telemetry, printer, waiter call. Every call returns a new use case. If any provider throws,
    // no use case is built, and the exception propagates to whoever asked for one.
    return newInstance(statusConfigRepositoryProvider.get(), operabilityConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), telemetryConfigRepositoryProvider.get(), printerConfigRepositoryProvider.get(), waiterCallConfigRepositoryProvider.get());
  }

  public static UpsertSharedConfigUseCase_Factory create(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<TelemetryConfigRepository> telemetryConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    return new UpsertSharedConfigUseCase_Factory(statusConfigRepositoryProvider, operabilityConfigRepositoryProvider, orderConfigRepositoryProvider, telemetryConfigRepositoryProvider, printerConfigRepositoryProvider, waiterCallConfigRepositoryProvider);
  }

  /**
   * The parameters follow the UpsertSharedConfigUseCase constructor in the same order. Because all
   * six types are distinct, passing them in the wrong order fails to compile instead of silently
   * swapping repositories.
   */
  public static UpsertSharedConfigUseCase newInstance(
      StatusConfigRepository statusConfigRepository,
      OperabilityConfigRepository operabilityConfigRepository,
      OrderConfigRepository orderConfigRepository,
      TelemetryConfigRepository telemetryConfigRepository,
      PrinterConfigRepository printerConfigRepository,
      WaiterCallConfigRepository waiterCallConfigRepository) {
    return new UpsertSharedConfigUseCase(statusConfigRepository, operabilityConfigRepository, orderConfigRepository, telemetryConfigRepository, printerConfigRepository, waiterCallConfigRepository);
  }
}
