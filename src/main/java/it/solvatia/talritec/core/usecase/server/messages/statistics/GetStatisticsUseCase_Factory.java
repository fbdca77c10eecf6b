/*
 * Builds GetStatisticsUseCase instances for Dagger. The factory keeps only an OrderRepository
 * provider. Each get() reads a repository from it and routes it through newInstance, so every call
 * constructs a separate use case.
 */
package it.solvatia.talritec.core.usecase.server.messages.statistics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class GetStatisticsUseCase_Factory implements Factory<GetStatisticsUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private GetStatisticsUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetStatisticsUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetStatisticsUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetStatisticsUseCase_Factory(orderRepositoryProvider);
  }

  public static GetStatisticsUseCase newInstance(OrderRepository orderRepository) {
    return new GetStatisticsUseCase(orderRepository);
  }
}
