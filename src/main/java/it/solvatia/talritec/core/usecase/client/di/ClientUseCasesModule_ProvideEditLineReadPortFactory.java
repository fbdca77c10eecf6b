/*
 * Supplies an EditLineReadPort to a Dagger graph from a single OrderRepository. get() resolves the
 * repository provider on each call and passes it to the static provideEditLineReadPort, which
 * builds the port through ClientUseCasesModule.INSTANCE and throws NullPointerException if the
 * module returns null.
 */
package it.solvatia.talritec.core.usecase.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineReadPort;

public final class ClientUseCasesModule_ProvideEditLineReadPortFactory implements Factory<EditLineReadPort> {
  private final Provider<OrderRepository> orderRepoProvider;

  private ClientUseCasesModule_ProvideEditLineReadPortFactory(
      Provider<OrderRepository> orderRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public EditLineReadPort get() {
    return provideEditLineReadPort(orderRepoProvider.get());
  }

  public static ClientUseCasesModule_ProvideEditLineReadPortFactory create(
      Provider<OrderRepository> orderRepoProvider) {
    return new ClientUseCasesModule_ProvideEditLineReadPortFactory(orderRepoProvider);
  }

  /**
   * Callable directly with an already resolved repository, bypassing the provider.
   */
  public static EditLineReadPort provideEditLineReadPort(OrderRepository orderRepository) {
    return Preconditions.checkNotNullFromProvides(ClientUseCasesModule.INSTANCE.provideEditLineReadPort(orderRepository));
  }
}
