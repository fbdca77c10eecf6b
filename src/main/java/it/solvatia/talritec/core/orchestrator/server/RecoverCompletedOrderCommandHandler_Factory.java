/*
 * Creates RecoverCompletedOrderCommandHandler objects around a RecoverCompletedOrderUseCase.
 * create stores the provider unresolved, so the use case is looked up only when get runs. Every
 * get then builds a new handler through newInstance, which callers can also call directly with an
 * existing use case.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.RecoverCompletedOrderUseCase;

public final class RecoverCompletedOrderCommandHandler_Factory implements Factory<RecoverCompletedOrderCommandHandler> {
  private final Provider<RecoverCompletedOrderUseCase> useCaseProvider;

  private RecoverCompletedOrderCommandHandler_Factory(
      Provider<RecoverCompletedOrderUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecoverCompletedOrderCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static RecoverCompletedOrderCommandHandler_Factory create(
      Provider<RecoverCompletedOrderUseCase> useCaseProvider) {
    return new RecoverCompletedOrderCommandHandler_Factory(useCaseProvider);
  }

  public static RecoverCompletedOrderCommandHandler newInstance(
      RecoverCompletedOrderUseCase useCase) {
    return new RecoverCompletedOrderCommandHandler(useCase);
  }
}
