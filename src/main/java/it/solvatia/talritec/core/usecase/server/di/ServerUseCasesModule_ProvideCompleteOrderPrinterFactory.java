/*
 * Supplies a CompleteOrderPrinter by combining a PrintCompleteOrderUseCase with a CoroutineScope,
 * both taken from providers when get runs and passed to ServerUseCasesModule.INSTANCE; a null
 * result from the module is rejected.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderPrinter;
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class ServerUseCasesModule_ProvideCompleteOrderPrinterFactory implements Factory<CompleteOrderPrinter> {
  private final Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider;

  /**
   * The scope comes from the graph and is not created here, so the printer gets whichever
   * CoroutineScope binding the component supplies.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private ServerUseCasesModule_ProvideCompleteOrderPrinterFactory(
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.printCompleteOrderUseCaseProvider = printCompleteOrderUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CompleteOrderPrinter get() {
    // The use case is fetched before the scope, both are fetched anew on every call, and nothing
    // is cached in this class.
    return provideCompleteOrderPrinter(printCompleteOrderUseCaseProvider.get(), scopeProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain an instance; it stores the
   * providers without resolving them.
   */
  public static ServerUseCasesModule_ProvideCompleteOrderPrinterFactory create(
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ServerUseCasesModule_ProvideCompleteOrderPrinterFactory(printCompleteOrderUseCaseProvider, scopeProvider);
  }

  public static CompleteOrderPrinter provideCompleteOrderPrinter(
      PrintCompleteOrderUseCase printCompleteOrderUseCase, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideCompleteOrderPrinter(printCompleteOrderUseCase, scope));
  }
}
