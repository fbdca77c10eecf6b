/*
 * Supplies OrderCompletedDomainEventHandler instances to Dagger, each built from a
 * CompleteOrderUseCase that the factory's provider returns at the time `get` is called.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.orders.CompleteOrderUseCase;

public final class OrderCompletedDomainEventHandler_Factory implements Factory<OrderCompletedDomainEventHandler> {
  private final Provider<CompleteOrderUseCase> useCaseProvider;

  private OrderCompletedDomainEventHandler_Factory(Provider<CompleteOrderUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrderCompletedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static OrderCompletedDomainEventHandler_Factory create(
      Provider<CompleteOrderUseCase> useCaseProvider) {
    return new OrderCompletedDomainEventHandler_Factory(useCaseProvider);
  }

  /**
   * Takes an already resolved use case, so code holding a CompleteOrderUseCase can build a handler
   * without any provider. `get` goes through this same method.
   */
  public static OrderCompletedDomainEventHandler newInstance(CompleteOrderUseCase useCase) {
    return new OrderCompletedDomainEventHandler(useCase);
  }
}
