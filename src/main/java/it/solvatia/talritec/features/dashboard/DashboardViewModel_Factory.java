/*
 * Builds DashboardViewModel instances for dependency injection from three use cases that come from
 * providers. The graph calls create once with the three providers and keeps the factory. Each
 * later get call reads one value from every provider and passes them to newInstance, which runs
 * the DashboardViewModel constructor. Callers that already hold the three use cases can call
 * newInstance directly and skip the providers.
 */
package it.solvatia.talritec.features.dashboard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservableOrdersUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePendingOrdersUseCase;

/**
 * The three provider fields are final and set only by the private constructor, so one factory
 * serves any number of get calls with the same providers.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<GetObservableOrdersUseCase> getObservableOrdersUseCaseProvider;

  private final Provider<GetObservablePendingOrdersUseCase> getObservablePendingOrdersUseCaseProvider;

  private final Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider;

  private DashboardViewModel_Factory(
      Provider<GetObservableOrdersUseCase> getObservableOrdersUseCaseProvider,
      Provider<GetObservablePendingOrdersUseCase> getObservablePendingOrdersUseCaseProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider) {
    this.getObservableOrdersUseCaseProvider = getObservableOrdersUseCaseProvider;
    this.getObservablePendingOrdersUseCaseProvider = getObservablePendingOrdersUseCaseProvider;
    this.getCurrentDestinationIdsUseCaseProvider = getCurrentDestinationIdsUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Every call builds a new view model; whether its three use cases are new or shared objects
    // depends on how their providers are bound.
    return newInstance(getObservableOrdersUseCaseProvider.get(), getObservablePendingOrdersUseCaseProvider.get(), getCurrentDestinationIdsUseCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<GetObservableOrdersUseCase> getObservableOrdersUseCaseProvider,
      Provider<GetObservablePendingOrdersUseCase> getObservablePendingOrdersUseCaseProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider) {
    // The providers are stored without being called, so no dependency is resolved until get runs.
    return new DashboardViewModel_Factory(getObservableOrdersUseCaseProvider, getObservablePendingOrdersUseCaseProvider, getCurrentDestinationIdsUseCaseProvider);
  }

  /**
   * The parameter order must match both the DashboardViewModel constructor and the get call above.
   */
  public static DashboardViewModel newInstance(
      GetObservableOrdersUseCase getObservableOrdersUseCase,
      GetObservablePendingOrdersUseCase getObservablePendingOrdersUseCase,
      GetCurrentDestinationIdsUseCase getCurrentDestinationIdsUseCase) {
    return new DashboardViewModel(getObservableOrdersUseCase, getObservablePendingOrdersUseCase, getCurrentDestinationIdsUseCase);
  }
}
