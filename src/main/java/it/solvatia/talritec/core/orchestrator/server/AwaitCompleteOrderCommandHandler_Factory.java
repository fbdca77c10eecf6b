/*
 * Assembles AwaitCompleteOrderCommandHandler objects from two providers: one for the
 * CompleteOrderCommandHandler it wraps and one for the EventBus. create stores the providers
 * without calling them. Each get pulls fresh values from both and passes them to newInstance,
 * which can also be called directly when both dependencies are already at hand.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.EventBus;

public final class AwaitCompleteOrderCommandHandler_Factory implements Factory<AwaitCompleteOrderCommandHandler> {
  private final Provider<CompleteOrderCommandHandler> completeOrderHandlerProvider;

  private final Provider<EventBus> eventBusProvider;

  private AwaitCompleteOrderCommandHandler_Factory(
      Provider<CompleteOrderCommandHandler> completeOrderHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    this.completeOrderHandlerProvider = completeOrderHandlerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AwaitCompleteOrderCommandHandler get() {
    // Java evaluates arguments left to right, so the complete-order handler is obtained before the
    // event bus.
    return newInstance(completeOrderHandlerProvider.get(), eventBusProvider.get());
  }

  public static AwaitCompleteOrderCommandHandler_Factory create(
      Provider<CompleteOrderCommandHandler> completeOrderHandlerProvider,
      Provider<EventBus> eventBusProvider) {
    return new AwaitCompleteOrderCommandHandler_Factory(completeOrderHandlerProvider, eventBusProvider);
  }

  public static AwaitCompleteOrderCommandHandler newInstance(
      CompleteOrderCommandHandler completeOrderHandler, EventBus eventBus) {
    return new AwaitCompleteOrderCommandHandler(completeOrderHandler, eventBus);
  }
}
