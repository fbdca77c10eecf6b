/*
 * Creates GetObservableOrdersUseCase instances over an order repository. create stores the
 * repository provider, and get resolves it and passes it to newInstance, so every call yields a
 * separate use case.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class GetObservableOrdersUseCase_Factory implements Factory<GetObservableOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private GetObservableOrdersUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetObservableOrdersUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetObservableOrdersUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetObservableOrdersUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold an order repository, bypassing the
   * provider.
   */
  public static GetObservableOrdersUseCase newInstance(OrderRepository orderRepository) {
    return new GetObservableOrdersUseCase(orderRepository);
  }
}
