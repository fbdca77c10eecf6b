/*
 * Builds EditLineReadPortAdapter objects from a single OrderRepository provider. get() resolves
 * the repository on each call and passes it to newInstance. The private constructor leaves create
 * as the only way to obtain a factory.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class EditLineReadPortAdapter_Factory implements Factory<EditLineReadPortAdapter> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private EditLineReadPortAdapter_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public EditLineReadPortAdapter get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static EditLineReadPortAdapter_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new EditLineReadPortAdapter_Factory(orderRepositoryProvider);
  }

  /**
   * Usable without a factory instance when an OrderRepository is already at hand.
   */
  public static EditLineReadPortAdapter newInstance(OrderRepository orderRepository) {
    return new EditLineReadPortAdapter(orderRepository);
  }
}
