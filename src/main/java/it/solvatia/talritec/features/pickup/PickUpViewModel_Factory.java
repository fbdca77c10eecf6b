/*
 * Lets Dagger build PickUpViewModel instances from a provider of the use case that exposes
 * observable pick-up orders.
 */
package it.solvatia.talritec.features.pickup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePickUpOrdersUseCase;

public final class PickUpViewModel_Factory implements Factory<PickUpViewModel> {
  private final Provider<GetObservablePickUpOrdersUseCase> getObservablePickUpOrdersProvider;

  private PickUpViewModel_Factory(
      Provider<GetObservablePickUpOrdersUseCase> getObservablePickUpOrdersProvider) {
    // Only the provider is kept here; the use case is fetched once per get() call.
    this.getObservablePickUpOrdersProvider = getObservablePickUpOrdersProvider;
  }

  @Override
  public PickUpViewModel get() {
    // Each call creates a fresh view model through newInstance, so a caller that needs one shared
    // instance must keep it itself.
    return newInstance(getObservablePickUpOrdersProvider.get());
  }

  public static PickUpViewModel_Factory create(
      Provider<GetObservablePickUpOrdersUseCase> getObservablePickUpOrdersProvider) {
    return new PickUpViewModel_Factory(getObservablePickUpOrdersProvider);
  }

  public static PickUpViewModel newInstance(
      GetObservablePickUpOrdersUseCase getObservablePickUpOrders) {
    return new PickUpViewModel(getObservablePickUpOrders);
  }
}
