/*
 * Builds a NewOrderPlanInterpreter for Dagger from four dependencies: the order and order-line
 * repositories, the sync-event repository and an EpochMsClock. The constructor only stores the
 * four providers, so nothing is resolved until get() runs. Each get() asks every provider once, in
 * the order order, line, sync event, clock, and hands the results to the static
 * provideNewOrderPlanInterpreter. That method forwards to the ServerUseCasesModule singleton and
 * rejects a null result with a NullPointerException from Preconditions.checkNotNullFromProvides
 * rather than passing it on.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.EpochMsClock;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderPlanInterpreter;

public final class ServerUseCasesModule_ProvideNewOrderPlanInterpreterFactory implements Factory<NewOrderPlanInterpreter> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<EpochMsClock> clockProvider;

  /**
   * Private, so instances come only through create(), which takes the same four providers in the
   * same order.
   */
  private ServerUseCasesModule_ProvideNewOrderPlanInterpreterFactory(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider, Provider<EpochMsClock> clockProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public NewOrderPlanInterpreter get() {
    return provideNewOrderPlanInterpreter(orderRepoProvider.get(), lineRepoProvider.get(), syncEventRepositoryProvider.get(), clockProvider.get());
  }

  public static ServerUseCasesModule_ProvideNewOrderPlanInterpreterFactory create(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider, Provider<EpochMsClock> clockProvider) {
    return new ServerUseCasesModule_ProvideNewOrderPlanInterpreterFactory(orderRepoProvider, lineRepoProvider, syncEventRepositoryProvider, clockProvider);
  }

  /**
   * Callable without a factory instance when the four dependencies are already at hand; nothing is
   * cached here, so each call asks the module for an interpreter again.
   */
  public static NewOrderPlanInterpreter provideNewOrderPlanInterpreter(OrderRepository orderRepo,
      OrderLineRepository lineRepo, SyncEventRepository syncEventRepository, EpochMsClock clock) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideNewOrderPlanInterpreter(orderRepo, lineRepo, syncEventRepository, clock));
  }
}
