/*
 * Builds SendOperatorsCommandHandler instances for dependency injection: create wraps a provider
 * of ImportOperatorsUseCase, and each get call takes a use case from that provider and passes it
 * to newInstance.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.operators.ImportOperatorsUseCase;

public final class SendOperatorsCommandHandler_Factory implements Factory<SendOperatorsCommandHandler> {
  private final Provider<ImportOperatorsUseCase> useCaseProvider;

  private SendOperatorsCommandHandler_Factory(Provider<ImportOperatorsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SendOperatorsCommandHandler get() {
    // The factory keeps no handler, so every call constructs a new one; whether the use case is
    // shared across handlers depends on the provider.
    return newInstance(useCaseProvider.get());
  }

  public static SendOperatorsCommandHandler_Factory create(
      Provider<ImportOperatorsUseCase> useCaseProvider) {
    return new SendOperatorsCommandHandler_Factory(useCaseProvider);
  }

  public static SendOperatorsCommandHandler newInstance(ImportOperatorsUseCase useCase) {
    return new SendOperatorsCommandHandler(useCase);
  }
}
