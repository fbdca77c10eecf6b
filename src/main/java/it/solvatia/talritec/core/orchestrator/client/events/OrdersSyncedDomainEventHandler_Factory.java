/*
 * Builds OrdersSyncedDomainEventHandler objects for Dagger from two dependencies, a
 * SyncOrdersUseCase and an OrdersSyncContinuation, each pulled from its own provider. `create`
 * stores both providers, and `get` resolves them and passes them through `newInstance` to the
 * handler constructor.
 */
package it.solvatia.talritec.core.orchestrator.client.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.OrdersSyncContinuation;
import it.solvatia.talritec.core.usecase.client.messages.sync.SyncOrdersUseCase;

public final class OrdersSyncedDomainEventHandler_Factory implements Factory<OrdersSyncedDomainEventHandler> {
  private final Provider<SyncOrdersUseCase> useCaseProvider;

  private final Provider<OrdersSyncContinuation> continuationProvider;

  private OrdersSyncedDomainEventHandler_Factory(Provider<SyncOrdersUseCase> useCaseProvider,
      Provider<OrdersSyncContinuation> continuationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.continuationProvider = continuationProvider;
  }

  @Override
  public OrdersSyncedDomainEventHandler get() {
    // Java evaluates arguments left to right, so the use case provider is always asked before the
    // continuation provider. Both are resolved again on every call.
    return newInstance(useCaseProvider.get(), continuationProvider.get());
  }

  public static OrdersSyncedDomainEventHandler_Factory create(
      Provider<SyncOrdersUseCase> useCaseProvider,
      Provider<OrdersSyncContinuation> continuationProvider) {
    return new OrdersSyncedDomainEventHandler_Factory(useCaseProvider, continuationProvider);
  }

  public static OrdersSyncedDomainEventHandler newInstance(SyncOrdersUseCase useCase,
      OrdersSyncContinuation continuation) {
    return new OrdersSyncedDomainEventHandler(useCase, continuation);
  }
}
