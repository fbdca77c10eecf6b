/*
 * Supplies SequenceSteppedDomainEventHandler instances to Dagger, each wrapping a
 * StepSequenceUseCase that the held provider returns when `get` is called.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.orders.StepSequenceUseCase;

public final class SequenceSteppedDomainEventHandler_Factory implements Factory<SequenceSteppedDomainEventHandler> {
  private final Provider<StepSequenceUseCase> useCaseProvider;

  private SequenceSteppedDomainEventHandler_Factory(
      Provider<StepSequenceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * No caching happens here: every call resolves the provider and constructs a separate handler
   * through `newInstance`.
   */
  @Override
  public SequenceSteppedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Stores the provider without resolving it. The private constructor leaves this as the only
   * entry point.
   */
  public static SequenceSteppedDomainEventHandler_Factory create(
      Provider<StepSequenceUseCase> useCaseProvider) {
    return new SequenceSteppedDomainEventHandler_Factory(useCaseProvider);
  }

  public static SequenceSteppedDomainEventHandler newInstance(StepSequenceUseCase useCase) {
    return new SequenceSteppedDomainEventHandler(useCase);
  }
}
