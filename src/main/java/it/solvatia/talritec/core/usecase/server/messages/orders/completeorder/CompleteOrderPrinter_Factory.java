/*
 * Creates CompleteOrderPrinter objects for Dagger by pairing a PrintCompleteOrderUseCase with a
 * CoroutineScope, both obtained from providers. create captures the providers, and get resolves
 * them and delegates to newInstance.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class CompleteOrderPrinter_Factory implements Factory<CompleteOrderPrinter> {
  /**
   * Resolved anew on each get, so the printer receives whatever instance this provider returns at
   * that moment.
   */
  private final Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private CompleteOrderPrinter_Factory(
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.printCompleteOrderUseCaseProvider = printCompleteOrderUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CompleteOrderPrinter get() {
    return newInstance(printCompleteOrderUseCaseProvider.get(), scopeProvider.get());
  }

  public static CompleteOrderPrinter_Factory create(
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new CompleteOrderPrinter_Factory(printCompleteOrderUseCaseProvider, scopeProvider);
  }

  /**
   * Same construction path as get, usable with instances already in hand. The use case comes first
   * and the scope second, as in the constructor.
   */
  public static CompleteOrderPrinter newInstance(
      PrintCompleteOrderUseCase printCompleteOrderUseCase, CoroutineScope scope) {
    return new CompleteOrderPrinter(printCompleteOrderUseCase, scope);
  }
}
