/*
 * Supplies GetObservablePendingOrdersUseCase objects that depend only on an order repository. The
 * provider given to create is kept as is and resolved inside get, which hands the repository to
 * newInstance for construction.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class GetObservablePendingOrdersUseCase_Factory implements Factory<GetObservablePendingOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private GetObservablePendingOrdersUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetObservablePendingOrdersUseCase get() {
    // A new use case is built on every call, and only the provider decides whether the repository
    // behind it is shared.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetObservablePendingOrdersUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetObservablePendingOrdersUseCase_Factory(orderRepositoryProvider);
  }

  public static GetObservablePendingOrdersUseCase newInstance(OrderRepository orderRepository) {
    return new GetObservablePendingOrdersUseCase(orderRepository);
  }
}
