/*
 * Builds NewPlainMessageCreatedDomainEventHandler objects for Dagger. `get` asks the held provider
 * for a NewPlainMessageUseCase, and `newInstance` passes it to the handler's constructor.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.NewPlainMessageUseCase;

public final class NewPlainMessageCreatedDomainEventHandler_Factory implements Factory<NewPlainMessageCreatedDomainEventHandler> {
  private final Provider<NewPlainMessageUseCase> useCaseProvider;

  private NewPlainMessageCreatedDomainEventHandler_Factory(
      Provider<NewPlainMessageUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Delegates to `newInstance` so both paths construct the handler the same way. Each call returns
   * a new handler and resolves the provider again.
   */
  @Override
  public NewPlainMessageCreatedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static NewPlainMessageCreatedDomainEventHandler_Factory create(
      Provider<NewPlainMessageUseCase> useCaseProvider) {
    return new NewPlainMessageCreatedDomainEventHandler_Factory(useCaseProvider);
  }

  public static NewPlainMessageCreatedDomainEventHandler newInstance(
      NewPlainMessageUseCase useCase) {
    return new NewPlainMessageCreatedDomainEventHandler(useCase);
  }
}
