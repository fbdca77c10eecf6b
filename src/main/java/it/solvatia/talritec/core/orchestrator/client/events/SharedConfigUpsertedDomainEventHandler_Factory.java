/*
 * Lets Dagger build SharedConfigUpsertedDomainEventHandler objects by resolving a stored
 * UpsertSharedConfigUseCase provider and passing its value to the handler's constructor.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.config.UpsertSharedConfigUseCase;

public final class SharedConfigUpsertedDomainEventHandler_Factory implements Factory<SharedConfigUpsertedDomainEventHandler> {
  private final Provider<UpsertSharedConfigUseCase> useCaseProvider;

  private SharedConfigUpsertedDomainEventHandler_Factory(
      Provider<UpsertSharedConfigUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Asks the provider anew on each call, so whether handlers share one use case depends on how
   * that provider is bound, not on this factory.
   */
  @Override
  public SharedConfigUpsertedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static SharedConfigUpsertedDomainEventHandler_Factory create(
      Provider<UpsertSharedConfigUseCase> useCaseProvider) {
    return new SharedConfigUpsertedDomainEventHandler_Factory(useCaseProvider);
  }

  public static SharedConfigUpsertedDomainEventHandler newInstance(
      UpsertSharedConfigUseCase useCase) {
    return new SharedConfigUpsertedDomainEventHandler(useCase);
  }
}
