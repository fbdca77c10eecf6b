/*
 * Supplies StepSequenceCommandHandler objects to the injection graph by reading a
 * StepSequenceUseCase from the stored provider on each get and constructing the handler through
 * newInstance.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.StepSequenceUseCase;

public final class StepSequenceCommandHandler_Factory implements Factory<StepSequenceCommandHandler> {
  private final Provider<StepSequenceUseCase> useCaseProvider;

  private StepSequenceCommandHandler_Factory(Provider<StepSequenceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public StepSequenceCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static StepSequenceCommandHandler_Factory create(
      Provider<StepSequenceUseCase> useCaseProvider) {
    return new StepSequenceCommandHandler_Factory(useCaseProvider);
  }

  /**
   * This static entry skips the provider, so callers can build the handler directly from a use
   * case they already hold.
   */
  public static StepSequenceCommandHandler newInstance(StepSequenceUseCase useCase) {
    return new StepSequenceCommandHandler(useCase);
  }
}
