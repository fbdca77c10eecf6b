/*
 * Creates MarkAsReadPlainMessageCommandHandler objects around a MarkAsReadUseCase. create records
 * the provider. get resolves it on each call and passes it to newInstance, so every call produces
 * a distinct handler.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.MarkAsReadUseCase;

public final class MarkAsReadPlainMessageCommandHandler_Factory implements Factory<MarkAsReadPlainMessageCommandHandler> {
  private final Provider<MarkAsReadUseCase> useCaseProvider;

  private MarkAsReadPlainMessageCommandHandler_Factory(
      Provider<MarkAsReadUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MarkAsReadPlainMessageCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static MarkAsReadPlainMessageCommandHandler_Factory create(
      Provider<MarkAsReadUseCase> useCaseProvider) {
    return new MarkAsReadPlainMessageCommandHandler_Factory(useCaseProvider);
  }

  /**
   * Constructs the handler directly from a use case already at hand; get takes the same path after
   * resolving the provider.
   */
  public static MarkAsReadPlainMessageCommandHandler newInstance(MarkAsReadUseCase useCase) {
    return new MarkAsReadPlainMessageCommandHandler(useCase);
  }
}
