/*
 * Builds AwaitCompleteOrderCommandHandler instances for Dagger's Factory contract from two
 * providers, one for a command sender and one for an event flow adapter. create wraps the
 * providers once. Each get call then pulls a value from both and passes them to newInstance, which
 * calls the handler constructor, so every get yields a new handler.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;
import it.solvatia.talritec.core.orchestrator.contracts.infrastructure.EventFlowAdapter;

public final class AwaitCompleteOrderCommandHandler_Factory implements Factory<AwaitCompleteOrderCommandHandler> {
  private final Provider<Sender<SendableCommand>> senderProvider;

  private final Provider<EventFlowAdapter> eventsProvider;

  private AwaitCompleteOrderCommandHandler_Factory(Provider<Sender<SendableCommand>> senderProvider,
      Provider<EventFlowAdapter> eventsProvider) {
    this.senderProvider = senderProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public AwaitCompleteOrderCommandHandler get() {
    // Both providers are queried at every call rather than once at creation, sender first and
    // events second, matching the handler constructor's parameter order.
    return newInstance(senderProvider.get(), eventsProvider.get());
  }

  public static AwaitCompleteOrderCommandHandler_Factory create(
      Provider<Sender<SendableCommand>> senderProvider, Provider<EventFlowAdapter> eventsProvider) {
    return new AwaitCompleteOrderCommandHandler_Factory(senderProvider, eventsProvider);
  }

  public static AwaitCompleteOrderCommandHandler newInstance(Sender<SendableCommand> sender,
      EventFlowAdapter events) {
    return new AwaitCompleteOrderCommandHandler(sender, events);
  }
}
