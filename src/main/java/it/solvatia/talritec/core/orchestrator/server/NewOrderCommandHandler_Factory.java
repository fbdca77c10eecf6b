/*
 * Assembles NewOrderCommandHandler objects from a NewOrderUseCase provider and a
 * LogicalOrderSummaryPublisher provider. create records both providers unresolved. Each get pulls
 * one value from each and passes them to newInstance, producing a new handler per call.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderUseCase;

public final class NewOrderCommandHandler_Factory implements Factory<NewOrderCommandHandler> {
  private final Provider<NewOrderUseCase> useCaseProvider;

  private final Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider;

  private NewOrderCommandHandler_Factory(Provider<NewOrderUseCase> useCaseProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.logicalOrderSummaryPublisherProvider = logicalOrderSummaryPublisherProvider;
  }

  @Override
  public NewOrderCommandHandler get() {
    // The use case is resolved before the publisher because Java evaluates arguments left to
    // right. If either provider throws, no handler is returned.
    return newInstance(useCaseProvider.get(), logicalOrderSummaryPublisherProvider.get());
  }

  public static NewOrderCommandHandler_Factory create(Provider<NewOrderUseCase> useCaseProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider) {
    return new NewOrderCommandHandler_Factory(useCaseProvider, logicalOrderSummaryPublisherProvider);
  }

  public static NewOrderCommandHandler newInstance(NewOrderUseCase useCase,
      LogicalOrderSummaryPublisher logicalOrderSummaryPublisher) {
    return new NewOrderCommandHandler(useCase, logicalOrderSummaryPublisher);
  }
}
