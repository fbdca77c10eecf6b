/*
 * Creates EditLineReadRepositoryAdapter instances for Dagger from an order repository provider and
 * an order-line repository provider. get resolves both on each call and forwards them to
 * newInstance, which calls the adapter constructor.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class EditLineReadRepositoryAdapter_Factory implements Factory<EditLineReadRepositoryAdapter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> lineRepositoryProvider;

  private EditLineReadRepositoryAdapter_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
  }

  @Override
  public EditLineReadRepositoryAdapter get() {
    // The order repository goes first and the line repository second, which is the order the
    // constructor expects.
    return newInstance(orderRepositoryProvider.get(), lineRepositoryProvider.get());
  }

  public static EditLineReadRepositoryAdapter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> lineRepositoryProvider) {
    return new EditLineReadRepositoryAdapter_Factory(orderRepositoryProvider, lineRepositoryProvider);
  }

  /**
   * The second parameter is named orderLineRepository here, while the field holding its provider
   * is lineRepositoryProvider. Both refer to the same OrderLineRepository dependency.
   */
  public static EditLineReadRepositoryAdapter newInstance(OrderRepository orderRepository,
      OrderLineRepository orderLineRepository) {
    return new EditLineReadRepositoryAdapter(orderRepository, orderLineRepository);
  }
}
