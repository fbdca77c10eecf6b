/*
 * Builds LogicalOrderGroupReadRepositoryAdapter objects for Dagger by wrapping an OrderRepository
 * taken from a provider captured at create() time; each get() returns a new adapter.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.logical;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class LogicalOrderGroupReadRepositoryAdapter_Factory implements Factory<LogicalOrderGroupReadRepositoryAdapter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Private so instances come only from create(), which takes the provider rather than a
   * repository and so defers the repository lookup until get().
   */
  private LogicalOrderGroupReadRepositoryAdapter_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public LogicalOrderGroupReadRepositoryAdapter get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static LogicalOrderGroupReadRepositoryAdapter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new LogicalOrderGroupReadRepositoryAdapter_Factory(orderRepositoryProvider);
  }

  public static LogicalOrderGroupReadRepositoryAdapter newInstance(OrderRepository orderRepository) {
    return new LogicalOrderGroupReadRepositoryAdapter(orderRepository);
  }
}
