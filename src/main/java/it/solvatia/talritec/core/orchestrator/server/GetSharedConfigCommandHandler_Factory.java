/*
 * Creates GetSharedConfigCommandHandler objects around a GetSharedConfigUseCase supplied by the
 * injected provider. create only records the provider. get resolves it on each call and passes the
 * result to newInstance, so repeated calls give separate handlers. Whether they share one use case
 * object depends on how that provider is scoped.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.config.GetSharedConfigUseCase;

public final class GetSharedConfigCommandHandler_Factory implements Factory<GetSharedConfigCommandHandler> {
  private final Provider<GetSharedConfigUseCase> useCaseProvider;

  private GetSharedConfigCommandHandler_Factory(
      Provider<GetSharedConfigUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetSharedConfigCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static GetSharedConfigCommandHandler_Factory create(
      Provider<GetSharedConfigUseCase> useCaseProvider) {
    return new GetSharedConfigCommandHandler_Factory(useCaseProvider);
  }

  public static GetSharedConfigCommandHandler newInstance(GetSharedConfigUseCase useCase) {
    return new GetSharedConfigCommandHandler(useCase);
  }
}
