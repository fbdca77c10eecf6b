/*
 * Builds MarkAsReadPlainMessageCommandHandler objects for Dagger. Unlike the other handler
 * factories in this package, it depends on a MarkAsReadUseCase provider instead of a command
 * sender.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.MarkAsReadUseCase;

public final class MarkAsReadPlainMessageCommandHandler_Factory implements Factory<MarkAsReadPlainMessageCommandHandler> {
  private final Provider<MarkAsReadUseCase> useCaseProvider;

  private MarkAsReadPlainMessageCommandHandler_Factory(
      Provider<MarkAsReadUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MarkAsReadPlainMessageCommandHandler get() {
    // The use case is fetched on every call and handed to newInstance, which constructs a new
    // handler each time.
    return newInstance(useCaseProvider.get());
  }

  public static MarkAsReadPlainMessageCommandHandler_Factory create(
      Provider<MarkAsReadUseCase> useCaseProvider) {
    return new MarkAsReadPlainMessageCommandHandler_Factory(useCaseProvider);
  }

  public static MarkAsReadPlainMessageCommandHandler newInstance(MarkAsReadUseCase useCase) {
    return new MarkAsReadPlainMessageCommandHandler(useCase);
  }
}
