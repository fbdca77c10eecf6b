/*
 * Supplies ModifyOrderUseCase instances from a single order repository provider, which is resolved
 * again on each get call.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class ModifyOrderUseCase_Factory implements Factory<ModifyOrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private ModifyOrderUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ModifyOrderUseCase get() {
    // The provider is asked for a repository once per call, and that repository is then wrapped in
    // a new use case.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ModifyOrderUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ModifyOrderUseCase_Factory(orderRepositoryProvider);
  }

  public static ModifyOrderUseCase newInstance(OrderRepository orderRepository) {
    return new ModifyOrderUseCase(orderRepository);
  }
}
