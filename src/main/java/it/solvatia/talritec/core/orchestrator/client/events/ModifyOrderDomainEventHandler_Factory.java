/*
 * Produces ModifyOrderDomainEventHandler objects for Dagger by resolving the held
 * ModifyOrderUseCase provider and handing its value to the handler constructor.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.orders.ModifyOrderUseCase;

public final class ModifyOrderDomainEventHandler_Factory implements Factory<ModifyOrderDomainEventHandler> {
  private final Provider<ModifyOrderUseCase> useCaseProvider;

  private ModifyOrderDomainEventHandler_Factory(Provider<ModifyOrderUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * A fresh handler comes out of every call. It is built after asking the provider for its use
   * case at that moment, not when the factory was created.
   */
  @Override
  public ModifyOrderDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static ModifyOrderDomainEventHandler_Factory create(
      Provider<ModifyOrderUseCase> useCaseProvider) {
    return new ModifyOrderDomainEventHandler_Factory(useCaseProvider);
  }

  public static ModifyOrderDomainEventHandler newInstance(ModifyOrderUseCase useCase) {
    return new ModifyOrderDomainEventHandler(useCase);
  }
}
