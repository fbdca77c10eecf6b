/*
 * Builds EditLinePlanInterpreter instances for Dagger from the order, order-line and sync-event
 * repository providers, with the same shape as the complete-order interpreter factory. create
 * stores the providers, and get resolves all three and passes them to newInstance.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;

public final class EditLinePlanInterpreter_Factory implements Factory<EditLinePlanInterpreter> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  /**
   * Private, so the factory is obtained through create. The providers are stored exactly as given.
   */
  private EditLinePlanInterpreter_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
  }

  @Override
  public EditLinePlanInterpreter get() {
    // Every call resolves the order, line and sync-event repositories in that order and constructs
    // a new interpreter.
    return newInstance(orderRepoProvider.get(), lineRepoProvider.get(), syncEventRepositoryProvider.get());
  }

  public static EditLinePlanInterpreter_Factory create(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider) {
    return new EditLinePlanInterpreter_Factory(orderRepoProvider, lineRepoProvider, syncEventRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repositories.
   */
  public static EditLinePlanInterpreter newInstance(OrderRepository orderRepo,
      OrderLineRepository lineRepo, SyncEventRepository syncEventRepository) {
    return new EditLinePlanInterpreter(orderRepo, lineRepo, syncEventRepository);
  }
}
