/*
 * Builds GetOrderSessionStatusUseCase instances for Dagger. create() only stores the
 * OrderRepository provider. Each get() asks that provider for a repository and passes it to
 * newInstance, which constructs a new use case, so calls never share an instance.
 */
package it.solvatia.talritec.core.usecase.server.messages.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class GetOrderSessionStatusUseCase_Factory implements Factory<GetOrderSessionStatusUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private GetOrderSessionStatusUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetOrderSessionStatusUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetOrderSessionStatusUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetOrderSessionStatusUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Bypasses the provider so a caller that already holds a repository can construct the use case
   * directly.
   */
  public static GetOrderSessionStatusUseCase newInstance(OrderRepository orderRepository) {
    return new GetOrderSessionStatusUseCase(orderRepository);
  }
}
