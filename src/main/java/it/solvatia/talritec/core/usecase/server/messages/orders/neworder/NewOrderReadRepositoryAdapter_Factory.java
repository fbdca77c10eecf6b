/*
 * Builds NewOrderReadRepositoryAdapter objects for Dagger from an order repository and an
 * order-line repository. create() captures both providers, get() resolves them on each call, and
 * newInstance passes them to the adapter's constructor, so each get() yields a new adapter.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class NewOrderReadRepositoryAdapter_Factory implements Factory<NewOrderReadRepositoryAdapter> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private NewOrderReadRepositoryAdapter_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
  }

  @Override
  public NewOrderReadRepositoryAdapter get() {
    return newInstance(orderRepoProvider.get(), lineRepoProvider.get());
  }

  public static NewOrderReadRepositoryAdapter_Factory create(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider) {
    return new NewOrderReadRepositoryAdapter_Factory(orderRepoProvider, lineRepoProvider);
  }

  /**
   * Order repository comes first and line repository second, as the constructor takes them; the
   * two types differ, so swapping them fails at compile time.
   */
  public static NewOrderReadRepositoryAdapter newInstance(OrderRepository orderRepo,
      OrderLineRepository lineRepo) {
    return new NewOrderReadRepositoryAdapter(orderRepo, lineRepo);
  }
}
