/*
 * Creates NewPlainMessageCommandHandler objects around a NewPlainMessageUseCase. The same use case
 * type also feeds NewPlainMessageV2CommandHandler_Factory, so changes to it affect both handlers.
 * create stores the provider, and each get resolves it and builds a new handler through
 * newInstance.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.NewPlainMessageUseCase;

public final class NewPlainMessageCommandHandler_Factory implements Factory<NewPlainMessageCommandHandler> {
  private final Provider<NewPlainMessageUseCase> useCaseProvider;

  private NewPlainMessageCommandHandler_Factory(Provider<NewPlainMessageUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NewPlainMessageCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static NewPlainMessageCommandHandler_Factory create(
      Provider<NewPlainMessageUseCase> useCaseProvider) {
    return new NewPlainMessageCommandHandler_Factory(useCaseProvider);
  }

  public static NewPlainMessageCommandHandler newInstance(NewPlainMessageUseCase useCase) {
    return new NewPlainMessageCommandHandler(useCase);
  }
}
