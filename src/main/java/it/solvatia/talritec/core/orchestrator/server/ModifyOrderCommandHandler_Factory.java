/*
 * Creates ModifyOrderCommandHandler objects around a ModifyOrderUseCase supplied by the injected
 * provider. Construction goes through create, which keeps the provider. Each get resolves the use
 * case at call time and builds a new handler via newInstance, which can also be called directly.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.ModifyOrderUseCase;

public final class ModifyOrderCommandHandler_Factory implements Factory<ModifyOrderCommandHandler> {
  private final Provider<ModifyOrderUseCase> useCaseProvider;

  private ModifyOrderCommandHandler_Factory(Provider<ModifyOrderUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ModifyOrderCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static ModifyOrderCommandHandler_Factory create(
      Provider<ModifyOrderUseCase> useCaseProvider) {
    return new ModifyOrderCommandHandler_Factory(useCaseProvider);
  }

  public static ModifyOrderCommandHandler newInstance(ModifyOrderUseCase useCase) {
    return new ModifyOrderCommandHandler(useCase);
  }
}
