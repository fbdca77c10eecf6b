/*
 * Supplies CompleteOrderPlanInterpreter instances to Dagger from providers of the order,
 * order-line and sync-event repositories. create stores the three providers and get is the only
 * place they are read, so no repository is resolved until an interpreter is requested.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;

public final class CompleteOrderPlanInterpreter_Factory implements Factory<CompleteOrderPlanInterpreter> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  /**
   * Private, so instances come from create. The providers are kept as given, with no null check
   * here.
   */
  private CompleteOrderPlanInterpreter_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
  }

  @Override
  public CompleteOrderPlanInterpreter get() {
    // Resolves all three repositories on every call and builds a fresh interpreter. Whether the
    // repositories themselves are shared depends on what the providers return.
    return newInstance(orderRepoProvider.get(), lineRepoProvider.get(), syncEventRepositoryProvider.get());
  }

  public static CompleteOrderPlanInterpreter_Factory create(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    return new CompleteOrderPlanInterpreter_Factory(orderRepoProvider, lineRepoProvider, syncEventRepositoryProvider);
  }

  /**
   * Lets callers build the interpreter directly from repositories they already hold, bypassing the
   * providers.
   */
  public static CompleteOrderPlanInterpreter newInstance(OrderRepository orderRepo,
      OrderLineRepository lineRepo, SyncEventRepository syncEventRepository) {
    return new CompleteOrderPlanInterpreter(orderRepo, lineRepo, syncEventRepository);
  }
}
