/*
 * Creates GetOrdersCommandHandler objects around a GetOrdersUseCase taken from the injected
 * provider. The provider is resolved on every get rather than in create, so each call builds a new
 * handler. newInstance performs that construction and can be called without a provider.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.GetOrdersUseCase;

public final class GetOrdersCommandHandler_Factory implements Factory<GetOrdersCommandHandler> {
  private final Provider<GetOrdersUseCase> useCaseProvider;

  private GetOrdersCommandHandler_Factory(Provider<GetOrdersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetOrdersCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static GetOrdersCommandHandler_Factory create(Provider<GetOrdersUseCase> useCaseProvider) {
    return new GetOrdersCommandHandler_Factory(useCaseProvider);
  }

  public static GetOrdersCommandHandler newInstance(GetOrdersUseCase useCase) {
    return new GetOrdersCommandHandler(useCase);
  }
}
