/*
 * Lets Dagger create LogicalOrderSummaryUpdatedDomainEventHandler objects: `create` stores a
 * provider of ApplyLogicalOrderSummaryUseCase, `get` resolves it, and `newInstance` passes the
 * result to the handler's constructor.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.orders.logical.ApplyLogicalOrderSummaryUseCase;

public final class LogicalOrderSummaryUpdatedDomainEventHandler_Factory implements Factory<LogicalOrderSummaryUpdatedDomainEventHandler> {
  private final Provider<ApplyLogicalOrderSummaryUseCase> useCaseProvider;

  /**
   * Private, so callers must go through `create`.
   */
  private LogicalOrderSummaryUpdatedDomainEventHandler_Factory(
      Provider<ApplyLogicalOrderSummaryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LogicalOrderSummaryUpdatedDomainEventHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static LogicalOrderSummaryUpdatedDomainEventHandler_Factory create(
      Provider<ApplyLogicalOrderSummaryUseCase> useCaseProvider) {
    return new LogicalOrderSummaryUpdatedDomainEventHandler_Factory(useCaseProvider);
  }

  /**
   * Skips the provider and wraps an already resolved use case. `get` relies on it, and other code
   * can call it directly with its own instance.
   */
  public static LogicalOrderSummaryUpdatedDomainEventHandler newInstance(
      ApplyLogicalOrderSummaryUseCase useCase) {
    return new LogicalOrderSummaryUpdatedDomainEventHandler(useCase);
  }
}
