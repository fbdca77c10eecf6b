/*
 * Builds NewOrderPlanInterpreter objects for Dagger from four providers: order and line
 * repositories, a sync-event repository and an EpochMsClock. create() stores the providers, and
 * every get() fetches one value from each and hands them, in constructor order, to newInstance,
 * which returns a new interpreter. Other code can call newInstance directly and skip providers.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;

public final class NewOrderPlanInterpreter_Factory implements Factory<NewOrderPlanInterpreter> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  /**
   * Provider of the EpochMsClock passed as the constructor's last argument; it is read on each
   * get(), not at create() time.
   */
  private final Provider<EpochMsClock> clockProvider;

  private NewOrderPlanInterpreter_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<EpochMsClock> clockProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public NewOrderPlanInterpreter get() {
    // The four provider calls run left to right, matching the parameter order of newInstance; a
    // constructor change means changing this list, create() and the fields together.
    return newInstance(orderRepoProvider.get(), lineRepoProvider.get(), syncEventRepositoryProvider.get(), clockProvider.get());
  }

  public static NewOrderPlanInterpreter_Factory create(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<EpochMsClock> clockProvider) {
    return new NewOrderPlanInterpreter_Factory(orderRepoProvider, lineRepoProvider, syncEventRepositoryProvider, clockProvider);
  }

  public static NewOrderPlanInterpreter newInstance(OrderRepository orderRepo,
      OrderLineRepository lineRepo, SyncEventRepository syncEventRepository, EpochMsClock clock) {
    return new NewOrderPlanInterpreter(orderRepo, lineRepo, syncEventRepository, clock);
  }
}
