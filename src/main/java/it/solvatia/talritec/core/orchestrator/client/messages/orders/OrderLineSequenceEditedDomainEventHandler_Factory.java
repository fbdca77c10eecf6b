/*
 * Supplies OrderLineSequenceEditedDomainEventHandler objects through a Dagger Factory. The factory
 * keeps one provider of the client-side EditOrderLineSequenceUseCase. Each get() takes a use case
 * from that provider and hands it to newInstance, which calls the handler's constructor with new,
 * so every get() yields a distinct handler. The create overloads only decide how the provider is
 * stored.
 */
package it.solvatia.talritec.core.orchestrator.client.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import it.solvatia.talritec.core.usecase.client.messages.orders.EditOrderLineSequenceUseCase;

public final class OrderLineSequenceEditedDomainEventHandler_Factory implements Factory<OrderLineSequenceEditedDomainEventHandler> {
  private final Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider;

  /**
   * The provider is stored without a null check, so a null provider fails with a
   * NullPointerException at get(), not here.
   */
  public OrderLineSequenceEditedDomainEventHandler_Factory(
      Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider) {
    this.editOrderLineSequenceUseCaseProvider = editOrderLineSequenceUseCaseProvider;
  }

  @Override
  public OrderLineSequenceEditedDomainEventHandler get() {
    return newInstance(editOrderLineSequenceUseCaseProvider.get());
  }

  public static OrderLineSequenceEditedDomainEventHandler_Factory create(
      javax.inject.Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider) {
    return new OrderLineSequenceEditedDomainEventHandler_Factory(Providers.asDaggerProvider(editOrderLineSequenceUseCaseProvider));
  }

  public static OrderLineSequenceEditedDomainEventHandler_Factory create(
      Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider) {
    return new OrderLineSequenceEditedDomainEventHandler_Factory(editOrderLineSequenceUseCaseProvider);
  }

  public static OrderLineSequenceEditedDomainEventHandler newInstance(
      EditOrderLineSequenceUseCase editOrderLineSequenceUseCase) {
    return new OrderLineSequenceEditedDomainEventHandler(editOrderLineSequenceUseCase);
  }
}
