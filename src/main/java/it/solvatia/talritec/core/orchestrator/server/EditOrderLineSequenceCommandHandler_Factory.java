/*
 * Creates EditOrderLineSequenceCommandHandler objects from a single EditOrderLineSequenceUseCase
 * provider. create keeps the provider unresolved. Each get fetches the use case at that moment and
 * wraps it in a new handler through newInstance, which callers may also use directly with a use
 * case they already hold.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.EditOrderLineSequenceUseCase;

public final class EditOrderLineSequenceCommandHandler_Factory implements Factory<EditOrderLineSequenceCommandHandler> {
  private final Provider<EditOrderLineSequenceUseCase> useCaseProvider;

  private EditOrderLineSequenceCommandHandler_Factory(
      Provider<EditOrderLineSequenceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditOrderLineSequenceCommandHandler get() {
    // A new handler is built on every call.
    return newInstance(useCaseProvider.get());
  }

  public static EditOrderLineSequenceCommandHandler_Factory create(
      Provider<EditOrderLineSequenceUseCase> useCaseProvider) {
    return new EditOrderLineSequenceCommandHandler_Factory(useCaseProvider);
  }

  public static EditOrderLineSequenceCommandHandler newInstance(
      EditOrderLineSequenceUseCase useCase) {
    return new EditOrderLineSequenceCommandHandler(useCase);
  }
}
