/*
 * Supplies UpsertSharedConfigCommandHandler objects: get resolves an UpsertSharedConfigUseCase
 * from the provider and passes it to newInstance, which calls the handler's constructor.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.config.UpsertSharedConfigUseCase;

public final class UpsertSharedConfigCommandHandler_Factory implements Factory<UpsertSharedConfigCommandHandler> {
  private final Provider<UpsertSharedConfigUseCase> useCaseProvider;

  private UpsertSharedConfigCommandHandler_Factory(
      Provider<UpsertSharedConfigUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UpsertSharedConfigCommandHandler get() {
    // The provider is consulted on every call rather than once at construction, so each call makes
    // a new handler, and possibly a new use case if the provider is unscoped.
    return newInstance(useCaseProvider.get());
  }

  public static UpsertSharedConfigCommandHandler_Factory create(
      Provider<UpsertSharedConfigUseCase> useCaseProvider) {
    return new UpsertSharedConfigCommandHandler_Factory(useCaseProvider);
  }

  public static UpsertSharedConfigCommandHandler newInstance(UpsertSharedConfigUseCase useCase) {
    return new UpsertSharedConfigCommandHandler(useCase);
  }
}
