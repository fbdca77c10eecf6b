/*
 * Builds TransferSourceStateCapture objects for Dagger wiring. It keeps one provider for each of
 * the order repository, the order-line repository and the transfer state store. Each get asks all
 * three providers and passes the results, in that fixed order, to the same constructor call that
 * newInstance uses, so the provider route and the direct route build identical objects.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;

public final class TransferSourceStateCapture_Factory implements Factory<TransferSourceStateCapture> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private final Provider<TransferStateStore> storeProvider;

  private TransferSourceStateCapture_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<TransferStateStore> storeProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TransferSourceStateCapture get() {
    // Providers are asked again on every call and the factory keeps no instance, so whether
    // captures share a repository or store depends only on how those providers are scoped.
    return newInstance(orderRepositoryProvider.get(), orderLineRepositoryProvider.get(), storeProvider.get());
  }

  public static TransferSourceStateCapture_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider,
      Provider<TransferStateStore> storeProvider) {
    return new TransferSourceStateCapture_Factory(orderRepositoryProvider, orderLineRepositoryProvider, storeProvider);
  }

  public static TransferSourceStateCapture newInstance(OrderRepository orderRepository,
      OrderLineRepository orderLineRepository, TransferStateStore store) {
    return new TransferSourceStateCapture(orderRepository, orderLineRepository, store);
  }
}
