/*
 * Supplies RecoverCompletedOrderCommandHandler instances through Dagger's Factory interface, each
 * wired to a command sender obtained from the stored provider.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;

public final class RecoverCompletedOrderCommandHandler_Factory implements Factory<RecoverCompletedOrderCommandHandler> {
  private final Provider<Sender<SendableCommand>> senderProvider;

  private RecoverCompletedOrderCommandHandler_Factory(
      Provider<Sender<SendableCommand>> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public RecoverCompletedOrderCommandHandler get() {
    // Each call asks the provider for a sender and constructs a new handler. The factory itself
    // keeps no handler between calls.
    return newInstance(senderProvider.get());
  }

  public static RecoverCompletedOrderCommandHandler_Factory create(
      Provider<Sender<SendableCommand>> senderProvider) {
    return new RecoverCompletedOrderCommandHandler_Factory(senderProvider);
  }

  /**
   * Lets callers that already hold a resolved sender build a handler without a provider.
   */
  public static RecoverCompletedOrderCommandHandler newInstance(Sender<SendableCommand> sender) {
    return new RecoverCompletedOrderCommandHandler(sender);
  }
}
