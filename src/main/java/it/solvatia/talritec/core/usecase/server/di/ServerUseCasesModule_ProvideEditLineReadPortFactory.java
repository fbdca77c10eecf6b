/*
 * Provides an EditLineReadPort from an OrderRepository and an OrderLineRepository, resolved from
 * their providers when get is called and passed to ServerUseCasesModule.INSTANCE. Unlike the
 * edit-line plan interpreter, it takes no SyncEventRepository.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineReadPort;

public final class ServerUseCasesModule_ProvideEditLineReadPortFactory implements Factory<EditLineReadPort> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderLineRepository> orderLineRepositoryProvider;

  private ServerUseCasesModule_ProvideEditLineReadPortFactory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderLineRepositoryProvider = orderLineRepositoryProvider;
  }

  @Override
  public EditLineReadPort get() {
    // The order repository is resolved before the line repository, and each call fetches both
    // again without caching.
    return provideEditLineReadPort(orderRepositoryProvider.get(), orderLineRepositoryProvider.get());
  }

  /**
   * Stores the providers as given without resolving them.
   */
  public static ServerUseCasesModule_ProvideEditLineReadPortFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderLineRepository> orderLineRepositoryProvider) {
    return new ServerUseCasesModule_ProvideEditLineReadPortFactory(orderRepositoryProvider, orderLineRepositoryProvider);
  }

  /**
   * Usable without a factory instance; the same null check applies.
   */
  public static EditLineReadPort provideEditLineReadPort(OrderRepository orderRepository,
      OrderLineRepository orderLineRepository) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideEditLineReadPort(orderRepository, orderLineRepository));
  }
}
