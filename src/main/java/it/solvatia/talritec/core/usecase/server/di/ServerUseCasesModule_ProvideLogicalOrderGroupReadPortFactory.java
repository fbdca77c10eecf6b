/*
 * Provides a LogicalOrderGroupReadPort by passing the OrderRepository from its provider to
 * ServerUseCasesModule.INSTANCE and refusing a null result.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderGroupReadPort;

public final class ServerUseCasesModule_ProvideLogicalOrderGroupReadPortFactory implements Factory<LogicalOrderGroupReadPort> {
  private final Provider<OrderRepository> orderRepoProvider;

  private ServerUseCasesModule_ProvideLogicalOrderGroupReadPortFactory(
      Provider<OrderRepository> orderRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public LogicalOrderGroupReadPort get() {
    // The repository is resolved at call time and nothing is cached, so each get performs a fresh
    // module call.
    return provideLogicalOrderGroupReadPort(orderRepoProvider.get());
  }

  /**
   * Only stores the provider; the private constructor makes this the sole way to build the
   * factory.
   */
  public static ServerUseCasesModule_ProvideLogicalOrderGroupReadPortFactory create(
      Provider<OrderRepository> orderRepoProvider) {
    return new ServerUseCasesModule_ProvideLogicalOrderGroupReadPortFactory(orderRepoProvider);
  }

  public static LogicalOrderGroupReadPort provideLogicalOrderGroupReadPort(
      OrderRepository orderRepo) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideLogicalOrderGroupReadPort(orderRepo));
  }
}
