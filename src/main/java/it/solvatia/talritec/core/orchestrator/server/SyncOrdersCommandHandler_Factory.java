/*
 * Supplies SyncOrdersCommandHandler objects: each time get runs, it resolves a SyncOrdersUseCase
 * from the provider given to create and hands it to newInstance.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.sync.SyncOrdersUseCase;

public final class SyncOrdersCommandHandler_Factory implements Factory<SyncOrdersCommandHandler> {
  private final Provider<SyncOrdersUseCase> useCaseProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private SyncOrdersCommandHandler_Factory(Provider<SyncOrdersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SyncOrdersCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static SyncOrdersCommandHandler_Factory create(
      Provider<SyncOrdersUseCase> useCaseProvider) {
    return new SyncOrdersCommandHandler_Factory(useCaseProvider);
  }

  public static SyncOrdersCommandHandler newInstance(SyncOrdersUseCase useCase) {
    return new SyncOrdersCommandHandler(useCase);
  }
}
