/*
 * Gives Dagger a way to build NewOrderCreatedDomainEventHandler objects, each wrapping a
 * NewOrderUseCase that the stored provider supplies when `get` is called.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.orders.NewOrderUseCase;

public final class NewOrderCreatedDomainEventHandler_Factory implements Factory<NewOrderCreatedDomainEventHandler> {
  private final Provider<NewOrderUseCase> useCaseProvider;

  private NewOrderCreatedDomainEventHandler_Factory(Provider<NewOrderUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NewOrderCreatedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Only stores the provider without calling it, so building the factory builds no use case. The
   * private constructor makes this the single entry point.
   */
  public static NewOrderCreatedDomainEventHandler_Factory create(
      Provider<NewOrderUseCase> useCaseProvider) {
    return new NewOrderCreatedDomainEventHandler_Factory(useCaseProvider);
  }

  public static NewOrderCreatedDomainEventHandler newInstance(NewOrderUseCase useCase) {
    return new NewOrderCreatedDomainEventHandler(useCase);
  }
}
