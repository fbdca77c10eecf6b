/*
 * Lets Dagger construct OrderLineSequenceEditedDomainEventHandler objects: `create` keeps a
 * provider of EditOrderLineSequenceUseCase, and `get` resolves it and builds one handler per call
 * through `newInstance`.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.orders.EditOrderLineSequenceUseCase;

public final class OrderLineSequenceEditedDomainEventHandler_Factory implements Factory<OrderLineSequenceEditedDomainEventHandler> {
  /**
   * Kept unresolved until `get` runs, so the use case is not created when the factory is.
   */
  private final Provider<EditOrderLineSequenceUseCase> useCaseProvider;

  private OrderLineSequenceEditedDomainEventHandler_Factory(
      Provider<EditOrderLineSequenceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrderLineSequenceEditedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static OrderLineSequenceEditedDomainEventHandler_Factory create(
      Provider<EditOrderLineSequenceUseCase> useCaseProvider) {
    return new OrderLineSequenceEditedDomainEventHandler_Factory(useCaseProvider);
  }

  public static OrderLineSequenceEditedDomainEventHandler newInstance(
      EditOrderLineSequenceUseCase useCase) {
    return new OrderLineSequenceEditedDomainEventHandler(useCase);
  }
}
