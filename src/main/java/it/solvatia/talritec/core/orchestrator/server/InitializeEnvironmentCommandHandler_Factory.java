/*
 * Creates InitializeEnvironmentCommandHandler objects from an InitializeEnvironmentUseCase
 * provider. create stores the provider without resolving it, so nothing is built until get runs.
 * Each get resolves the use case at that moment and hands it to newInstance, which calls the
 * handler constructor and returns a new object every time.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.environment.InitializeEnvironmentUseCase;

public final class InitializeEnvironmentCommandHandler_Factory implements Factory<InitializeEnvironmentCommandHandler> {
  private final Provider<InitializeEnvironmentUseCase> useCaseProvider;

  private InitializeEnvironmentCommandHandler_Factory(
      Provider<InitializeEnvironmentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InitializeEnvironmentCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static InitializeEnvironmentCommandHandler_Factory create(
      Provider<InitializeEnvironmentUseCase> useCaseProvider) {
    return new InitializeEnvironmentCommandHandler_Factory(useCaseProvider);
  }

  public static InitializeEnvironmentCommandHandler newInstance(
      InitializeEnvironmentUseCase useCase) {
    return new InitializeEnvironmentCommandHandler(useCase);
  }
}
