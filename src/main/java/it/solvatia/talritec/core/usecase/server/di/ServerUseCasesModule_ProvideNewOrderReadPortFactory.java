/*
 * Supplies a NewOrderReadPort to Dagger from the order and order-line repositories. get() resolves
 * both providers on each call, order repository first, and passes them to provideNewOrderReadPort,
 * which delegates to ServerUseCasesModule.INSTANCE.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderReadPort;

public final class ServerUseCasesModule_ProvideNewOrderReadPortFactory implements Factory<NewOrderReadPort> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  /**
   * Only stores the providers without calling them, so building the factory does not create either
   * repository.
   */
  private ServerUseCasesModule_ProvideNewOrderReadPortFactory(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
  }

  @Override
  public NewOrderReadPort get() {
    return provideNewOrderReadPort(orderRepoProvider.get(), lineRepoProvider.get());
  }

  public static ServerUseCasesModule_ProvideNewOrderReadPortFactory create(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider) {
    return new ServerUseCasesModule_ProvideNewOrderReadPortFactory(orderRepoProvider, lineRepoProvider);
  }

  /**
   * A null returned by the module fails here with a NullPointerException from
   * checkNotNullFromProvides instead of reaching injection sites.
   */
  public static NewOrderReadPort provideNewOrderReadPort(OrderRepository orderRepo, OrderLineRepository lineRepo) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideNewOrderReadPort(orderRepo, lineRepo));
  }
}
