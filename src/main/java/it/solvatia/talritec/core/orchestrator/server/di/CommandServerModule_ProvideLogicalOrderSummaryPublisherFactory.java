/*
 * Produces the LogicalOrderSummaryPublisher. It gathers an EventBus, a
 * LogicalOrderAggregationService, a CurrentDestinationIdsProvider and a CoroutineScope from their
 * providers and passes them to CommandServerModule.INSTANCE.provideLogicalOrderSummaryPublisher.
 * The same publisher type is also a parameter of the module's command handler map method, which
 * ties the publisher to how handlers are built.
 */
package it.solvatia.talritec.core.orchestrator.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.EventBus;
import it.solvatia.talritec.core.orchestrator.server.LogicalOrderSummaryPublisher;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider;
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderAggregationService;

import kotlinx.coroutines.CoroutineScope;

public final class CommandServerModule_ProvideLogicalOrderSummaryPublisherFactory implements Factory<LogicalOrderSummaryPublisher> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LogicalOrderAggregationService> logicalOrderAggregationServiceProvider;

  private final Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider;

  /**
   * The coroutine scope is handed to the module along with the other inputs; what runs in it and
   * how long it lives are decided outside this factory.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private CommandServerModule_ProvideLogicalOrderSummaryPublisherFactory(
      Provider<EventBus> eventBusProvider,
      Provider<LogicalOrderAggregationService> logicalOrderAggregationServiceProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.logicalOrderAggregationServiceProvider = logicalOrderAggregationServiceProvider;
    this.currentDestinationIdsProvider = currentDestinationIdsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LogicalOrderSummaryPublisher get() {
    // Each call resolves all four providers and asks the module for a publisher; whether the same
    // publisher comes back each time depends on the binding's scope, not on this class.
    return provideLogicalOrderSummaryPublisher(eventBusProvider.get(), logicalOrderAggregationServiceProvider.get(), currentDestinationIdsProvider.get(), scopeProvider.get());
  }

  public static CommandServerModule_ProvideLogicalOrderSummaryPublisherFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<LogicalOrderAggregationService> logicalOrderAggregationServiceProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new CommandServerModule_ProvideLogicalOrderSummaryPublisherFactory(eventBusProvider, logicalOrderAggregationServiceProvider, currentDestinationIdsProvider, scopeProvider);
  }

  public static LogicalOrderSummaryPublisher provideLogicalOrderSummaryPublisher(
      EventBus eventBus, LogicalOrderAggregationService logicalOrderAggregationService,
      CurrentDestinationIdsProvider currentDestinationIdsProvider, CoroutineScope scope) {
    // Preconditions turns a null return from the module into a NullPointerException at the point
    // of provision.
    return Preconditions.checkNotNullFromProvides(CommandServerModule.INSTANCE.provideLogicalOrderSummaryPublisher(eventBus, logicalOrderAggregationService, currentDestinationIdsProvider, scope));
  }
}
