/*
 * Creates NewPlainMessageV2CommandHandler objects from the same NewPlainMessageUseCase type that
 * NewPlainMessageCommandHandler_Factory uses; only the handler class differs. create keeps the
 * provider. Each get resolves it and returns a new handler via newInstance, which also accepts a
 * use case directly.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.NewPlainMessageUseCase;

public final class NewPlainMessageV2CommandHandler_Factory implements Factory<NewPlainMessageV2CommandHandler> {
  private final Provider<NewPlainMessageUseCase> useCaseProvider;

  private NewPlainMessageV2CommandHandler_Factory(Provider<NewPlainMessageUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NewPlainMessageV2CommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static NewPlainMessageV2CommandHandler_Factory create(
      Provider<NewPlainMessageUseCase> useCaseProvider) {
    return new NewPlainMessageV2CommandHandler_Factory(useCaseProvider);
  }

  public static NewPlainMessageV2CommandHandler newInstance(NewPlainMessageUseCase useCase) {
    return new NewPlainMessageV2CommandHandler(useCase);
  }
}
