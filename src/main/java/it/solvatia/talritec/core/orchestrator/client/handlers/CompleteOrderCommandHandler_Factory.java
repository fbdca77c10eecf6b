/*
 * Supplies CompleteOrderCommandHandler objects through Dagger's Factory interface from a single
 * provider of a command sender.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;

public final class CompleteOrderCommandHandler_Factory implements Factory<CompleteOrderCommandHandler> {
  private final Provider<Sender<SendableCommand>> senderProvider;

  private CompleteOrderCommandHandler_Factory(Provider<Sender<SendableCommand>> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public CompleteOrderCommandHandler get() {
    // The sender is fetched from the provider on each call, and newInstance then constructs a
    // separate handler, so two get calls never return the same handler object.
    return newInstance(senderProvider.get());
  }

  public static CompleteOrderCommandHandler_Factory create(
      Provider<Sender<SendableCommand>> senderProvider) {
    // The constructor is private, so this method is the only way to build the factory.
    return new CompleteOrderCommandHandler_Factory(senderProvider);
  }

  public static CompleteOrderCommandHandler newInstance(Sender<SendableCommand> sender) {
    return new CompleteOrderCommandHandler(sender);
  }
}
