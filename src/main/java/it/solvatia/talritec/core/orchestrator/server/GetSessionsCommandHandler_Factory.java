/*
 * Creates GetSessionsCommandHandler objects backed by a use case of type
 * GetOrderSessionStatusUseCase, whose name differs from the handler's. create stores the provider,
 * and every get resolves it and builds a new handler through newInstance.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.session.GetOrderSessionStatusUseCase;

public final class GetSessionsCommandHandler_Factory implements Factory<GetSessionsCommandHandler> {
  private final Provider<GetOrderSessionStatusUseCase> useCaseProvider;

  private GetSessionsCommandHandler_Factory(Provider<GetOrderSessionStatusUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetSessionsCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static GetSessionsCommandHandler_Factory create(
      Provider<GetOrderSessionStatusUseCase> useCaseProvider) {
    return new GetSessionsCommandHandler_Factory(useCaseProvider);
  }

  public static GetSessionsCommandHandler newInstance(GetOrderSessionStatusUseCase useCase) {
    return new GetSessionsCommandHandler(useCase);
  }
}
