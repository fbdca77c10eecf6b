/*
 * Assembles CompleteOrderCommandHandler objects from three providers: the CompleteOrderUseCase,
 * the LogicalOrderSummaryPublisher and the CurrentDestinationIdsProvider. create only records the
 * providers. Each get asks all three for a value and hands them to newInstance, which calls the
 * constructor. newInstance can also be called directly when the dependencies already exist.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider;

public final class CompleteOrderCommandHandler_Factory implements Factory<CompleteOrderCommandHandler> {
  private final Provider<CompleteOrderUseCase> useCaseProvider;

  private final Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider;

  /**
   * Holds a provider of the CurrentDestinationIdsProvider type, not the destination ids
   * themselves; its get yields the ids provider that the handler is built with.
   */
  private final Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider;

  private CompleteOrderCommandHandler_Factory(Provider<CompleteOrderUseCase> useCaseProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.logicalOrderSummaryPublisherProvider = logicalOrderSummaryPublisherProvider;
    this.currentDestinationIdsProvider = currentDestinationIdsProvider;
  }

  @Override
  public CompleteOrderCommandHandler get() {
    // Each call resolves all three providers again, in argument order, and builds a separate
    // handler.
    return newInstance(useCaseProvider.get(), logicalOrderSummaryPublisherProvider.get(), currentDestinationIdsProvider.get());
  }

  public static CompleteOrderCommandHandler_Factory create(
      Provider<CompleteOrderUseCase> useCaseProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider) {
    return new CompleteOrderCommandHandler_Factory(useCaseProvider, logicalOrderSummaryPublisherProvider, currentDestinationIdsProvider);
  }

  public static CompleteOrderCommandHandler newInstance(CompleteOrderUseCase useCase,
      LogicalOrderSummaryPublisher logicalOrderSummaryPublisher,
      CurrentDestinationIdsProvider currentDestinationIdsProvider) {
    return new CompleteOrderCommandHandler(useCase, logicalOrderSummaryPublisher, currentDestinationIdsProvider);
  }
}
