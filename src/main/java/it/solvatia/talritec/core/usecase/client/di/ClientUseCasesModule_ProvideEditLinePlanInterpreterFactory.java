/*
 * Supplies an EditLinePlanInterpreter to a Dagger graph from the order and order-line
 * repositories, the PrintRequestedOrderWithLinesUseCase and a kotlinx CoroutineScope. create
 * stores four providers, and get() resolves them left to right and hands them to the static
 * provideEditLinePlanInterpreter. That method forwards to ClientUseCasesModule.INSTANCE and turns
 * a null result into a NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package it.solvatia.talritec.core.usecase.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLinePlanInterpreter;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class ClientUseCasesModule_ProvideEditLinePlanInterpreterFactory implements Factory<EditLinePlanInterpreter> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private final Provider<PrintRequestedOrderWithLinesUseCase> printUseCaseProvider;

  /**
   * The scope comes from the graph like the other dependencies, so the interpreter receives
   * whichever CoroutineScope that binding yields; this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private ClientUseCasesModule_ProvideEditLinePlanInterpreterFactory(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.printUseCaseProvider = printUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EditLinePlanInterpreter get() {
    // The print use case is resolved through its own provider here, separately from the one the
    // ClientUseCases factory holds; whether both return the same instance depends on how that
    // binding is scoped in the graph.
    return provideEditLinePlanInterpreter(orderRepoProvider.get(), lineRepoProvider.get(), printUseCaseProvider.get(), scopeProvider.get());
  }

  public static ClientUseCasesModule_ProvideEditLinePlanInterpreterFactory create(
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ClientUseCasesModule_ProvideEditLinePlanInterpreterFactory(orderRepoProvider, lineRepoProvider, printUseCaseProvider, scopeProvider);
  }

  /**
   * The parameter prowluc carries the print use case and stays third, so the module call below
   * receives its arguments in the order the module method declares.
   */
  public static EditLinePlanInterpreter provideEditLinePlanInterpreter(OrderRepository orderRepo,
      OrderLineRepository lineRepo, PrintRequestedOrderWithLinesUseCase prowluc,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(ClientUseCasesModule.INSTANCE.provideEditLinePlanInterpreter(orderRepo, lineRepo, prowluc, scope));
  }
}
