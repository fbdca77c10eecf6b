/*
 * Builds EditLinePlanInterpreter objects from an order repository, an order-line repository, a
 * PrintRequestedOrderWithLinesUseCase and a kotlinx CoroutineScope. create only stores the four
 * providers. Each get() resolves them in constructor order and passes the results to newInstance.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class EditLinePlanInterpreter_Factory implements Factory<EditLinePlanInterpreter> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private final Provider<PrintRequestedOrderWithLinesUseCase> printUcProvider;

  /**
   * The scope is taken from its provider on each get(), like the other dependencies, so whether
   * different interpreters share one scope depends on what that provider returns.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private EditLinePlanInterpreter_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printUcProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.printUcProvider = printUcProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EditLinePlanInterpreter get() {
    return newInstance(orderRepoProvider.get(), lineRepoProvider.get(), printUcProvider.get(), scopeProvider.get());
  }

  public static EditLinePlanInterpreter_Factory create(Provider<OrderRepository> orderRepoProvider,
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printUcProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new EditLinePlanInterpreter_Factory(orderRepoProvider, lineRepoProvider, printUcProvider, scopeProvider);
  }

  /**
   * Calls the constructor directly with ready objects and skips the providers, so a caller that
   * already holds all four dependencies can build an interpreter without this factory.
   */
  public static EditLinePlanInterpreter newInstance(OrderRepository orderRepo,
      OrderLineRepository lineRepo, PrintRequestedOrderWithLinesUseCase printUc,
      CoroutineScope scope) {
    return new EditLinePlanInterpreter(orderRepo, lineRepo, printUc, scope);
  }
}
