/*
 * Builds GetObservableSharedConfigUseCase objects for Dagger from five repository providers:
 * status, UI, operability, order and printer configuration. Because the constructor is private, a
 * caller first obtains the factory through create and then calls get whenever a use case is
 * needed. get asks each provider for its repository and hands the five results to newInstance,
 * which runs the use case constructor. newInstance can also be called directly when the
 * repositories are already at hand, with no providers involved. The only state the factory keeps
 * is the five provider references, which are fixed when it is built.
 */
package it.solvatia.talritec.core.usecase.client.messages.config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository;

public final class GetObservableSharedConfigUseCase_Factory implements Factory<GetObservableSharedConfigUseCase> {
  /**
   * No provider is asked for a value until get runs, so building the factory resolves no
   * repository at all.
   */
  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private final Provider<UiConfigRepository> uiConfigRepositoryProvider;

  private final Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<PrinterConfigRepository> printerConfigRepositoryProvider;

  private GetObservableSharedConfigUseCase_Factory(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider) {
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.uiConfigRepositoryProvider = uiConfigRepositoryProvider;
    this.operabilityConfigRepositoryProvider = operabilityConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.printerConfigRepositoryProvider = printerConfigRepositoryProvider;
  }

  @Override
  public GetObservableSharedConfigUseCase get() {
    // The providers are queried left to right in argument order on every call, and newInstance
    // always runs a constructor. Two calls to get therefore return two distinct use cases, even
    // when the providers hand back the same repositories. A null provider is not rejected at
    // construction and only fails here, with a NullPointerException.
    return newInstance(statusConfigRepositoryProvider.get(), uiConfigRepositoryProvider.get(), operabilityConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), printerConfigRepositoryProvider.get());
  }

  public static GetObservableSharedConfigUseCase_Factory create(
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<PrinterConfigRepository> printerConfigRepositoryProvider) {
    return new GetObservableSharedConfigUseCase_Factory(statusConfigRepositoryProvider, uiConfigRepositoryProvider, operabilityConfigRepositoryProvider, orderConfigRepositoryProvider, printerConfigRepositoryProvider);
  }

  public static GetObservableSharedConfigUseCase newInstance(
      StatusConfigRepository statusConfigRepository, UiConfigRepository uiConfigRepository,
      OperabilityConfigRepository operabilityConfigRepository,
      OrderConfigRepository orderConfigRepository,
      PrinterConfigRepository printerConfigRepository) {
    return new GetObservableSharedConfigUseCase(statusConfigRepository, uiConfigRepository, operabilityConfigRepository, orderConfigRepository, printerConfigRepository);
  }
}
