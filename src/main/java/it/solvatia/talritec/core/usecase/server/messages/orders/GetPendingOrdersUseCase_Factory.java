/*
 * Produces GetPendingOrdersUseCase instances from an order repository provider. create wraps the
 * provider, and get resolves it and calls newInstance, which constructs the use case.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class GetPendingOrdersUseCase_Factory implements Factory<GetPendingOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private GetPendingOrdersUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetPendingOrdersUseCase get() {
    // Resolving the provider per call means each use case receives whatever repository the
    // provider returns at that moment.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetPendingOrdersUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetPendingOrdersUseCase_Factory(orderRepositoryProvider);
  }

  public static GetPendingOrdersUseCase newInstance(OrderRepository orderRepository) {
    return new GetPendingOrdersUseCase(orderRepository);
  }
}
